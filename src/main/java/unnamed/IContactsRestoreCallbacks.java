package unnamed;

import android.os.IInterface;

public interface IContactsRestoreCallbacks extends IInterface {

  /**
   * Reports whether the contacts restore succeeded; sent as transaction code 1.
   */
  void onContactsRestoreFinished(boolean success);
}
