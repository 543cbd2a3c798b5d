package unnamed;

/**
 * Restore-anytime switches read as static shortcuts where no config object is at hand
 * (SuggestionCardStateProvider). The key is invented (no file names it) and the flag is off unless a
 * setting turns it on.
 */
public final class RestoreAnytimeFlags {
    private static final Flag<Boolean> SUGGESTION_CARD_LOGGING =
            new Flag<>("RestoreAnytime__suggestion_card_logging_enabled", false);

    private RestoreAnytimeFlags() {}

    /** Whether the settings suggestion card's shown state is logged. */
    public static boolean isSuggestionCardLoggingEnabled() {
        return SUGGESTION_CARD_LOGGING.get();
    }
}
