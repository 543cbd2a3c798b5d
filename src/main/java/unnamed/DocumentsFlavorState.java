/*
 * Immutable documents selection state with the same shape as the other flavor states. itemState is
 * exposed through getBackupState and selected through getFlowState, and equality covers all three
 * fields. Unlike DeviceDataFlavorState, its constructor accepts any itemState, including 2.
 */
package unnamed;

public final class DocumentsFlavorState extends RestoreSetupUtils {
   public final int selected;
   public final boolean selectedByDefault;
   public final int itemState;

   public DocumentsFlavorState(int itemState, int selected, boolean selectedByDefault) {
      super(null, null, null);
      this.itemState = itemState;
      this.selected = selected;
      this.selectedByDefault = selectedByDefault;
   }

   /**
    * Mask bit 1 keeps source.itemState, bit 2 source.selected and bit 4 source.selectedByDefault;
    * otherwise the argument is used and itemState falls to 0. A zero itemState or selected throws
    * NullPointerException, so callers must set bit 1 and either set bit 2 or pass a non-zero
    * selected.
    */
   public static DocumentsFlavorState copy(DocumentsFlavorState source, int selected, boolean selectedByDefault, int mask) {
      int itemState;
      if ((mask & 1) != 0) {
         itemState = source.itemState;
      } else {
         itemState = 0;
      }

      if ((mask & 2) != 0) {
         selected = source.selected;
      }

      if ((mask & 4) != 0) {
         selectedByDefault = source.selectedByDefault;
      }

      if (itemState == 0 || selected == 0) {
         throw null;
      } else {
         return new DocumentsFlavorState(itemState, selected, selectedByDefault);
      }
   }

   @Override
   public final int getBackupState() {
      return this.itemState;
   }

   @Override
   public final int getFlowState() {
      return this.selected;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other && (!(other instanceof DocumentsFlavorState) || this.itemState != ((DocumentsFlavorState) other).itemState || this.selected != ((DocumentsFlavorState) other).selected || this.selectedByDefault != ((DocumentsFlavorState) other).selectedByDefault)) {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int itemState = this.itemState;
      HashUtils.checkInt(itemState);
      int selected = this.selected;
      HashUtils.checkInt(selected);
      // For example, itemState 1 and selected 2 give (1 * 31 + 2) * 31 = 1023, and the boolean
      // hash is added to that.
      return (itemState * 31 + selected) * 31 + HashUtils.hashBoolean(this.selectedByDefault);
   }

   @Override
   public final String toString() {
      return "DocumentsFlavorState(itemState=" + RestoreSetupUtils.itemStateToString(this.itemState) + ", selected=" + RestoreSetupUtils.checkedStateToString(this.selected) + ", selectedByDefault=" + this.selectedByDefault
            + ")";
   }
}
