// Stand-in for androidx.lifecycle's MutableLiveData (livedata, served only as an AAR): holds a value
// and hands each new one to its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {

    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;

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
}
