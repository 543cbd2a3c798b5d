/*
 * Base binder receiver for IRomanescoCallbacks transactions. dispatchTransaction decodes each
 * code's arguments and forwards codes 2 and 3 to the overridable onStatus and onListResult, whose
 * defaults throw. Subclasses override the one method their call expects, so any other kind of
 * reply throws UnsupportedOperationException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.List;

public class RomanescoCallbacks extends ServiceStubBase implements IInterface {
  public RomanescoCallbacks() {
    super("com.google.android.gms.romanesco.internal.IRomanescoCallbacks");
  }

  public void onStatus(Status status) {
    throw new UnsupportedOperationException();
  }

  public void onListResult(Status status, List<RomanescoPayload> resultList) {
    throw new UnsupportedOperationException();
  }

  @Override
  protected final boolean dispatchTransaction(int opCode, Parcel parcel, Parcel reply) {
    switch (opCode) {
      case 1:
        {
          // The arguments are read before rejecting the unsupported callback.
          Status status = ParcelCodec.readTyped(parcel, Status.CREATOR);
          parcel.createTypedArrayList(RomanescoEntry.CREATOR);
          throw new UnsupportedOperationException();
        }
      case 2:
        // Code 2 carries only a Status.
        onStatus(ParcelCodec.readTyped(parcel, Status.CREATOR));
        return true;
      case 3:
        // The Status is read first and the record list second, matching the order in which the
        // parcel was written.
        onListResult(ParcelCodec.readTyped(parcel, Status.CREATOR),
                parcel.createTypedArrayList(RomanescoPayload.CREATOR));
        return true;
      case 4:
        {
          Status status = ParcelCodec.readTyped(parcel, Status.CREATOR);
          parcel.createTypedArrayList(RomanescoItem.CREATOR);
          throw new UnsupportedOperationException();
        }
      case 5:
        {
          Status status = ParcelCodec.readTyped(parcel, Status.CREATOR);
          parcel.createTypedArrayList(RomanescoDetail.CREATOR);
          throw new UnsupportedOperationException();
        }
      // Codes outside 1 to 5 return false, reporting the transaction as not handled.
      default:
        return false;
    }
  }
}
