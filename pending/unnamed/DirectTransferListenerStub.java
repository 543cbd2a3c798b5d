/*
 * Receives binder calls on the direct transfer listener interface and turns each one into a
 * message on a handler bound to the caller's looper, so the handling runs on that looper's thread
 * instead of the binder thread. onCustomTransact decodes a call's arguments in order, runs
 * enforceNoDataAvail, then queues them on the handler, which is built with this stub. Transaction
 * codes 1, 2 and 3 become message codes 0, 1 and 2.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import java.util.Arrays;

public final class DirectTransferListenerStub extends BinderStub implements IInterface {
    public final DirectTransferCallback listener;
    protected final Handler handler;

    public DirectTransferListenerStub(Looper looper, DirectTransferCallback dLis) {
        super("com.google.android.gms.smartdevice.d2d.internal.IDirectTransferListener");
        this.listener = dLis;
        this.handler = new DirectTransferHandler(this, looper);
    }

    @Override
    protected final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        // Codes other than 1, 2 and 3 return false, leaving the transaction unhandled here; each
        // handled code writes a no-exception reply and returns true.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                // Example: code 3 carrying 7 and "x" queues message 2 with arg1 7, arg2 0 and obj
                // "x".
                this.handler.sendMessage(this.handler.obtainMessage(2, readInt, 0, readString));
            } else {
                PendingIntent pendingIntent = (PendingIntent) ParcelHelper.createParcelable(parcel, PendingIntent.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                this.handler.sendMessage(this.handler.obtainMessage(1, pendingIntent));
            }
        } else {
            DirectTransferItem[] items = parcel.createTypedArray(DirectTransferItem.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            // The array is wrapped by Arrays.asList, so the message carries a fixed-size list
            // backed by that array.
            this.handler.sendMessage(this.handler.obtainMessage(0, Arrays.asList(items)));
        }
        parcel2.writeNoException();
        return true;
    }
}
