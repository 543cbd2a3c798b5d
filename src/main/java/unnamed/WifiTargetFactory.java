/*
 * Builds a WifiTargetProtocol for an IosWifiController from its context, executor and store, all
 * read at each create call. The store is cast to PreferenceStore, so the controller's store must
 * be one at that time.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class WifiTargetFactory implements TransportConnectionFactory {
  public final IosWifiController controller;

  public WifiTargetFactory(IosWifiController controller) {
    this.controller = controller;
  }

  @Override
  public final Connection create(BaseTransport context) {
    IosWifiController target = controller;
    Context context1 = target.context;
    ThreadPoolExecutor executor = target.executor;
    PreferenceStore preferenceStore = (PreferenceStore) target.store;
    WifiTargetProtocol result = new WifiTargetProtocol(context1, context, executor, preferenceStore);
    return result;
  }
}
