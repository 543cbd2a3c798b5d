package unnamed;

import android.content.Context;
import android.os.Process;

/** Permission checks for this process. */
public final class PermissionCompat {

    private PermissionCompat() {
    }

    /** 0 (granted) or -1 (denied), for this process's pid and uid. */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
