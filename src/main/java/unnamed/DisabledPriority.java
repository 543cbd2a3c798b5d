/*
 * Marks a disabled priority that carries no data: any two DisabledPriority objects are equal, so
 * all of them share one fixed hash code.
 */
package unnamed;

public final class DisabledPriority implements PriorityState {
    public static final DisabledPriority DISABLED = new DisabledPriority(0);

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DisabledPriority);
    }

    @Override
    public final int hashCode() {
        return 1421003910;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }

    private DisabledPriority() {
    }

    /**
     * The int argument is ignored.
     */
    public DisabledPriority(int i) {
    }
}
