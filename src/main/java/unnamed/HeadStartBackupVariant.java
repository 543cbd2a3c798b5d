package unnamed;

/**
 * The head-start backup screens' variant switch, under the code's obfuscated name: the backup dialog and
 * the backup result screen read b to choose between two texts of the same message.
 */
public final class HeadStartBackupVariant {
    public final boolean b;

    public HeadStartBackupVariant(boolean b) {
        this.b = b;
    }
}
