// Stand-in for Kotlin's Ref.ObjectRef (shortened name): one mutable slot.
package kotlin.jvm.internal;

public final class o0 {
    public Object a;
}
