/*
 * Immutable selection state holding an item state, a selection state and whether that selection
 * was the default. It exposes the first two to RestoreSetupUtils through getBackupState and
 * getFlowState. Equality covers all three fields, and copy builds altered instances.
 */
package unnamed;

public final class DeviceDataFlavorState extends RestoreSetupUtils {
   public final int selected;
   public final boolean selectedByDefault;
   public final int itemState;

   public DeviceDataFlavorState(int itemState, int selected, boolean selectedByDefault) {
      super(null, null, null);
      this.itemState = itemState;
      this.selected = selected;
      this.selectedByDefault = selectedByDefault;
      // The check runs after the fields are assigned, so itemState 2 throws AssertionError and
      // yields no instance. copy cannot bypass it because it also goes through this constructor.
      if (itemState == 2) {
         throw new AssertionError("\"Other device data\" was never designed to be disabled. Only remove this check " + "after auditing all relevant code.");
      }
   }

   /**
    * Each mask bit keeps a source field instead of the argument: bit 1 itemState, bit 2 selected,
    * bit 4 selectedByDefault. itemState has no argument and becomes 0 without bit 1, and a zero
    * itemState or selected throws NullPointerException, so bit 1 is required. For example, mask 5
    * keeps itemState and selectedByDefault and takes the new selected.
    */
   public static DeviceDataFlavorState copy(DeviceDataFlavorState source, int selected, boolean selectedByDefault, int mask) {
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
         return new DeviceDataFlavorState(itemState, selected, selectedByDefault);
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
      if (this != other && (!(other instanceof DeviceDataFlavorState) || this.itemState != ((DeviceDataFlavorState) other).itemState || this.selected != ((DeviceDataFlavorState) other).selected || this.selectedByDefault != ((DeviceDataFlavorState) other).selectedByDefault)) {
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
      return (itemState * 31 + selected) * 31 + HashUtils.hashBoolean(this.selectedByDefault);
   }

   @Override
   public final String toString() {
      return "DeviceDataFlavorState(itemState=" + RestoreSetupUtils.itemStateToString(this.itemState) + ", selected=" + RestoreSetupUtils.checkedStateToString(this.selected) + ", selectedByDefault=" + this.selectedByDefault
            + ")";
   }
}
