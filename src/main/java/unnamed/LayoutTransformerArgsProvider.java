package unnamed;

/**
 * Factory that builds new LayoutTransformerArgs on each a() call from the current flag value and a
 * transformer taken from the two injected providers.
 */
public final class LayoutTransformerArgsProvider implements Provider {
  private final FactoryInputProvider booleanProvider;
  private final FactoryInputProvider transformerProvider;

  public LayoutTransformerArgsProvider(FactoryInputProvider booleanProvider, FactoryInputProvider transformerProvider) {
    this.booleanProvider = booleanProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public final LayoutTransformerArgs a() {
    // The casts require these exact provider types, or ClassCastException is thrown.
    boolean enabled = ((RestoreSwitchSupplier) booleanProvider).readFlag();
    LayoutTransformer transformer = ((LayoutTransformerProvider) transformerProvider).a();
    return new LayoutTransformerArgs(enabled, transformer);
  }
}
