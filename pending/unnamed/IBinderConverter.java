package unnamed;

import android.os.IBinder;

public final class IBinderConverter implements thd {
    public static final IBinderConverter INSTANCE = new IBinderConverter();

    @Override
    public final Object a(Object obj) {
        // Only casts: null passes through, and a non-IBinder argument throws ClassCastException.
        return (IBinder) obj;
    }
}
