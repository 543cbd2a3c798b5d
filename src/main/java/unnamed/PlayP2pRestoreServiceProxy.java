/*
 * Client-side Binder proxy for the P2P restore interface named in the constructor. Each method
 * fills a request parcel, transacts with a fixed code (1 for getRestoreState, 3 for restore), and
 * reads back a Bundle that may be null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PlayP2pRestoreServiceProxy extends BinderProxy implements IInterface {
   public PlayP2pRestoreServiceProxy(IBinder binder) {
      super(binder, "com.android.vending.setup.IPlayP2pRestoreService");
   }

   public final Bundle restore(Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, args);
      Parcel reply = this.transactAndReadReply(3, data);
      Bundle bundle = ParcelHelper.readTypedObject(reply, Bundle.CREATOR);
      // The reply parcel is recycled only after the Bundle has been read out of it.
      reply.recycle();
      return bundle;
   }

   public final Bundle getRestoreState() {
      Parcel parcel = this.obtainRequestParcel();
      parcel = this.transactAndReadReply(1, parcel);
      Bundle bundle = ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
      parcel.recycle();
      return bundle;
   }
}
