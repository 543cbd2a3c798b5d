package unnamed;

import android.os.Parcel;

/**
 * The callback binder sent to the Photos backup service with a request: the service answers on
 * code 1 with a boolean, handed to the request's callback; code 2 asks for the request's platform
 * and argument.
 */
public final class RemoteCallbackStub extends BinderStub {
    private final RemoteRequestCallback callback;

    public RemoteCallbackStub(RemoteRequestCallback callback) {
        // guess: the descriptor of the Photos backup API's callback interface, which no file gives
        super("com.google.android.apps.photos.backup.apiservice.IPhotosBackupApiCallback");
        this.callback = callback;
    }

    @Override
    protected final boolean onCustomTransact(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1:
                callback.onResult(in.readInt() != 0);
                return true;
            case 2:
                // guess: codes and layouts of the callback's calls are in no file
                out.writeNoException();
                out.writeInt(callback.platform.ordinal());
                out.writeString(callback.argument);
                return true;
            default:
                return false;
        }
    }
}
