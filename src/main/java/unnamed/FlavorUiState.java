/*
 * Immutable display model for one flavor row: id, title, summary, icon, enabled flag, selection
 * state and text details, with additionalInfo always null. equals, hashCode and toString treat it
 * as a value over those fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FlavorUiState {
   public final PairRecord2 androidBackupOptInFlavorTextDetails;
   public final FlavorType id;
   public final CharSequence summary;
   private final int icon;
   public final int selected;
   public final boolean enabled;
   private final CharSequence title;
   private final CharSequence additionalInfo;

   public FlavorUiState(FlavorType id, CharSequence title, CharSequence summary, int icon, boolean enabled, int selected, PairRecord2 androidBackupOptInFlavorTextDetails) {
      // A selected value of 0 throws NullPointerException before any field is set.
      if (selected == 0) {
         throw null;
      } else {
         this.id = id;
         this.title = title;
         this.summary = summary;
         this.icon = icon;
         this.additionalInfo = null;
         this.enabled = enabled;
         this.selected = selected;
         this.androidBackupOptInFlavorTextDetails = androidBackupOptInFlavorTextDetails;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof FlavorUiState) {
            FlavorUiState state = (FlavorUiState) other;
            if (this.id == state.id && Intrinsics.areEqual(this.title, state.title) && Intrinsics.areEqual(this.summary, state.summary) && this.icon == state.icon) {
               CharSequence additionalInfo = state.additionalInfo;
               // additionalInfo is null in every instance, so this comparison is always true and
               // only the remaining fields decide.
               if (Intrinsics.areEqual((Object) null, null) && this.enabled == state.enabled && this.selected == state.selected && Intrinsics.areEqual(this.androidBackupOptInFlavorTextDetails, state.androidBackupOptInFlavorTextDetails)) {
                  return equal;
               }
            }
         }
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // 961 is 31 * 31: the null additionalInfo adds 0, so its step folds into one multiply.
      // title, summary and androidBackupOptInFlavorTextDetails are dereferenced here, so hashing
      // needs all three to be non-null, while equals compares them null-safely.
      return (((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.summary.hashCode()) * 31 + this.icon) * 961 + HashUtils.hashBoolean(this.enabled)) * 31 + this.selected) * 31
            + this.androidBackupOptInFlavorTextDetails.hashCode();
   }

   @Override
   public final String toString() {
      return "FlavorUiState(id=" + this.id + ", title=" + this.title + ", summary=" + this.summary + ", icon=" + this.icon
            + ", additionalInfo=null, enabled=" + this.enabled + ", selected=" + RestoreSetupUtils.checkedStateToString(this.selected)
            + ", androidBackupOptInFlavorTextDetails=" + this.androidBackupOptInFlavorTextDetails + ")";
   }
}
