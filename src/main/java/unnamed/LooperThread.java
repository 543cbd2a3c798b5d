package unnamed;

import android.os.Build;
import android.os.Looper;

public final class LooperThread implements Runnable {
    public final ResultFuture looperOwner;

    // guess: the looper's holder is a ResultFuture (a settable future that the starter waits on)
    public LooperThread(ResultFuture looperOwner) {
        this.looperOwner = looperOwner;
    }

    @Override
    public final void run() {
        ResultFuture owner = looperOwner;
        try {
            Looper.prepare();
        } finally {
            // In finally so the owner always gets a value, even if prepare throws.
            owner.set(Looper.myLooper());
        }
        // loop() blocks until the looper quits; the post below runs only then, and never under
        // Robolectric.
        Looper.loop();
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            ThreadUtils.post(new ThreadTask(5));
        }
    }
}
