// Stand-in for a shortened Kotlin function type: a function of one argument.
package kotlin.jvm.functions;

public interface l {
    Object invoke(Object p1);
}
