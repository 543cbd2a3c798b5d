package unnamed;

import android.os.IInterface;

/** Binder interface of the restore progress service. */
public interface RestoreProgressService2 extends IInterface {

  /**
   * Codes: 4 click, 6 tooltip, 5 versioned register, 3 unregister; code 2 is legacy.
   */
  void notifyProgressIndicatorClicked();

  void notifyTooltipShown();

  void registerCallbackForProgressUpdatesWithVersion(
      RestoreProgressCallback callback,
      int version);

  void unregisterCallbackForProgressUpdates(
      RestoreProgressCallback callback);
}
