// Stand-in for a shortened Kotlin text helper: removes a prefix and suffix that both surround it.
package kotlin.text;

public final class o {

    private o() {
    }

    public static String q0(String text, String prefix, String suffix) {
        if (text.length() >= prefix.length() + suffix.length() && text.startsWith(prefix) && text.endsWith(suffix)) {
            return text.substring(prefix.length(), text.length() - suffix.length());
        }
        return text;
    }
}
