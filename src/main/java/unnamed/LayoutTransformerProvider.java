/*
 * Factory that fetches a TransformerConfig on every a() call and wraps it in a new
 * LayoutTransformer, passing a null char array.
 */
package unnamed;

public final class LayoutTransformerProvider implements Provider {
  private final FactoryInputProvider configProvider;

  public LayoutTransformerProvider(FactoryInputProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final LayoutTransformer a() {
    TransformerConfig config = ((TransformerConfigProvider) configProvider).a();
    return new LayoutTransformer((Object) config, (char[]) null);
  }
}
