package unnamed;

/**
 * The launcher layout transformer that LayoutTransformerProvider builds from the transformer
 * configuration and LayoutTransformerArgs hands to a LayoutSession. Nothing in the first commit
 * calls a member of it; the launcher layout itself is transformed by NexusLauncherLayoutTransformer
 * (LauncherLayoutWriter), whose reflow step ImportStepLContinuation resumes.
 */
public final class LayoutTransformer {
  /** The transformer configuration (a TransformerConfig). */
  public final Object config;

  public LayoutTransformer(Object config, char[] unused) {
    this.config = config;
  }
}
