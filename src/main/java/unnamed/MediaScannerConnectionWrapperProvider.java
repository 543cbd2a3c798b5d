/*
 * Builds a new MediaScannerConnectionWrapperImpl on each get() and reads its timeout from the
 * injected provider, which must be a RestoreLongResolver or the cast throws.
 */
package unnamed;

public final class MediaScannerConnectionWrapperProvider implements InstanceFactory {
    private final Provider2 clock;

    public MediaScannerConnectionWrapperProvider(Provider2 clock) {
        this.clock = clock;
    }

    @Override
    public final MediaScannerConnectionWrapperImpl get() {
        long evaluateLong = ((RestoreLongResolver) this.clock).evaluateLong();
        return new MediaScannerConnectionWrapperImpl(evaluateLong);
    }
}
