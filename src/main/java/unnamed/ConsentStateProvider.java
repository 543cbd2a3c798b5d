package unnamed;

/** Provides the persisted restore and setup state (OsMigrationTransferSummaryWrapperFactory); an implementer writes one method of the provider circle. */
public interface ConsentStateProvider extends BaseProvider<ConsentStateStore> {
}
