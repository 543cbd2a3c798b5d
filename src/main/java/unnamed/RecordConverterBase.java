package unnamed;

/**
 * Base of the record converter singleton (RecordConverter.INSTANCE). guess: no file shows a member
 * of it; its only caller, RecordConverter, only extends it.
 */
public abstract class RecordConverterBase {
    protected RecordConverterBase() {
    }
}
