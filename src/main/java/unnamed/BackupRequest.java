package unnamed;

import android.os.Parcel;

/**
 * The request sent with BackupClient.scheduleBackup to turn on Android backup for an account:
 * four switches, written as fields 1 to 4 in the order given. DeviceDataEnabler sends all four on.
 */
public final class BackupRequest extends ParcelBase {
   public final boolean option1;
   public final boolean option2;
   public final boolean option3;
   public final boolean option4;

   public BackupRequest(boolean option1, boolean option2, boolean option3, boolean option4) {
      this.option1 = option1;
      this.option2 = option2;
      this.option3 = option3;
      this.option4 = option4;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = D2dFlowResult.beginHeader(parcel, 20293);
      D2dFlowResult.writeBoolean(parcel, 1, this.option1);
      D2dFlowResult.writeBoolean(parcel, 2, this.option2);
      D2dFlowResult.writeBoolean(parcel, 3, this.option3);
      D2dFlowResult.writeBoolean(parcel, 4, this.option4);
      D2dFlowResult.finishHeader(parcel, header);
   }
}
