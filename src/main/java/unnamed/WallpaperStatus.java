package unnamed;

/**
 * Immutable pair of flags, one for the home background and one for the lock background, recording
 * whether each may be transferred. WallpaperConverter reads them to decide which entries it
 * supports.
 */
final class WallpaperStatus {
  public final boolean homeBackgroundTransferable;
  public final boolean lockBackgroundTransferable;

  public WallpaperStatus(boolean homeBackgroundTransferable, boolean lockBackgroundTransferable) {
    this.homeBackgroundTransferable = homeBackgroundTransferable;
    this.lockBackgroundTransferable = lockBackgroundTransferable;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WallpaperStatus) {
      WallpaperStatus other = (WallpaperStatus) o;
      return homeBackgroundTransferable == other.homeBackgroundTransferable
          && lockBackgroundTransferable == other.lockBackgroundTransferable;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the Boolean.hashCode values for true and false. They are mixed with the
    // multiplier 1000003 so that both flags affect the hash, consistent with equals.
    return ((homeBackgroundTransferable ? 1231 : 1237) ^ 1000003) * 1000003
        ^ (lockBackgroundTransferable ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "WallpaperStatus{homeBackgroundTransferable="
        + homeBackgroundTransferable
        + ", lockBackgroundTransferable="
        + lockBackgroundTransferable
        + "}";
  }

  public WallpaperStatus() {
    throw null;
  }
}
