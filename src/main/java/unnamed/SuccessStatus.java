/*
 * Stateless PreloadScreenResult marker, shared through INSTANCE.
 */
package unnamed;

public final class SuccessStatus implements PreloadScreenResult {
    public static final SuccessStatus INSTANCE = new SuccessStatus(0);

    private SuccessStatus() {
    }

    /**
     * The argument is ignored, and any instance equals INSTANCE because equals checks only the
     * type, backed by a fixed hash.
     */
    public SuccessStatus(int i) {
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SuccessStatus);
    }

    @Override
    public final int hashCode() {
        return 1809029024;
    }
}
