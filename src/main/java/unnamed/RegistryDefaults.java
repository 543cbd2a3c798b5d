package unnamed;

/** The registry defaults that SwitchSupplier2 kind 14 reads before it unwraps an Optional. */
public final class RegistryDefaults {
    public static final RegistryDefaults INSTANCE = new RegistryDefaults();

    private RegistryDefaults() {
    }
}
