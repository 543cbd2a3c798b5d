/*
 * Stateless PreloadScreenResult marker, shared through INSTANCE.
 */
package unnamed;

public final class ErrorStatus implements PreloadScreenResult {
    public static final ErrorStatus INSTANCE = new ErrorStatus(0);

    private ErrorStatus() {
    }

    /**
     * The argument is ignored, and any instance equals INSTANCE because equals checks only the
     * type, backed by a fixed hash.
     */
    public ErrorStatus(int i) {
    }

    @Override
    public final String toString() {
        return "Error";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ErrorStatus);
    }

    @Override
    public final int hashCode() {
        return 1088318693;
    }
}
