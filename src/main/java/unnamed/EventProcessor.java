package unnamed;

/** Processes the app's completion events (ProviderFactory3 kind 7 hands it to CompletionNotifier); no file calls a member. */
public interface EventProcessor {
}
