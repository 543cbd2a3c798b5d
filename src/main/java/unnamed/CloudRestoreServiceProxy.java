/*
 * Client side of the cloud restore binder interface: startContactsRestore writes its arguments
 * into a request parcel and sends them with transactOneway as transaction code 1. The write order
 * must match the read order in CloudRestoreServiceStub.onCustomTransact.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;

public final class CloudRestoreServiceProxy extends BinderProxy implements IBoundCloudRestoreService {

  public CloudRestoreServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.apps.pixelmigrate.cloudrestore.service.IBoundCloudRestoreService");
  }

  @Override
  public final void startContactsRestore(Account account, String restoreSetToken, String deviceName, String[] simContactsAccountNames, IContactsRestoreCallbacks callbacks) {
    Parcel request = obtainRequestParcel();
    ParcelHelper.writeParcelable(request, account);
    request.writeString(restoreSetToken);
    request.writeString(deviceName);
    request.writeStringArray(simContactsAccountNames);
    ParcelHelper.writeStrongInterface(request, callbacks);
    transactOneway(1,request);
  }
}
