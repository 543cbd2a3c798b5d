package unnamed;

/** Another name of {@link SafeParcelableBase}, the base of the app's parcelable values. */
public abstract class ParcelBase extends SafeParcelableBase {
  protected ParcelBase() {}

  /** R8 merged kinds pass an int that tells them apart; the value keeps nothing of it. */
  protected ParcelBase(int kind) {}
}
