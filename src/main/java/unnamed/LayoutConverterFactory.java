package unnamed;

/**
 * Factory for instantiating {@link LauncherGridOptimizer} with required dependencies.
 */
public final class LayoutConverterFactory implements DaggerFactory {
  private final Provider2 configProvider;
  private final Provider2 matcherProvider;
  private final Provider2 flagProvider;

  public LayoutConverterFactory(Provider2 configProvider, Provider2 matcherProvider, Provider2 flagProvider) {
    this.configProvider = configProvider;
    this.matcherProvider = matcherProvider;
    this.flagProvider = flagProvider;
  }

  /**
   * Each call builds a new optimizer and evaluates the flag at that moment. The providers are cast
   * to their concrete factory types, so any other Provider2 type fails with ClassCastException.
   */
  @Override
  public final LauncherGridOptimizer a() {
    return new LauncherGridOptimizer(
        ((ProviderClientFactory) this.configProvider).a(),
        ((MatcherFactory) this.matcherProvider).a(),
        ((RestoreFlagResolver) this.flagProvider).evaluateFlag());
  }
}
