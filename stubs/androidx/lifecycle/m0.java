// Stand-in for lifecycle's MutableLiveData (shortened name): holds the last value posted.
package androidx.lifecycle;

public final class m0 {
    public volatile Object a;
}
