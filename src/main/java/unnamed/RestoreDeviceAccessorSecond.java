package unnamed;

public final class RestoreDeviceAccessorSecond implements Provider {
  private final BaseProvider delegate;

  public RestoreDeviceAccessorSecond(BaseProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final RestoreFlagsClient get() {
    // Returns a new client per call; the delegate must be an AppScope or this cast throws.
    return new RestoreFlagsClient((AppScope) delegate, (char[]) null);
  }
}
