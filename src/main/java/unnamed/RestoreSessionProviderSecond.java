package unnamed;

public final class RestoreSessionProviderSecond implements Provider {
  private final BaseProvider delegate;

  public RestoreSessionProviderSecond(BaseProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final OsMigrationConfig get() {
    // Builds a new OsMigrationConfig on every call, with a null second argument.
    return new OsMigrationConfig(delegate, null);
  }
}
