// Stand-in for androidx.lifecycle's Observer (livedata-core, served only as an AAR).
package androidx.lifecycle;

public interface Observer<T> {

    void onChanged(T value);
}
