package unnamed;

/**
 * Builds a new RestoreFlagsClient from the source on every get(), with no caching.
 */
public final class FlagSourceProvider implements Provider {
  private final BaseProvider source;

  public FlagSourceProvider(BaseProvider source) {
    this.source = source;
  }

  @Override
  public RestoreFlagsClient get() {
    return new RestoreFlagsClient(source, (char[]) null);
  }
}
