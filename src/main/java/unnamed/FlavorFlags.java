package unnamed;

/**
 * Whether the opt-in screen preselects each backup flavor, for ordinary accounts and for
 * supervised (unicorn) or eligible ones. FlavorStatesSupplier reads the six flags afresh for each
 * view model, in the order photos, device data, documents.
 */
public final class FlavorFlags {
    public final boolean autoSelectPhotos;
    public final boolean autoSelectPhotosWhenEligible;
    public final boolean deviceDataEnabled;
    public final boolean unicornDeviceDataEnabled;
    public final boolean documentsEnabled;
    public final boolean unicornDocumentsEnabled;
    // guess: whether the opt-in screen's choices are frozen, when the opt-out confirmation is not offered; off.
    public boolean isFrozen;

    public FlavorFlags(boolean autoSelectPhotos, boolean autoSelectPhotosWhenEligible, boolean deviceDataEnabled,
            boolean unicornDeviceDataEnabled, boolean documentsEnabled, boolean unicornDocumentsEnabled) {
        this.autoSelectPhotos = autoSelectPhotos;
        this.autoSelectPhotosWhenEligible = autoSelectPhotosWhenEligible;
        this.deviceDataEnabled = deviceDataEnabled;
        this.unicornDeviceDataEnabled = unicornDeviceDataEnabled;
        this.documentsEnabled = documentsEnabled;
        this.unicornDocumentsEnabled = unicornDocumentsEnabled;
    }
}
