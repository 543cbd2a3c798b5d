package unnamed;

/**
 * R8 merged two callback interfaces under this name, and each implementer writes one of them: the
 * export steps' onResult(config), and the one-argument actions' apply(input) (EventRecorder.dispatch
 * runs those on its ActionContext). The one an implementer does not write is never called on it.
 */
public interface ResultCallback {
    default void onResult(OsMigrationConfig config) {
        throw new UnsupportedOperationException();
    }

    default Object apply(Object input) {
        throw new UnsupportedOperationException();
    }
}
