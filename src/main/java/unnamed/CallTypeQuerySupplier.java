package unnamed;

/**
 * Whether the iOS call log is read with the call-type query (calls of the listed call types from
 * any provider) rather than by service provider. On by default, as the other call log restorer
 * always reads that way (a guess); its setting (an invented key) overrides it.
 */
public enum CallTypeQuerySupplier implements Supplier<Boolean> {
    INSTANCE;

    private static final Flag<Boolean> CALL_TYPE_QUERY = new Flag<>("ios_call_log_call_type_query", true);

    @Override
    public Boolean get() {
        return CALL_TYPE_QUERY.get();
    }
}
