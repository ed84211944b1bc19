// Stand-in for androidx.lifecycle's MutableLiveData: a value set on the main thread, or posted to it.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class MutableLiveData<T> {

    private volatile T value;

    public void setValue(T newValue) {
        value = newValue;
    }

    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    public T getValue() {
        return value;
    }
}
