// Stand-in for androidx.lifecycle.MutableLiveData, under the name the code gives it: a
// LiveDataObservable whose value its owner sets.
package unnamed;

import android.os.Looper;

public class MutableObservable<T> extends LiveDataObservable<T> {
    /** The argument is the shrunk constructor's marker and is not used. */
    public MutableObservable(int unused) {
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** Sets the value at once on the main thread, else posts it there. */
    public void l(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
