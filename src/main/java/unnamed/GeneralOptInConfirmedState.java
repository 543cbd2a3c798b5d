/*
 * Value state carrying a destination code and a SettingsOptInConfirmedState built from the
 * constructor arguments. Equality and hashing cover both.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class GeneralOptInConfirmedState extends RestoreSetupUtils {
   public final int destination;
   public final SettingsOptInConfirmedState settingsOptInConfirmedState;

   public GeneralOptInConfirmedState(int destination, PagedBackupSettings pagedBackupSettings, boolean mayNotRegister, Intent intent, StringProviderState stringProviderState) {
      super((byte[]) null);
      // A null pagedBackupSettings throws NullPointerException here, before the settings state is
      // built.
      pagedBackupSettings.getClass();
      // The third argument is always null. The last is true only when stringProviderState is
      // non-null and its isUnicorn is set, so a null stringProviderState gives false.
      SettingsOptInConfirmedState settingsConfirmedState = new SettingsOptInConfirmedState(
              pagedBackupSettings, mayNotRegister, null, intent, stringProviderState != null && stringProviderState.isUnicorn);
      this.destination = destination;
      this.settingsOptInConfirmedState = settingsConfirmedState;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other && (!(other instanceof GeneralOptInConfirmedState) || this.destination != ((GeneralOptInConfirmedState) other).destination || !Intrinsics.areEqual(this.settingsOptInConfirmedState, ((GeneralOptInConfirmedState) other).settingsOptInConfirmedState))) {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int destination = this.destination;
      return destination * 31 + this.settingsOptInConfirmedState.hashCode();
   }

   @Override
   public final String toString() {
      int destination = this.destination;
      // Only destination 1 prints as PERMISSIONS; any other value, such as 0 or 2, prints as
      // RESULT.
      String destinationName = "RESULT";
      if (destination == 1) {
         destinationName = "PERMISSIONS";
      }

      return "GeneralOptInConfirmedState(destination=" + destinationName + ", settingsOptInConfirmedState=" + this.settingsOptInConfirmedState + ')';
   }
}
