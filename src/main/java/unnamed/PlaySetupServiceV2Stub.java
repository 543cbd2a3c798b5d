/*
 * Service-side dispatcher that decodes incoming Binder transactions for the setup interface and
 * calls the matching abstract PlaySetupServiceV2 method. Each case reads arguments in the order
 * the proxy writes them and calls enforceNoDataAvail after the last one, before running the
 * method. It then writes writeNoException followed by any return value. Codes 10 and 11 have no
 * case and fall into the default, like any other unknown code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

public abstract class PlaySetupServiceV2Stub extends BinderStub implements PlaySetupServiceV2 {
   public PlaySetupServiceV2Stub() {
      super("com.android.vending.setup.IPlaySetupServiceV2");
   }

   @Override
   protected final boolean onCustomTransact(int code, Parcel data, Parcel reply) {
      ResultReceiver receiver;
      switch(code) {
      case 1:
         receiver = ParcelHelper.readTypedObject(data, ResultReceiver.CREATOR);
         // Checked after the last argument is read and before initSetup runs, so leftover input
         // fails before any work starts.
         ParcelHelper.enforceNoDataAvail(data);
         this.initSetup(receiver);
         reply.writeNoException();
         break;
      case 2:
         // Code 2 has no arguments, so nothing is read or checked.
         this.cancelSetup();
         reply.writeNoException();
         break;
      case 3:
         // The boolean is sent as an int: true becomes 1 and false becomes 0, matching the proxy's
         // readBoolean.
         int ready = this.isReady() ? 1 : 0;
         reply.writeNoException();
         int marker = ParcelHelper.marker;
         reply.writeInt(ready);
         break;
      case 4:
         String key = data.readString();
         ParcelHelper.enforceNoDataAvail(data);
         // The returned Bundle may be null; writeReturnValue writes it in the form the proxy's
         // readTypedObject expects.
         Bundle bundle = this.getLegacyInfo(key);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, bundle);
         break;
      case 5:
         key = data.readString();
         ParcelHelper.enforceNoDataAvail(data);
         bundle = this.getAccountInfo(key);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, bundle);
         break;
      case 6:
         String setupKey = data.readString();
         // String first, then long, mirroring the proxy's writeString and writeLong.
         long value = data.readLong();
         ParcelHelper.enforceNoDataAvail(data);
         bundle = this.getSetupInfo(setupKey, value);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, bundle);
         break;
      case 7:
         String dataKey = data.readString();
         // createStringArray yields null if the proxy wrote a null array.
         String[] dataKeys = data.createStringArray();
         ParcelHelper.enforceNoDataAvail(data);
         bundle = this.getSetupData(dataKey, dataKeys);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, bundle);
         break;
      case 8:
         // Rebuilds the array written by the proxy's writeTypedArray.
         Bundle[] bundles = data.createTypedArray(Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.pushBundles(bundles);
         reply.writeNoException();
         break;
      case 9:
         receiver = ParcelHelper.readTypedObject(data, ResultReceiver.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         this.runFinalHold(receiver);
         reply.writeNoException();
         break;
      case 12:
         // result is reused across cases 12 to 19: here it first holds the argument, then the
         // returned Bundle.
         Bundle result = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         result = this.validateSetup(result);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, result);
         break;
      case 13:
         receiver = ParcelHelper.readTypedObject(data, ResultReceiver.CREATOR);
         // Receiver first, then Bundle, mirroring the proxy's write order.
         Bundle startArgs = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         result = this.startSetup(receiver, startArgs);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, result);
         break;
      case 14:
         Bundle resumeArgs = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         Bundle resumed = this.resumeSetup(resumeArgs);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, resumed);
         break;
      case 15:
         receiver = ParcelHelper.readTypedObject(data, ResultReceiver.CREATOR);
         Bundle continueArgs = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         result = this.continueSetup(receiver, continueArgs);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, result);
         break;
      case 16:
         receiver = ParcelHelper.readTypedObject(data, ResultReceiver.CREATOR);
         // The bundle variable declared in case 4 is reused here, since the whole switch shares
         // one scope.
         bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         result = this.finalizeSetup(receiver, bundle);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, result);
         break;
      case 17:
         Bundle completeArgs = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         result = this.completeSetup(completeArgs);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, result);
         break;
      case 18:
         Bundle restoreArgs = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         result = this.startRestore(restoreArgs);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, result);
         break;
      case 19:
         Bundle finishArgs = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         result = this.finishRestore(finishArgs);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, result);
         break;
      case 20:
         Bundle prepared = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         prepared = this.prepareSetup(prepared);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, prepared);
         break;
      case 21:
         // Code 21 takes no arguments, so no read and no enforceNoDataAvail happen before the
         // call.
         prepared = this.getStatus();
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, prepared);
         break;
      case 22:
         String detailsKey = data.readString();
         String[] detailsKeys = data.createStringArray();
         ParcelHelper.enforceNoDataAvail(data);
         prepared = this.getDetails(detailsKey, detailsKeys);
         reply.writeNoException();
         ParcelHelper.writeReturnValue(reply, prepared);
         break;
      default:
         // Unknown codes return without writing anything to reply.
         return false;
      }

      return true;
   }
}
