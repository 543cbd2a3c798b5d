package unnamed;

/**
 * What the iOS device-management removal screen has found about the old phone's management profile,
 * in the order the screen steps through them: found, asked to confirm the removal, checking, still there.
 */
public enum DeviceRemovalState {
    DETECTED,
    CONFIRM,
    VERIFYING,
    NOT_REMOVED;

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
