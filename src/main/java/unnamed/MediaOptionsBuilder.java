package unnamed;

/**
 * Collects MediaOptions' two option sets; the caller checks that both are set before building
 * (RestoreChoiceFragment2 throws "Missing required properties" otherwise).
 */
public final class MediaOptionsBuilder {
  public MediaOptionSet optionSetWithVideos;
  public MediaOptionSet optionSetWithoutVideos;
}
