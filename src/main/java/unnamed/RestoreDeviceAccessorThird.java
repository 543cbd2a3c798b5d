package unnamed;

public final class RestoreDeviceAccessorThird implements Provider {
  private final BaseProvider delegate;

  public RestoreDeviceAccessorThird(BaseProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final RestoreFlagsClient get() {
    // Returns a new client per call; the delegate must be an AppScope or this cast throws.
    return new RestoreFlagsClient((AppScope) delegate, (char[]) null);
  }
}
