package unnamed;

/**
 * Base of the event converter singleton (EventConverter.INSTANCE). guess: no file shows a member
 * of it; its only caller, EventConverter, only extends it.
 */
public abstract class EventConverterBase {
    protected EventConverterBase() {
    }
}
