// Stand-in for an ad-quality SDK's object (shortened name).
package p.haeg.w;

public class kt {
}
