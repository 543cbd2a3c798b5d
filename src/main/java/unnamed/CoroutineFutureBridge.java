package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.io.File;

/** File helpers of the app's data stores, and the AppSearch module's version lookup (PackageVersions). */
public final class CoroutineFutureBridge {
    private CoroutineFutureBridge() {
    }

    /** The file under the app's files directory in which the data store of this name keeps its value. */
    public static File fileFuture(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }

    /**
     * The package of the AppSearch APEX module; throws NameNotFoundException when the device has none.
     * guess: androidx AppSearch's version lookup (module "com.android.appsearch", PackageVersions asks with MATCH_APEX)
     */
    public static String findPackageName(PackageManager packageManager) throws PackageManager.NameNotFoundException {
        return packageManager.getModuleInfo("com.android.appsearch", PackageManager.MODULE_APEX_NAME).getPackageName();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
