// Stand-in for a shortened Kotlin function type: a function of eleven arguments.
package kotlin.jvm.functions;

public interface c {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
            Object p9, Object p10, Object p11);
}
