package unnamed;

/**
 * Each get() builds a new OsMigrationConfig from the delegate; nothing is cached.
 */
public final class RestoreSessionProvider implements Provider {
  private final BaseProvider delegate;

  public RestoreSessionProvider(BaseProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final OsMigrationConfig get() {
    // The second constructor argument is always null here.
    return new OsMigrationConfig(delegate, null);
  }
}
