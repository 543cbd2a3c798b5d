/*
 * Builds a new HomescreenLayoutAppConverter on each call to a, casting the provider's value to
 * PackageMapper; a provider yielding another type fails with ClassCastException.
 */
package unnamed;

/**
 * Factory for injecting {@link HomescreenLayoutAppConverter} instances.
 */
public final class HomescreenLayoutAppConverterFactory implements DaggerFactory {
  private final Provider2 packageResolverProvider;

  public HomescreenLayoutAppConverterFactory(Provider2 packageResolverProvider) {
    this.packageResolverProvider = packageResolverProvider;
  }

  @Override
  public final HomescreenLayoutAppConverter a() {
    return new HomescreenLayoutAppConverter((PackageMapper) this.packageResolverProvider.a());
  }
}
