/*
 * Binder interface for the Play setup service, implemented on the client side by
 * PlaySetupServiceV2Proxy and on the service side by subclasses of PlaySetupServiceV2Stub. Most
 * calls pass and return Bundles; the ResultReceiver variants give the service a handle it can send
 * results through.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ResultReceiver;

public interface PlaySetupServiceV2 extends IInterface {
   Bundle getSetupInfo(String key, long value);

   Bundle getSetupData(String key, String[] keys);

   Bundle getStatus();

   Bundle getDetails(String key, String[] keys);

   Bundle prepareSetup(Bundle args);

   Bundle getAccountInfo(String key);

   Bundle startRestore(Bundle args);

   Bundle finishRestore(Bundle args);

   @Deprecated
   Bundle getLegacyInfo(String key);

   Bundle startSetup(ResultReceiver receiver, Bundle args);

   Bundle continueSetup(ResultReceiver receiver, Bundle args);

   Bundle resumeSetup(Bundle args);

   Bundle completeSetup(Bundle args);

   Bundle validateSetup(Bundle args);

   Bundle finalizeSetup(ResultReceiver receiver, Bundle args);

   void cancelSetup();

   void runFinalHold(ResultReceiver receiver);

   @Deprecated
   void pushBundles(Bundle[] bundles);

   void initSetup(ResultReceiver receiver);

   /**
    * Travels over Binder as an int, 1 for true and 0 for false.
    */
   boolean isReady();
}
