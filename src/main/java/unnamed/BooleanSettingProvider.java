/*
 * Creates an AccountsImporter from a flag read on each get(); the wrapped provider must be a
 * FlagReader or the cast fails.
 */
package unnamed;

public final class BooleanSettingProvider implements Provider {
    private final Provider2 provider;

    public BooleanSettingProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final AccountsImporter get() {
        boolean isMajorChange = ((FlagReader) this.provider).readFlag();
        return new AccountsImporter(isMajorChange);
    }
}
