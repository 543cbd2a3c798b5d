// Stand-in for Play services Nearby's OnPayloadTransferUpdateParams, under the name the code gives it:
// the parcel in which the service reports how far a payload's transfer has got, addressed to the
// endpoint by id (endpointType 0), by remote device (2), by id-built device (1) or by device (3).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadTransferEvent extends ParcelableBase {
  public static final Parcelable.Creator<PayloadTransferEvent> CREATOR =
      new Parcelable.Creator<PayloadTransferEvent>() {
        @Override
        public PayloadTransferEvent createFromParcel(Parcel parcel) {
          PayloadTransferEvent event = new PayloadTransferEvent();
          event.endpointId = parcel.readString();
          PayloadTransferUpdate update = new PayloadTransferUpdate();
          update.payloadId = parcel.readLong();
          update.status = parcel.readInt();
          update.totalBytes = parcel.readLong();
          update.bytesTransferred = parcel.readLong();
          event.update = update;
          event.endpointType = parcel.readInt();
          return event;
        }

        @Override
        public PayloadTransferEvent[] newArray(int size) {
          return new PayloadTransferEvent[size];
        }
      };

  public String endpointId;
  public PayloadTransferUpdate update;
  /** Which of the endpoint fields addresses the update: 0 endpointId only, 1 idEndpoint, 2 remoteEndpoint, 3 deviceEndpoint. */
  public int endpointType;
  public ConnectionPayload remoteEndpoint;
  public ConnectionPayload idEndpoint;
  public ConnectionPayload deviceEndpoint;

  public PayloadTransferEvent() {}

  /** Writes the id-addressed form (the devices stay on this side). */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(endpointId);
    parcel.writeLong(update.payloadId);
    parcel.writeInt(update.status);
    parcel.writeLong(update.totalBytes);
    parcel.writeLong(update.bytesTransferred);
    parcel.writeInt(0);
  }
}
