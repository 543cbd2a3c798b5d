package unnamed;

/**
 * Entry point of the app component that SuggestionCardStateProvider asks for its suggestion-card
 * state store and its event logger.
 */
public interface ProviderEntryPoint {
    SyncGate getSuggestionCardManager();

    ActivityLauncher getTargetEventLogger();
}
