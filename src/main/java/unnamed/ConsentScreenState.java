package unnamed;

/** What a consent screen shows: dismissed, loaded (success) or failed to load. */
public interface ConsentScreenState {
}
