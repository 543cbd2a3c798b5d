package unnamed;

/**
 * The head-start backup screens' variant switch: the backup dialog and
 * the backup result screen read b to choose between two texts of the same message.
 */
public final class HeadStartBackupVariant {
    public final boolean b;

    public HeadStartBackupVariant(boolean b) {
        this.b = b;
    }
}
