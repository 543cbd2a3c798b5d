package unnamed;

/**
 * The launcher layout transformer's configuration, which TransformerConfigProvider hands to
 * LayoutTransformerProvider for each new LayoutTransformer. No file reads a member of it.
 */
// guess: written from its one use (LayoutTransformerProvider); its settings are in no file.
public final class TransformerConfig {
}
