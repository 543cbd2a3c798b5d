/*
 * Binder stub for the pseudonymous-id callbacks descriptor that turns incoming transactions into
 * method calls. onCustomTransact reads each code's arguments in wire order, with Status first and
 * ExtrasBundle last, and calls ParcelHelper.checkFullyRead before acting. Code 1 hands its three
 * values to onPseudonymousId, which a subclass overrides. Codes 2 to 7 still unmarshal their whole
 * payload and then throw UnsupportedOperationException, and any other code returns false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public class PseudonymousIdCallbacksStub extends BinderStub implements IInterface {

    public PseudonymousIdCallbacksStub() {
        super("com.google.android.gms.pseudonymous.internal.IPseudonymousIdCallbacks");
    }

    /**
     * The base body throws instead of returning, so code 1 only completes normally in a subclass
     * that overrides this method.
     */
    public void onPseudonymousId(Status status, PseudonymousId pseudonymousId, ExtrasBundle extrasBundle) {
        throw null;
    }

    // Only transaction 1 is dispatched; the others are read and then rejected.
    @Override
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                // The reads must follow the sender's layout exactly: status, then the id, then
                // extras. Reordering them would make each read start at the wrong offset.
                Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
                PseudonymousId pseudonymousId = ParcelHelper.readTypedObject(data, PseudonymousId.CREATOR);
                ExtrasBundle extrasBundle = ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                onPseudonymousId(status, pseudonymousId, extrasBundle);
                return true;
            }
            case 2: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 3: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                // A bare long sits between status and extras in this transaction. It is read and
                // dropped so that the following ExtrasBundle read starts at the right place.
                data.readLong();
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 4: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                // This payload is a typed list that is rebuilt element by element with
                // IdPair.CREATOR before the extras are read.
                data.createTypedArrayList(IdPair.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 5: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 6: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.readTypedObject(data, PseudonymousIds.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 7: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            default: {
                // Unrecognised codes are reported as unhandled by returning false rather than
                // throwing.
                return false;
            }
        }
    }
}
