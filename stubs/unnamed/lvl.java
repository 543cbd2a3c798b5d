// Stand-in for a Play services binder proxy under the code's obfuscated name: call 4 replies with a
// PendingIntent, call 1 with an lvi result parcel (ResultMapper reads both). Nothing here binds it.
package unnamed;

import android.os.IBinder;

public final class lvl extends ShortNameBinderProxy {
    public lvl(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
