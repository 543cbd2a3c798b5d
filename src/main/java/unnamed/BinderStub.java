/*
 * Server side of a Binder interface. The constructor registers the object under its descriptor,
 * and onTransact checks each incoming call before handing it to onCustomTransact, which subclasses
 * override. The default handles nothing and returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
  protected BinderStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  protected boolean onCustomTransact(
      int code, Parcel in, Parcel out) {
    return false;
  }

  @Override
  public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    // Codes above 0x00FFFFFF are Binder's own system calls and go to the base class first; codes
    // at or below it must carry the matching interface token, or enforceInterface throws.
    if (code > 0x00FFFFFF) {
      if (super.onTransact(code, in, out, flags)) {
        return true;
      }
    } else {
      in.enforceInterface(getInterfaceDescriptor());
    }
    return onCustomTransact(code, in, out);
  }
}
