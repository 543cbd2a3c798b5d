/*
 * Immutable photos selection state that adds an ApkState and two flags to the item and selection
 * states the other flavor states hold. getBackupState and getFlowState expose itemState and
 * selected. copy and the mask-taking constructor build instances with some fields filled from a
 * source or from defaults.
 */
package unnamed;

public final class PhotosFlavorState extends RestoreSetupUtils {
   public final int selected;
   public final boolean selectedByDefault;
   public final ApkState apkState;
   public final boolean failedToGetPhotosInfo;
   public final boolean isBackupEnabled;
   public final int itemState;

   public PhotosFlavorState(int itemState, int selected, ApkState apkState, boolean isBackupEnabled, boolean failedToGetPhotosInfo, boolean selectedByDefault) {
      super(null, null, null);
      // A null apkState throws NullPointerException here, so every instance holds a non-null
      // ApkState.
      apkState.getClass();
      this.itemState = itemState;
      this.selected = selected;
      this.apkState = apkState;
      this.isBackupEnabled = isBackupEnabled;
      this.failedToGetPhotosInfo = failedToGetPhotosInfo;
      this.selectedByDefault = selectedByDefault;
   }

   /**
    * Mask bits select source fields: 1 itemState, 2 selected, 4 apkState, 8 isBackupEnabled, 16
    * failedToGetPhotosInfo, 32 selectedByDefault. Without bit 1 itemState is 0 and the call
    * throws; without bit 4 apkState is null and apkState.getClass() throws, so bits 1 and 4 are
    * required. Unset bits 8 and 16 give false. For example, mask 5 keeps itemState and apkState,
    * takes the new selected and selectedByDefault, and clears both flags.
    */
   public static PhotosFlavorState copy(PhotosFlavorState source, int selected, boolean selectedByDefault, int mask) {
      boolean noFailure = false;
      int itemState;
      if ((mask & 1) != 0) {
         itemState = source.itemState;
      } else {
         itemState = 0;
      }

      int newSelected = (mask & 2) != 0 ? source.selected : selected;

      ApkState apkState;
      if ((mask & 4) != 0) {
         apkState = source.apkState;
      } else {
         apkState = null;
      }

      boolean isBackupEnabled = (mask & 8) != 0 ? source.isBackupEnabled : false;
      boolean failedToGetPhotosInfo = (mask & 16) != 0 ? source.failedToGetPhotosInfo : noFailure;
      boolean newSelectedByDefault = (mask & 32) != 0 ? source.selectedByDefault : selectedByDefault;

      if (itemState == 0 || newSelected == 0) {
         throw null;
      }
      apkState.getClass();
      return new PhotosFlavorState(itemState, newSelected, apkState, isBackupEnabled, failedToGetPhotosInfo, newSelectedByDefault);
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
      // apkState is compared by reference, not with equals.
      if (this != other && (!(other instanceof PhotosFlavorState) || this.itemState != ((PhotosFlavorState) other).itemState || this.selected != ((PhotosFlavorState) other).selected || this.apkState != ((PhotosFlavorState) other).apkState || this.isBackupEnabled != ((PhotosFlavorState) other).isBackupEnabled || this.failedToGetPhotosInfo != ((PhotosFlavorState) other).failedToGetPhotosInfo || this.selectedByDefault != ((PhotosFlavorState) other).selectedByDefault)) {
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
      return ((((itemState * 31 + selected) * 31 + this.apkState.hashCode()) * 31 + HashUtils.hashBoolean(this.isBackupEnabled)) * 31 + HashUtils.hashBoolean(this.failedToGetPhotosInfo)) * 31 + HashUtils.hashBoolean(this.selectedByDefault);
   }

   @Override
   public final String toString() {
      return "PhotosFlavorState(itemState=" + RestoreSetupUtils.itemStateToString(this.itemState) + ", selected=" + RestoreSetupUtils.checkedStateToString(this.selected) + ", apkState=" + this.apkState
            + ", isBackupEnabled=" + this.isBackupEnabled + ", failedToGetPhotosInfo=" + this.failedToGetPhotosInfo + ", selectedByDefault=" + this.selectedByDefault + ")";
   }

   /**
    * defaults bit 4 replaces apkState with ApkState.IDEAL, bit 16 forces failedToGetPhotosInfo to
    * false, and selectedByDefault is always false. For example, defaults 20 yields IDEAL and false
    * whatever apkState and failedToGetPhotosInfo were passed.
    */
   public PhotosFlavorState(int itemState, int selected, ApkState apkState, boolean isBackupEnabled, boolean failedToGetPhotosInfo, int defaults) {
      this(itemState, selected, (defaults & 4) != 0 ? ApkState.IDEAL : apkState, isBackupEnabled, failedToGetPhotosInfo & (defaults & 16) == 0, false);
   }
}
