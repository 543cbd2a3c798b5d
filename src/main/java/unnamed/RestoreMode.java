package unnamed;

/**
 * The two ways the copy screen offers to restore: express copies the recommended data, custom
 * lets the user choose. The order matters: the screen picks its animation by ordinal (0 express,
 * 1 custom). The proto restore modes are RestoreMode2 and the restore steps RestoreMode3.
 */
public enum RestoreMode {
    /** The screen reads its label as the estimated-time template that it fills with the duration. */
    EXPRESS(2132017258),
    /** Its label (the primary button's text once chosen) is not known from the callers: 0. */
    CUSTOM(0);

    public final int labelResId;

    RestoreMode(int labelResId) {
        this.labelResId = labelResId;
    }

    /** The string the screen's primary button shows while this mode is chosen. */
    public int getLabelResId() {
        return labelResId;
    }
}
