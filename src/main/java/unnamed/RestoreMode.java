package unnamed;

/**
 * The two ways the copy screen offers to restore: express copies the recommended data, custom
 * lets the user choose. The order matters: the screen picks its animation by ordinal (0 express,
 * 1 custom). The proto restore modes are RestoreMode2 and the restore steps RestoreMode3.
 */
public enum RestoreMode {
    /** Its summary is the estimated-time template that the screen fills with the duration. */
    EXPRESS(2132017258),
    /** The custom option's summary is chosen by the screen itself; it has no template here. */
    CUSTOM(0);

    public final int labelResId;

    RestoreMode(int labelResId) {
        this.labelResId = labelResId;
    }
}
