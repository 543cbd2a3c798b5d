/*
 * Saves and restores animation view state through a Parcel. The Parcel constructor reads fields in
 * the same order writeToParcel writes them: name, progress, animating flag, assets folder, repeat
 * mode, repeat count. Changing one order without the other misreads every field that follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class AnimationSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<AnimationSavedState> CREATOR = new IndexedCreator(17);
    public String animationName;
    /**
     * flags is never written to or read from the parcel, so it is 0 after a restore.
     */
    public int flags;
    public String imageAssetsFolder;
    public boolean isAnimating;
    public float progress;
    public int repeatCount;
    public int repeatMode;

    public AnimationSavedState(Parcel parcel) {
        super(parcel);
        this.animationName = parcel.readString();
        this.progress = parcel.readFloat();
        // True only when the stored int is exactly 1, which matches the 1 or 0 that writeToParcel
        // writes.
        this.isAnimating = parcel.readInt() == 1;
        this.imageAssetsFolder = parcel.readString();
        this.repeatMode = parcel.readInt();
        this.repeatCount = parcel.readInt();
    }

    /**
     * Used when saving; the fields keep their defaults until they are set.
     */
    public AnimationSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.animationName);
        parcel.writeFloat(this.progress);
        parcel.writeInt(this.isAnimating ? 1 : 0);
        parcel.writeString(this.imageAssetsFolder);
        parcel.writeInt(this.repeatMode);
        parcel.writeInt(this.repeatCount);
    }
}
