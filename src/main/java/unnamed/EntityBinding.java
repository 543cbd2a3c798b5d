package unnamed;

/** Binds a stored entry class (a state or event store's row type) to its store. */
public final class EntityBinding {
    public final Class<?> type;

    private EntityBinding(Class<?> type) {
        this.type = type;
    }

    public static Builder forType(Class<?> type) {
        return new Builder(type);
    }

    /** Collects the binding's entry type; build makes the binding. */
    public static final class Builder {
        private final Class<?> type;

        Builder(Class<?> type) {
            this.type = type;
        }

        public EntityBinding build() {
            return new EntityBinding(type);
        }
    }
}
