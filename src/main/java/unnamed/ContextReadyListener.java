package unnamed;

/**
 * A listener that an activity runs once its context is ready (see ComponentActivity's
 * addOnContextAvailableListener). Implementers write one method of the circle below under the name
 * they use; calling any of them runs it.
 */
public interface ContextReadyListener extends Injector {
    @Override
    default void inject() {
        run();
    }

    default void run() {
        onContextReady();
    }

    default void onContextReady() {
        injectIfNeeded();
    }

    default void injectIfNeeded() {
        inject();
    }
}
