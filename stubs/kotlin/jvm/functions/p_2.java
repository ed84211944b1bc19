// Stand-in for a shortened Kotlin function type: a function of two arguments.
package kotlin.jvm.functions;

public interface p_2 {
    Object invoke(Object p1, Object p2);
}
