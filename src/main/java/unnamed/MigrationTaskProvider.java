/*
 * Each get wraps the MigrationLogBuilder from the given provider in a new AndroidMigrationTask; a
 * null builder fails with NullPointerException.
 */
package unnamed;

public final class MigrationTaskProvider implements Provider {
    private final Provider2 provider;

    public MigrationTaskProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final MigrationTask get() {
        MigrationLogBuilder logBuilder = (MigrationLogBuilder) this.provider.get();
        logBuilder.getClass();
        return new AndroidMigrationTask(logBuilder);
    }
}
