/*
 * Value object for the loaded opt-in screen, holding photos, device-data and documents flavor
 * states. Photos is checked non-null in the constructor, and documents may be null. equals,
 * hashCode and toString cover only the three flavor states, so two states that differ only in
 * details compare equal.
 */
package unnamed;

public final class LoadedState extends RestoreSetupUtils {
    public final DeviceDataFlavorState deviceDataFlavorState;
    public final DocumentsFlavorState documentsFlavorState;
    public final PhotosFlavorState photosFlavorState;
    // guess: the account details that the opt-in peer reads (whether the account can be changed, and
    // where it came from); no file fills them, so a loaded state carries the default ones.
    public OptInAccountDetails details = OptInAccountDetails.DEFAULT;

    public LoadedState(PhotosFlavorState photosFlavorState2, DeviceDataFlavorState deviceDataFlavorState2, DocumentsFlavorState documentsFlavorState2) {
        super((byte[]) null);
        // getClass() serves as a null check: a null photos state throws NullPointerException here.
        photosFlavorState2.getClass();
        this.photosFlavorState = photosFlavorState2;
        this.deviceDataFlavorState = deviceDataFlavorState2;
        this.documentsFlavorState = documentsFlavorState2;
    }

    /**
     * Each set bit of mask keeps the old value instead of the argument: 1 for photos, 2 for device
     * data, 4 for documents. Example: mask 5 keeps photos and documents and takes the new device
     * data. The copy gets a fresh details of DEFAULT rather than the source's.
     */
    public static LoadedState copy(LoadedState loadedState, PhotosFlavorState photosFlavorState2, DeviceDataFlavorState deviceDataFlavorState2, DocumentsFlavorState documentsFlavorState2, int mask) {
        if ((mask & 1) != 0) {
            photosFlavorState2 = loadedState.photosFlavorState;
        }
        if ((mask & 2) != 0) {
            deviceDataFlavorState2 = loadedState.deviceDataFlavorState;
        }
        DocumentsFlavorState documentsFlavorState3 = (mask & 4) != 0 ? loadedState.documentsFlavorState : documentsFlavorState2;
        // Checked after merging, so a null argument is fine when its mask bit keeps the old value.
        photosFlavorState2.getClass();
        deviceDataFlavorState2.getClass();
        return new LoadedState(photosFlavorState2, deviceDataFlavorState2, documentsFlavorState3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        if (StringUtils2.equal(this.photosFlavorState, loadedState.photosFlavorState) && StringUtils2.equal(this.deviceDataFlavorState, loadedState.deviceDataFlavorState) && StringUtils2.equal(this.documentsFlavorState, loadedState.documentsFlavorState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.photosFlavorState.hashCode();
        // Example: photos hash p, device data hash d and documents absent gives (p*31 + d)*31 + 0.
        return (((hashCode * 31) + this.deviceDataFlavorState.hashCode()) * 31) + (this.documentsFlavorState == null ? 0 : this.documentsFlavorState.hashCode());
    }

    @Override
    public final String toString() {
        PhotosFlavorState photosFlavorState2 = this.photosFlavorState;
        DeviceDataFlavorState deviceDataFlavorState2 = this.deviceDataFlavorState;
        return "Loaded(photosFlavorState=" + photosFlavorState2 + ", deviceDataFlavorState=" + deviceDataFlavorState2 + ", documentsFlavorState=" + this.documentsFlavorState + ")";
    }
}
