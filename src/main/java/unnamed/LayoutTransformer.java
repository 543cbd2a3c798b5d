package unnamed;

/**
 * The launcher layout transformer that LayoutTransformerProvider builds from the transformer
 * configuration and LayoutTransformerArgs hands to a LayoutSession. Nothing in the first commit
 * calls a member of it other than ImportStepLContinuation's importStepL, a continuation that
 * nothing creates and whose body (a passwords import step) is in no file; the launcher layout
 * itself is transformed by NexusLauncherLayoutTransformer (LauncherLayoutWriter).
 */
public final class LayoutTransformer {
  /** The transformer configuration (a TransformerConfig). */
  public final Object config;

  public LayoutTransformer(Object config, char[] unused) {
    this.config = config;
  }
}
