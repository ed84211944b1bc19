// Stand-in for Kotlin's Function0 (shortened name): a block with no arguments.
package kotlin.jvm.functions;

public interface a {
    Object invoke();
}
