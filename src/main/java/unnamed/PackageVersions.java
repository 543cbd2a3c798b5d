/*
 * Gets the version code of the package that CoroutineFutureBridge.findPackageName selects. It
 * caches that code process-wide in a volatile static, using double-checked locking so the package
 * manager is queried at most once.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageVersions {
   /**
    * -1 marks the not-yet-looked-up state; any other value, 0 included, counts as cached.
    */
   private static volatile long cachedVersionCode = -1L;

   private PackageVersions() {
   }

   // Looks the version up once and caches it; 0 when the package is absent.
   public static long getVersionCode(Context context) {
      long versionCode = 0L;
      // The unlocked check lets later calls skip the lock, and the second check inside the lock
      // stops two racing first calls from both querying.
      if (cachedVersionCode == -1L) {
         synchronized (PackageVersions.class) {
            if (cachedVersionCode == -1L) {
               try {
                  PackageManager packageManager = context.getPackageManager();
                  String packageName = CoroutineFutureBridge.findPackageName(packageManager);
                  if (packageName != null) {
                     PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.MATCH_APEX);
                     versionCode = CoroutineFutureBridge.getLongVersionCode(packageInfo);
                  }
               } catch (PackageManager.NameNotFoundException ignored) {
               }
               // Also runs when the name is null or the lookup throws. That stores 0, which is not
               // the -1 sentinel, so no later call retries.
               cachedVersionCode = versionCode;
            }
         }
      }
      return cachedVersionCode;
   }
}
