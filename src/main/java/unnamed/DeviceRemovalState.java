package unnamed;

/**
 * What the iOS device-management removal screen has found about the old phone's management profile,
 * in the order the screen steps through them: found, asked to confirm the removal, checking, still there.
 */
public enum DeviceRemovalState {
    // guess: every value below; the first commit holds the screen (IosDeviceManagementRemovalFragment)
    // but not the enum, so the texts are the screen's own and only the icon 2131231240 (the one a
    // tablet swaps) is the code's. No state shows an image.
    DETECTED(R.string.ios_device_management_removal_detected_title, 2131231037, R.string.ios_device_management_removal_detected_message, null, null, null, R.string.ios_device_management_removal_next_button),
    CONFIRM(R.string.ios_device_management_removal_confirm_title, 2131231240, R.string.ios_device_management_removal_confirm_message, null, null, null, R.string.ios_device_management_removal_verify_button),
    VERIFYING(R.string.ios_device_management_removal_verifying_title, 2131231240, null, null, null, null, null),
    NOT_REMOVED(R.string.ios_device_management_removal_not_removed_title, 2131231240, R.string.ios_device_management_removal_not_removed_message, null, null, null, R.string.ios_device_management_removal_try_again_button);

    /** The screen's title. */
    public final int titleRes;
    /** The screen's icon on phones. */
    public final int iconRes;
    /** The description (its ^1 is the app name), or null for none. */
    public final Integer messageRes;
    /** The image on tablets, in night mode and otherwise; null hides the image. */
    public final Integer tabletImageRes;
    public final Integer nightImageRes;
    public final Integer defaultImageRes;
    /** The primary button's text, or null to hide the button. */
    public final Integer buttonTextRes;

    DeviceRemovalState(int titleRes, int iconRes, Integer messageRes, Integer tabletImageRes, Integer nightImageRes, Integer defaultImageRes, Integer buttonTextRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.messageRes = messageRes;
        this.tabletImageRes = tabletImageRes;
        this.nightImageRes = nightImageRes;
        this.defaultImageRes = defaultImageRes;
        this.buttonTextRes = buttonTextRes;
    }

    /** The step after this one, or null for the last; next walks the screen through these. */
    public final DeviceRemovalState next() {
        int index = ordinal() + 1;
        return index < values().length ? values()[index] : null;
    }

    /** The step before this one, or null for the first; back walks the screen through these. */
    public final DeviceRemovalState previous() {
        int index = ordinal() - 1;
        return index < 0 ? null : values()[index];
    }
}
