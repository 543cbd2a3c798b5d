/*
 * Single shared Function1 that returns its argument cast to IBinder; a non-null value of any other
 * type throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.os.IBinder;

public final class IBinderConverter implements Function1 {
    public static final IBinderConverter INSTANCE = new IBinderConverter();

    @Override
    public final Object invoke(Object obj) {
        return (IBinder) obj;
    }
}
