package unnamed;

/** The thread policy an executor config is made with (ProviderFactory3 kind 5 passes INSTANCE). */
public enum ThreadPolicy {
    INSTANCE
}
