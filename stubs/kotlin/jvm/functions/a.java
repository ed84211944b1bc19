// Stand-in for a shortened Kotlin function type: a function of no arguments.
package kotlin.jvm.functions;

public interface a {
    Object invoke();
}
