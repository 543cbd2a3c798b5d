package unnamed;

/** Another name of {@link SafeParcelableBase}, the base of the app's parcelable values. */
public abstract class ParcelBase extends SafeParcelableBase {
}
