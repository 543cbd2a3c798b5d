package unnamed;

/**
 * The values that an ObservedValueSource observes, handed with the value map to ObservableStateHolder
 * and to the callback of its first lookup.
 */
// guess: its holders only store it and hand it on; no file shows its members
public final class ObservedValues {
}
