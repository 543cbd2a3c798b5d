/*
 * An immutable value combining the photos app state with two backup switches. equals and hashCode
 * cover all three fields, so two states are equal exactly when every field matches.
 */
package unnamed;

public final class HeadStartBackupState {
   public final ApkState photosState;
   public final boolean photosBackupOn;
   public final boolean deviceBackupOn;

   public HeadStartBackupState(ApkState photosState, boolean photosBackupOn, boolean deviceBackupOn) {
      // A null photosState is rejected here with a NullPointerException, which hashCode relies on.
      photosState.getClass();
      this.photosState = photosState;
      this.photosBackupOn = photosBackupOn;
      this.deviceBackupOn = deviceBackupOn;
   }

   /** Whether the Photos app can back up (HeadStartBackupViewModel reads it). guess: no file shows the test. */
   public final boolean isEligible() {
      return this.photosState == ApkState.IDEAL;
   }

   /** Whether photos and device backup are both on (HeadStartBackupViewModel reads it). guess: no file shows the test. */
   public final boolean isEnabled() {
      return this.photosBackupOn && this.deviceBackupOn;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof HeadStartBackupState && this.photosState == ((HeadStartBackupState)other).photosState) {
         HeadStartBackupState state = (HeadStartBackupState)other;
         if (this.photosBackupOn == state.photosBackupOn && this.deviceBackupOn == state.deviceBackupOn) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // With h as photosState's hash and a and b as the two boolean hashes, the result is (h*31 +
      // a)*31 + b.
      return (this.photosState.hashCode() * 31 + HashUtil.hashBoolean(this.photosBackupOn)) * 31 + HashUtil.hashBoolean(this.deviceBackupOn);
   }

   @Override
   public final String toString() {
      return "HeadStartBackupState(photosStateForBbG1=" + this.photosState + ", photosBackupOn=" + this.photosBackupOn + ", deviceBackupOn=" + this.deviceBackupOn + ")";
   }
}
