// Stand-in for Compose UI's SemanticsPropertyReceiver: holds the semantics properties set on a node.
package androidx.compose.ui.semantics;

import java.util.HashMap;
import java.util.Map;

public class SemanticsPropertyReceiver {

    public final Map<String, Object> properties = new HashMap<>();
}
