package unnamed;

/** Supplies the launcher layout transformer's configuration: a new one on each a(). */
// guess: written from its one use (LayoutTransformerProvider casts its config provider to it).
public final class TransformerConfigProvider implements Provider {
  @Override
  public final TransformerConfig a() {
    return new TransformerConfig();
  }
}
