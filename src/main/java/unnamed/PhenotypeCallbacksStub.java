/*
 * Binder-side receiver for IPhenotypeCallbacks transactions sent by the phenotype service. Each
 * remote call wraps its TaskCompletion in one stub and passes the stub as a strong binder. The
 * service later calls back with a transaction code. dispatchTransaction then reads a Status and,
 * for some codes, a typed payload, and completes the task through ResultUtils with either the
 * payload or a StatusException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class PhenotypeCallbacksStub extends ServiceStubBase implements IInterface {
  /**
   * Set once by the constructor and shared by every callback code, so each stub serves a single
   * task.
   */
  private TaskCompletion callback;

  public PhenotypeCallbacksStub(TaskCompletion callback) {
    super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
    this.callback = callback;
  }

  @Override
  protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply) {
    switch (i) {
      case 1:
        ResultUtils.completeWithStatus(ParcelCodec.readTyped(parcel, Status.CREATOR), callback);
        return true;
      case 2:
        ResultUtils.completeWithStatus(ParcelCodec.readTyped(parcel, Status.CREATOR), callback);
        return true;
      case 3:
        ResultUtils.completeWithStatus(ParcelCodec.readTyped(parcel, Status.CREATOR), callback);
        return true;
      case 4:
        ResultUtils.completeWithResult(ParcelCodec.readTyped(parcel, Status.CREATOR), ParcelCodec.readTyped(parcel, PhenotypeSnapshot.CREATOR), callback);
        return true;
      case 5:
        ResultUtils.completeWithStatus(ParcelCodec.readTyped(parcel, Status.CREATOR), callback);
        return true;
      case 6:
        ResultUtils.completeWithResult(ParcelCodec.readTyped(parcel, Status.CREATOR), ParcelCodec.readTyped(parcel, PhenotypeTokens.CREATOR), callback);
        return true;
      case 7:
        ResultUtils.completeWithResult(ParcelCodec.readTyped(parcel, Status.CREATOR), ParcelCodec.readTyped(parcel, PhenotypeTokenSet.CREATOR), callback);
        return true;
      case 8:
        ResultUtils.completeWithStatus(ParcelCodec.readTyped(parcel, Status.CREATOR), callback);
        return true;
      case 9:
        ResultUtils.completeWithResult(ParcelCodec.readTyped(parcel, Status.CREATOR), ParcelCodec.readTyped(parcel, PhenotypeFlag.CREATOR), callback);
        return true;
      case 10:
        ResultUtils.completeWithResult(ParcelCodec.readTyped(parcel, Status.CREATOR), ParcelCodec.readTyped(parcel, PhenotypeSnapshot.CREATOR), callback);
        return true;
      case 11:
        // Java evaluates arguments left to right, so the Status is read before the long; swapping
        // them would misread the parcel.
        ResultUtils.completeWithResult(ParcelCodec.readTyped(parcel, Status.CREATOR), parcel.readLong(), callback);
        return true;
      case 12:
        ResultUtils.completeWithStatus(ParcelCodec.readTyped(parcel, Status.CREATOR), callback);
        return true;
      case 13:
        ResultUtils.completeWithResult(ParcelCodec.readTyped(parcel, Status.CREATOR), ParcelCodec.readTyped(parcel, FlagOverrides.CREATOR), callback);
        return true;
      case 14:
        ResultUtils.completeWithStatus(ParcelCodec.readTyped(parcel, Status.CREATOR), callback);
        return true;
      case 15:
        ResultUtils.completeWithStatus(ParcelCodec.readTyped(parcel, Status.CREATOR), callback);
        return true;
      case 16:
        ResultUtils.completeWithResult(ParcelCodec.readTyped(parcel, Status.CREATOR), parcel.readLong(), callback);
        return true;
      // Any code outside 1 to 16 returns false, reporting the transaction as not handled here.
      default:
        return false;
    }
  }

  public PhenotypeCallbacksStub() {
    super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
  }
}
