package unnamed;

import android.os.Build;
import android.os.Looper;

public final class LooperThread implements Runnable {
    public final LooperResult looperOwner;

    public LooperThread(LooperResult looperOwner) {
        this.looperOwner = looperOwner;
    }

    @Override
    public final void run() {
        LooperResult owner = looperOwner;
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
