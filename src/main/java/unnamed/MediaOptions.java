package unnamed;

/**
 * The two media choices of a restore under a size budget: with videos and without them (the
 * model keeps both; RestoreChoiceFragment2 builds them).
 */
public final class MediaOptions {
  public final MediaOptionSet optionSetWithVideos;
  public final MediaOptionSet optionSetWithoutVideos;

  public MediaOptions(MediaOptionSet optionSetWithVideos, MediaOptionSet optionSetWithoutVideos) {
    this.optionSetWithVideos = optionSetWithVideos;
    this.optionSetWithoutVideos = optionSetWithoutVideos;
  }
}
