package unnamed;

public final class RestoreSessionProviderThird implements Provider {
  private final BaseProvider delegate;

  public RestoreSessionProviderThird(BaseProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final OsMigrationConfig get() {
    // Builds a new OsMigrationConfig per call, with a null second argument.
    return new OsMigrationConfig(delegate, null);
  }
}
