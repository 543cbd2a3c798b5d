/*
 * Listens for package-added broadcasts and, for each one that carries a package name, starts a
 * coroutine in the owning AppInstallObserver's scope with that name. Broadcasts with another
 * action, no data URI or no name are ignored, and onReceive returns without waiting for the
 * coroutine.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PackageAddedReceiver extends BroadcastReceiver {

   final AppInstallObserver owner;

   public PackageAddedReceiver(AppInstallObserver owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      context.getClass();
      intent.getClass();
      if (StringUtils2.b(intent.getAction(), "android.intent.action.PACKAGE_ADDED")) {
         Uri data = intent.getData();
         if (data != null) {
            // For the data URI package:com.example.app this yields com.example.app.
            String packageName = data.getSchemeSpecificPart();
            if (packageName != null) {
               AppInstallObserver observer = this.owner;
               BuildersKt.launch(observer.scope
                  , EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(observer, packageName, null, 7)
                  );
            }
         }
      }

   }
}
