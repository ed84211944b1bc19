// Stand-in for androidx.lifecycle's MutableLiveData (livedata, served only as an AAR): holds a value,
// hands each new one to its observers, and posts values to the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {

    private final List<Observer<? super T>> observers = new ArrayList<>();
    private volatile T value;

    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }
}
