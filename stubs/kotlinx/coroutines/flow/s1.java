// Stand-in for kotlinx.coroutines' StateFlow (shortened): a current value.
package kotlinx.coroutines.flow;

public interface s1 {
    Object getValue();
}
