package unnamed;

/**
 * Holds a shared instance of the record converter.
 */
public final class RecordConverter extends RecordConverterBase {
    public static final RecordConverter INSTANCE = new RecordConverter();
}
