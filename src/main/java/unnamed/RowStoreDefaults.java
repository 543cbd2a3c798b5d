package unnamed;

/** The defaults a RowStore is built with (ProviderFactory3 kind 12 passes INSTANCE). */
public enum RowStoreDefaults {
    INSTANCE
}
