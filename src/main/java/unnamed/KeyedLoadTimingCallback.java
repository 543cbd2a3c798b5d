package unnamed;

/**
 * Told how NavEntryState.loadEntry's fetch for one index ended; it logs how long the load took
 * since startMillis.
 * guess: the first commit shows only its construction; the time goes to the log.
 */
final class KeyedLoadTimingCallback implements FutureCallback<Object> {
    private static final TagLogger logger = new TagLogger("NavEntryState");
    final NavEntryState entry;
    final int index;
    final boolean primary;
    final long startMillis;

    KeyedLoadTimingCallback(NavEntryState entry, int index, boolean primary, long startMillis) {
        this.entry = entry;
        this.index = index;
        this.primary = primary;
        this.startMillis = startMillis;
    }

    @Override
    public void onSuccess(Object result) {
        logger.debug("Load of %d (primary=%s) took %d ms", index, primary, System.currentTimeMillis() - startMillis);
    }

    @Override
    public void onFailure(Throwable t) {
        logger.debug("Load of %d (primary=%s) failed after %d ms", index, primary, System.currentTimeMillis() - startMillis);
    }
}
