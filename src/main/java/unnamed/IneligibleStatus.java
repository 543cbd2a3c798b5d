/*
 * Stateless PreloadScreenResult marker, shared through INSTANCE.
 */
package unnamed;

public final class IneligibleStatus implements PreloadScreenResult {
    public static final IneligibleStatus INSTANCE = new IneligibleStatus(0);

    private IneligibleStatus() {
    }

    /**
     * The argument is ignored, and any instance equals INSTANCE because equals checks only the
     * type, backed by a fixed hash.
     */
    public IneligibleStatus(int i) {
    }

    @Override
    public final String toString() {
        return "Ineligible";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IneligibleStatus);
    }

    @Override
    public final int hashCode() {
        return -42075841;
    }
}
