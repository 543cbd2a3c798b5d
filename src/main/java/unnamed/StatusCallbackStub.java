package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Binder stub of the one-method status callback that the backup consent service calls back on:
 * transaction 1 carries a Status, which goes to a(). Every other code is left to the base class.
 */
public abstract class StatusCallbackStub extends BinderStub {
  public StatusCallbackStub() {
    super("com.google.android.gms.common.api.internal.IStatusCallback");
  }

  /** Receives the service's result. */
  public abstract void a(Status status);

  @Override
  protected final boolean onCustomTransact(int code, Parcel data, Parcel reply) {
    if (code != 1) {
      return false;
    }
    Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
    ParcelHelper.checkFullyRead(data);
    a(status);
    return true;
  }
}
