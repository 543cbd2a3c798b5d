/*
 * Abstract binder stub for the SourceXos callbacks descriptor. For code 1 or 2 it reads status,
 * the payload and extras in that order, calls ParcelHelper.checkFullyRead, and then calls
 * onStringResult or onSessionResult respectively. Any other code returns false, and subclasses
 * supply both methods.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class SourceXosCallbacksStub extends BinderStub implements SourceXosCallbacks {

    public SourceXosCallbacksStub() {
        super("com.google.android.gms.quickstart.internal.ISourceXosApiCallbacks");
    }

    @Override
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply) {
        boolean test;
        switch (code) {
            case 1: {
                Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
                // The string is read with Parcel.readString and not through a typed-object read,
                // so a null written by the sender arrives as null.
                String str = data.readString();
                ExtrasBundle extrasBundle = ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                onStringResult(status, str, extrasBundle);
                test = true;
                break;
            }
            case 2: {
                Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
                SourceXosSession session = ParcelHelper.readTypedObject(data, SourceXosSession.CREATOR);
                ExtrasBundle extrasBundle = ParcelHelper.readTypedObject(data, ExtrasBundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                onSessionResult(status, session, extrasBundle);
                test = true;
                break;
            }
            default: {
                test = false;
                break;
            }
        }
        return test;
    }
}
