package unnamed;

/**
 * Builds a new OsMigrationConfig from the source on every get(), with no caching.
 */
public final class FlagSourceProvider implements Provider {
  private final BaseProvider source;

  public FlagSourceProvider(BaseProvider source) {
    this.source = source;
  }

  @Override
  public OsMigrationConfig get() {
    return new OsMigrationConfig(source, null);
  }
}
