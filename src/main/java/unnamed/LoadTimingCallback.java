package unnamed;

/**
 * Told how NavEntryState.load's fetch ended (primary or secondary source, as load was asked); it
 * logs how long the load took since startMillis.
 * guess: the first commit shows only its construction; the time goes to the log.
 */
final class LoadTimingCallback implements FutureCallback<Object> {
    private static final TagLogger logger = new TagLogger("NavEntryState");
    final NavEntryState entry;
    final boolean primary;
    final long startMillis;

    LoadTimingCallback(NavEntryState entry, boolean primary, long startMillis) {
        this.entry = entry;
        this.primary = primary;
        this.startMillis = startMillis;
    }

    @Override
    public void onSuccess(Object result) {
        logger.debug("Load (primary=%s) took %d ms", primary, System.currentTimeMillis() - startMillis);
    }

    @Override
    public void onFailure(Throwable t) {
        logger.debug("Load (primary=%s) failed after %d ms", primary, System.currentTimeMillis() - startMillis);
    }
}
