// Stand-in for Compose UI's shortened semantics setters (u): the content description and test tag.
package androidx.compose.ui.semantics;

public final class u {

    private u() {
    }

    public static void a(SemanticsPropertyReceiver receiver, String contentDescription) {
        receiver.properties.put("contentDescription", contentDescription);
    }

    public static void c(SemanticsPropertyReceiver receiver, String testTag) {
        receiver.properties.put("testTag", testTag);
    }
}
