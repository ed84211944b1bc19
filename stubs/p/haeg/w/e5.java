// Stand-in for an ad-quality SDK's callable (shortened name).
package p.haeg.w;

public class e5 {

    public interface a {
        Object run_2();
    }
}
