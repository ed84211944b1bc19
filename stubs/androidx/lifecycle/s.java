// Stand-in for lifecycle's LifecycleOwner (shortened name).
package androidx.lifecycle;

public class s {
}
