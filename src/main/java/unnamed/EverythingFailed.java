/*
 * Singleton summary state for a transfer where everything failed; with no equals override, it
 * matches only INSTANCE.
 */
package unnamed;

public final class EverythingFailed extends MigrationDataUtil {
    public static final EverythingFailed INSTANCE = new EverythingFailed();

    private EverythingFailed() {
        super(null);
    }

    @Override
    public final String toString() {
        return "EverythingFailed";
    }
}
