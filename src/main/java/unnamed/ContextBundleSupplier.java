/*
 * Fetches setup data for a query key and a list of names. Each getBundle call opens a new Play
 * setup service connection through a fresh AppDetailsHelper, so every call blocks and fails on the
 * main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextBundleSupplier implements BundleSupplier {
  public final Context context;
  public final String queryKey;
  public final String[] names;

  public ContextBundleSupplier(Context context, String queryKey, String[] names) {
    this.context = context;
    this.queryKey = queryKey;
    this.names = names;
  }

  @Override
  public final Bundle getBundle() {
    final Context context = this.context;
    final ServiceHandle service = new AppDetailsHelper(context).connectToPlayService();
    final String queryKey = this.queryKey;
    final String[] names = this.names;
    int i = names.length;
    return service.getSetupData(queryKey, names);
  }
}
