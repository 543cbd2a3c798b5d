package unnamed;

/** State checks that many components call. */
public final class ImmutableMaps {
  private ImmutableMaps() {}

  public static void checkState(boolean state, Object message) {
    if (!state) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }
}
