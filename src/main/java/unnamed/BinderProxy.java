/*
 * Client side of a Binder interface. obtainRequestParcel starts a request with the descriptor as
 * its interface token, and one of the transact methods sends that request over the held IBinder
 * and recycles it. transactAndReadReply hands the reply to the caller, who must recycle it. The
 * void forms recycle the reply themselves, and transactOneway asks for no reply. RemoteException
 * leaves every method unchecked through sneakyThrow.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
  public final IBinder binder;
  private final String descriptor;

  protected BinderProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  public final Parcel transactAndReadReply(int i, Parcel parcel) {
    try {
      Parcel obtain = Parcel.obtain();
      try {
        try {
          // Flags 0 makes the call wait for the reply, and readException rethrows any exception
          // the remote side wrote into it.
          binder.transact(i, parcel, obtain, 0);
          obtain.readException();
        } catch (RuntimeException e) {
          // The reply is recycled here only because it will not be returned; on success it passes
          // to the caller.
          obtain.recycle();
          throw e;
        }
      } finally {
        // The request is recycled on every path, so callers must not touch it after the call.
        parcel.recycle();
      }
      return obtain;
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    }
  }

  public final void transactAndReadVoid(int i, Parcel parcel) {
    try {
      Parcel obtain = Parcel.obtain();
      try {
        binder.transact(i, parcel, obtain, 0);
        obtain.readException();
      } finally {
        parcel.recycle();
        obtain.recycle();
      }
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    }
  }

  // guess: the AIDL runtime's void transact declares RemoteException; callers that catch it use this one.
  public final void transactAndReadVoidChecked(int i, Parcel parcel) throws RemoteException {
    transactAndReadVoid(i, parcel);
  }

  public final void transactOneway(int i, Parcel parcel) {
    try {
      try {
        // FLAG_ONEWAY returns without waiting, so no reply parcel is passed or read.
        binder.transact(i, parcel, null, IBinder.FLAG_ONEWAY);
      } finally {
        parcel.recycle();
      }
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  public final Parcel obtainRequestParcel() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(descriptor);
    return obtain;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so the cast does nothing at runtime and the original throwable is
    // thrown unchanged; the return type only lets callers write throw.
    throw (T) thrown;
  }
}
