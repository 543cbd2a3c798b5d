// Stand-in for androidx.lifecycle.LiveData, under the name the code gives it: the observable side
// of a value that MutableObservable sets.
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LiveData;

public class LiveDataObservable<T> extends LiveData<T> {
    public LiveDataObservable() {
    }

    /** Throws unless called on the main thread; the method name goes in the message. */
    public static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }
}
