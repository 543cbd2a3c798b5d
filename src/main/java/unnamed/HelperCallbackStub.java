package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The D2D migrate helper's callback binders (CallbackStub's second role, under its own name):
 * variant 0 receives the helper from the broker for a MigrateHelperConnection, variant 1 answers a
 * ResultCallbacksHandler with a boolean, variant 2 completes a RemoteCallback.
 */
public final class HelperCallbackStub extends BinderStub implements IInterface {
  // guess: descriptor names follow the broker's ("...migrate.helper.ID2dMigrateHelperBroker").
  private static final String HELPER_DESCRIPTOR = "com.google.android.gms.backup.migrate.helper.ID2dMigrateHelper";

  private final int variant;
  final Object callback;

  public HelperCallbackStub(MigrateHelperConnection owner, int variant) {
    super("com.google.android.gms.backup.migrate.helper.ID2dMigrateHelperBrokerCallback");
    this.variant = variant;
    this.callback = owner;
  }

  public HelperCallbackStub(BaseCallbacksHandler handler, int variant) {
    super(variant == 1
        ? "com.google.android.gms.backup.migrate.helper.IBooleanResultCallback"
        : "com.google.android.gms.backup.migrate.helper.IStatusCallback");
    this.variant = variant;
    this.callback = handler;
  }

  @Override
  protected final boolean onCustomTransact(int code, Parcel parcel, Parcel reply) {
    if (code != 1) {
      return false;
    }
    switch (variant) {
      case 0: {
        // The broker hands over the helper; queued RPCs then run against it.
        IBinder helperBinder = parcel.readStrongBinder();
        MigrateHelperConnection owner = (MigrateHelperConnection) callback;
        synchronized (owner.brokerLock) {
          owner.broker = helperBinder == null ? null : new HelperProxy(helperBinder);
          if (owner.broker != null) {
            ArrayList<BackupConsentManager> queued;
            synchronized (owner.queueLock) {
              queued = new ArrayList<>(owner.queue);
              owner.queue.clear();
            }
            for (BackupConsentManager rpc : queued) {
              owner.runRpc(rpc);
            }
          }
        }
        return true;
      }
      case 1: {
        boolean result = parcel.readInt() != 0;
        ResultCallbacksHandler handler = (ResultCallbacksHandler) callback;
        handler.complete(() -> handler.result = result);
        return true;
      }
      default: {
        ((BaseCallbacksHandler) callback).complete(() -> { });
        return true;
      }
    }
  }

  /** The helper binder as BrokerRpc calls see it. */
  static final class HelperProxy extends BinderProxy implements MigrateHelperBroker {
    HelperProxy(IBinder binder) {
      super(binder, HELPER_DESCRIPTOR);
    }

    @Override
    public Parcel obtainParcel() {
      return obtainRequestParcel();
    }

    @Override
    public void transact(int code, Parcel data) {
      transactAndReadVoid(code, data);
    }
  }
}
