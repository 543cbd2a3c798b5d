// Stand-in for Play services Nearby's IPayloadListener stub, under the name the code gives it: the binder that
// an accepted connection hands the service for its payloads; code 2 brings a received payload, code 3 a
// transfer update, each as one parcel.
package unnamed;

import android.os.Parcel;

public abstract class PayloadListenerStub extends BinderStub {
  protected PayloadListenerStub() {
    super("com.google.android.gms.nearby.internal.connection.IPayloadListener");
  }

  public abstract void onPayloadReceived(LabeledConfig received);

  public abstract void onPayloadTransferUpdate(PayloadTransferEvent event);

  @Override
  protected final boolean onCustomTransact(int code, Parcel parcel, Parcel reply) {
    switch (code) {
      case 2:
        onPayloadReceived(ParcelHelper.readParcelable(parcel, LabeledConfig.CREATOR));
        return true;
      case 3:
        onPayloadTransferUpdate(ParcelHelper.readParcelable(parcel, PayloadTransferEvent.CREATOR));
        return true;
      default:
        return false;
    }
  }
}
