/*
 * Binder stub for the Romanesco callbacks descriptor that turns incoming transactions into
 * overridable method calls. Each case reads its arguments in wire order, with Status first and
 * ExtrasBundle last, then calls ParcelHelper.checkFullyRead. Code 2 passes status and extras to
 * onStatus, and code 3 builds a RomanescoPayload list and passes it to onList. The other known
 * codes parse their payload and then throw UnsupportedOperationException. Subclasses such as
 * RomanescoStatusCallbacks and RomanescoListCallbacks override only the method they need.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public class RomanescoCallbacksStub extends BinderStub implements IInterface {

    public RomanescoCallbacksStub() {
        super("com.google.android.gms.romanesco.internal.IRomanescoCallbacks");
    }

    /**
     * By default this throws. A code 3 transaction therefore completes only in a subclass that
     * overrides this method, such as RomanescoListCallbacks.
     */
    public void onList(Status status, List items, ExtrasBundle extrasBundle) {
        throw new UnsupportedOperationException();
    }

    /**
     * By default this throws. A code 2 transaction therefore completes only in a subclass that
     * overrides this method, such as RomanescoStatusCallbacks.
     */
    public void onStatus(Status status, ExtrasBundle extrasBundle) {
        throw new UnsupportedOperationException();
    }

    // Only transactions 2 and 3 are dispatched; the others are read and then rejected.
    @Override
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                // Each list code uses its own element creator: RomanescoEntry here,
                // RomanescoPayloadItem for 4 and RomanescoRecord for 5. Using the wrong creator
                // would put the following extras read at the wrong offset.
                data.createTypedArrayList(RomanescoEntry.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 2: {
                Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
                ExtrasBundle extrasBundle = ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                onStatus(status, extrasBundle);
                return true;
            }
            case 3: {
                Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
                // The list is raw-typed, so onList receives an untyped List whose elements were
                // built by RomanescoPayload.CREATOR.
                ArrayList list = data.createTypedArrayList(RomanescoPayload.CREATOR);
                ExtrasBundle extrasBundle = ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                onList(status, list, extrasBundle);
                return true;
            }
            case 4: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                data.createTypedArrayList(RomanescoPayloadItem.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 5: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                data.createTypedArrayList(RomanescoRecord.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 6: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                // Codes 6 and 7 share the same layout, with one RomanescoStatusResult between
                // status and extras.
                ParcelHelper.readTypedObject(data, RomanescoStatusResult.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 7: {
                ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.readTypedObject(data, RomanescoStatusResult.CREATOR);
                ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            default: {
                // Codes outside 1 to 7 fall through here and are reported as unhandled.
                return false;
            }
        }
    }
}
