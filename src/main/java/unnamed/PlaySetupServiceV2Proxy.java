/*
 * Client-side proxy that turns each PlaySetupServiceV2 call into a Binder transaction on the
 * interface named in the constructor. Every method obtains a request parcel and writes arguments
 * in parameter order. It then calls transactAndReadReply or transactAndReadVoid with a fixed code,
 * reads a Bundle (possibly null) or a boolean from the reply, and recycles the reply. Codes and
 * argument order must stay in step with PlaySetupServiceV2Stub.onCustomTransact, which reads them
 * in the same order and checks that nothing is left over.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ResultReceiver;

public final class PlaySetupServiceV2Proxy extends BinderProxy implements PlaySetupServiceV2 {
   public PlaySetupServiceV2Proxy(IBinder binder) {
      super(binder, "com.android.vending.setup.IPlaySetupServiceV2");
   }

   @Override
   public final Bundle completeSetup(Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, args);
      // data now refers to the reply parcel, so the recycle below releases the reply.
      data = this.transactAndReadReply(17, data);
      // args is reused to hold the reply Bundle, which may be a different object or null.
      args = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return args;
   }

   @Override
   public final Bundle continueSetup(ResultReceiver receiver, Bundle args) {
      Parcel data = this.obtainRequestParcel();
      // Receiver goes before args; stub case 15 reads them in that order.
      ParcelHelper.writeTypedObject(data, receiver);
      ParcelHelper.writeTypedObject(data, args);
      data = this.transactAndReadReply(15, data);
      Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return bundle;
   }

   @Override
   public final void cancelSetup() {
      // Code 2 carries no arguments, and no result is read back.
      this.transactAndReadVoid(2, this.obtainRequestParcel());
   }

   @Override
   public final Bundle finalizeSetup(ResultReceiver receiver, Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, receiver);
      ParcelHelper.writeTypedObject(data, args);
      // Code 16, with the same receiver-then-Bundle layout as continueSetup.
      data = this.transactAndReadReply(16, data);
      args = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return args;
   }

   @Override
   public final Bundle finishRestore(Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, args);
      // Code 19 must match stub case 19, which reads one Bundle and replies with one.
      data = this.transactAndReadReply(19, data);
      args = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return args;
   }

   @Override
   public final Bundle getAccountInfo(String key) {
      Parcel data = this.obtainRequestParcel();
      // A null key is allowed; the stub reads it back with readString.
      data.writeString(key);
      data = this.transactAndReadReply(5, data);
      Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return bundle;
   }

   @Override
   public final Bundle getDetails(String key, String[] keys) {
      Parcel data = this.obtainRequestParcel();
      data.writeString(key);
      data.writeStringArray(keys);
      // Same String-plus-String[] layout as getSetupData, so only code 22 versus 7 tells the stub
      // which method to run.
      data = this.transactAndReadReply(22, data);
      Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return bundle;
   }

   @Deprecated
   @Override
   public final Bundle getLegacyInfo(String key) {
      Parcel data = this.obtainRequestParcel();
      data.writeString(key);
      // Code 4 must match stub case 4.
      data = this.transactAndReadReply(4, data);
      Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return bundle;
   }

   @Override
   public final Bundle getSetupData(String key, String[] keys) {
      Parcel data = this.obtainRequestParcel();
      data.writeString(key);
      data.writeStringArray(keys);
      data = this.transactAndReadReply(7, data);
      Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return bundle;
   }

   @Override
   public final Bundle getSetupInfo(String key, long value) {
      Parcel data = this.obtainRequestParcel();
      data.writeString(key);
      // The long follows the string; stub case 6 reads readString then readLong.
      data.writeLong(value);
      data = this.transactAndReadReply(6, data);
      Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return bundle;
   }

   @Override
   public final Bundle getStatus() {
      Parcel parcel = this.obtainRequestParcel();
      // Code 21 sends no arguments and reads one Bundle back.
      parcel = this.transactAndReadReply(21, parcel);
      Bundle bundle = ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
      parcel.recycle();
      return bundle;
   }

   @Override
   public final void initSetup(ResultReceiver receiver) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, receiver);
      // Code 1; no result is read from the reply.
      this.transactAndReadVoid(1, data);
   }

   @Override
   public final boolean isReady() {
      // The stub writes the answer as an int 1 or 0, which readBoolean turns back into a boolean.
      Parcel reply = this.transactAndReadReply(3, this.obtainRequestParcel());
      boolean ready = ParcelHelper.readBoolean(reply);
      reply.recycle();
      return ready;
   }

   @Override
   public final Bundle prepareSetup(Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, args);
      // Code 20 must match stub case 20.
      data = this.transactAndReadReply(20, data);
      args = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return args;
   }

   @Deprecated
   @Override
   public final void pushBundles(Bundle[] bundles) {
      Parcel data = this.obtainRequestParcel();
      // Flags 0; stub case 8 rebuilds the array with createTypedArray(Bundle.CREATOR).
      data.writeTypedArray(bundles, 0);
      this.transactAndReadVoid(8, data);
   }

   @Override
   public final void runFinalHold(ResultReceiver receiver) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, receiver);
      // Code 9; nothing is read back.
      this.transactAndReadVoid(9, data);
   }

   @Override
   public final Bundle resumeSetup(Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, args);
      // Code 14 must match stub case 14.
      data = this.transactAndReadReply(14, data);
      args = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return args;
   }

   @Override
   public final Bundle startRestore(Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, args);
      // Code 18 must match stub case 18.
      data = this.transactAndReadReply(18, data);
      args = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return args;
   }

   @Override
   public final Bundle startSetup(ResultReceiver receiver, Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, receiver);
      ParcelHelper.writeTypedObject(data, args);
      // Code 13, with receiver then Bundle, like continueSetup and finalizeSetup.
      data = this.transactAndReadReply(13, data);
      Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return bundle;
   }

   @Override
   public final Bundle validateSetup(Bundle args) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTypedObject(data, args);
      // Code 12 must match stub case 12.
      data = this.transactAndReadReply(12, data);
      args = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
      data.recycle();
      return args;
   }
}
