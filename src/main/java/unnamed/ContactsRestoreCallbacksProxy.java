/*
 * Client side of the contacts restore callbacks: onContactsRestoreFinished writes the result as an
 * int, 1 for success and 0 for failure, and sends it as transaction 1, which
 * ContactsRestoreCallbacksStub reads back as a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ContactsRestoreCallbacksProxy extends BinderProxy implements
    IContactsRestoreCallbacks {

  public ContactsRestoreCallbacksProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.apps.pixelmigrate.cloudrestore.service.IContactsRestoreCallbacks");
  }

  @Override
  public final void onContactsRestoreFinished(boolean succeeded) {
    Parcel parcel = obtainRequestParcel();
    int marker = ParcelHelper.marker;
    parcel.writeInt(succeeded ? 1 : 0);
    transactOneway(1, parcel);
  }
}
