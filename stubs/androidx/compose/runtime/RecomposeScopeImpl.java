// Stand-in for the Compose runtime's restart scope: d is the block that composes the group again.
package androidx.compose.runtime;

public final class RecomposeScopeImpl {

    public Object d;
}
