/*
 * Server side of the cloud restore binder interface. onCustomTransact decodes transaction 1 in the
 * order the proxy writes it, wraps the callbacks binder, and calls startContactsRestore; any other
 * code is reported as unhandled. startContactsRestore either reports success at once when no SIM
 * contacts account names were given, or starts the service's restore, submits the request through
 * its client, and attaches success and failure listeners that carry the callbacks and the progress
 * logger.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

public final class CloudRestoreServiceStub extends BinderStub implements IBoundCloudRestoreService {

  final CloudRestoreService service;

  public CloudRestoreServiceStub(CloudRestoreService service) {
    super("com.google.android.apps.pixelmigrate.cloudrestore.service.IBoundCloudRestoreService");
    this.service = service;
  }

  @Override
  public final void startContactsRestore(Account account,
      String restoreSetToken,
      String deviceName,
      String[] simContactsAccountNames,
      IContactsRestoreCallbacks callbacks) {
    BaseLogger logger = CloudRestoreService.logger;
    logger.atInfo()
        .withLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreService$CloudRestoreServiceStub",
            "startContactsRestore", 140, "CloudRestoreService.java")
        .log("IBoundCloudRestoreService.startContactsRestore() was called.");
    // An empty name array skips the request and tells the caller the restore finished
    // successfully; the array must not be null.
    if (simContactsAccountNames.length == 0) {
      logger.atInfo()
          .withLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreService$CloudRestoreServiceStub",
              "startContactsRestore", 150, "CloudRestoreService.java")
          .log("No device/SIM contacts to restore");
      CloudRestoreService.notifyContactsRestoreFinished(callbacks, true);
    } else {

      CloudRestoreService cloudService = service;
      // startRestoring and the state log happen before the request is submitted, so they are
      // recorded even if the request fails.
      cloudService.startRestoring();
      cloudService.progress.logStateChange(3);

      ConnectionFuture future =
          cloudService.client.submitRequest(account.name, restoreSetToken, deviceName, simContactsAccountNames);
          // Both listeners get attempt index 0; the failure listener also receives the client and
          // all the request arguments.
          future.addOnSuccessListener(new RestoreContactsSuccessListener(callbacks, 0, cloudService.progress));
          future.addOnFailureListener(new RestoreContactsFailureListener(cloudService.client, account.name, restoreSetToken, deviceName, simContactsAccountNames, callbacks, 0, cloudService.progress));
    }
  }

  @Override
  protected final boolean onCustomTransact(int code, Parcel data, Parcel reply)
  {
    boolean handled = true;
    if (code == 1) {
      Account account = ParcelHelper.readParcelable(data, Account.CREATOR);
      String restoreSetToken = data.readString();
      String deviceName = data.readString();
      String[] simContactsAccountNames = data.createStringArray();
      IBinder binder = data.readStrongBinder();
      IContactsRestoreCallbacks callbacks;
      if (binder == null) {
        callbacks = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.apps.pixelmigrate.cloudrestore.service.IContactsRestoreCallbacks");
        // A binder from the same process yields the local callbacks object directly; a remote one
        // is wrapped in ContactsRestoreCallbacksProxy.
        callbacks = localInterface instanceof IContactsRestoreCallbacks
            ? (IContactsRestoreCallbacks) localInterface
            : new ContactsRestoreCallbacksProxy(binder);
      }
      ParcelHelper.enforceNoDataAvail(data);
      startContactsRestore(account,restoreSetToken,deviceName,simContactsAccountNames,callbacks);
    } else {
      handled = false;
    }
    return handled;
  }
}
