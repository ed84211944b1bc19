// Stand-in for an ad-quality SDK's lookup (shortened name): the value found for its arguments.
package p.haeg.w;

public final class nt {

    private nt() {
    }

    public static Object b(kt owner, Object target, String name, Integer first, Integer second) {
        return name + ":" + first + ":" + second;
    }
}
