// Stand-in for Play services' smart-device target service (SmartDevice.postsetup.TARGET_API, interface
// ITargetDeviceService), the host that TargetClient's calls reach through its client (GoogleApi hands them to this binder).
// Play services is not on this host: the service keeps what Quick Start learned of the old phone that it set this one
// up from (its Android id in hex, manufacturer and model; sourceDevice sets it, none without a Quick Start), and
// resetTarget (21: callbacks, filter) answers it as a bundle (SOURCE_ANDROID_ID, SOURCE_MANUFACTURER, SOURCE_MODEL)
// through the callbacks' binder (6: a status and the bundle). Its other calls (the Wi-Fi authentication's target
// state, clear and fetch) are not served: they fail with status 17 (API not connected).
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

final class TargetDeviceService extends Binder {
    private static volatile Bundle sourceDevice = new Bundle();

    /** The old phone that Quick Start set this phone up from; null ids forget it. */
    static void sourceDevice(String androidIdHex, String manufacturer, String model) {
        Bundle source = new Bundle();
        if (androidIdHex != null) {
            source.putString("SOURCE_ANDROID_ID", androidIdHex);
            source.putString("SOURCE_MANUFACTURER", manufacturer);
            source.putString("SOURCE_MODEL", model);
        }
        sourceDevice = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each call answers through its own callbacks' transaction: resetTarget (21) 6, getTargetState (13) 1,
        // clearTarget (14) 2, fetchTargetInfo (22) 7 (a status only).
        int answerCode = code == 21 ? 6 : code == 13 ? 1 : code == 14 ? 2 : code == 22 ? 7 : 0;
        if (answerCode == 0) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService");
        IBinder callbacks = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.smartdevice.postsetup.internal.IPostSetupPairCallbacks");
            // Only resetTarget is served; the others fail with status 17 (API not connected).
            ParcelHelper.writeTypedObject(answer, new Status(code == 21 ? 0 : 17, code == 21 ? null : "Not served by this stand-in", null, null));
            if (answerCode != 7) {
                ParcelHelper.writeTypedObject(answer, code == 21 ? new Bundle(sourceDevice) : null);
            }
            answer.setDataPosition(0);
            callbacks.transact(answerCode, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
