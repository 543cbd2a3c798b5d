package unnamed;

/** The bytes that restoring the media category will move (the time estimate uses them). */
public final class MediaEstimate {
  public final long transferBytes;

  public MediaEstimate(long transferBytes) {
    this.transferBytes = transferBytes;
  }
}
