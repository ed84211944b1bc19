// Stand-in for a shortened kotlinx.coroutines type (b2): a handle on a running job.
package kotlinx.coroutines;

public class b2 {
}
