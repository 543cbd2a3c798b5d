/*
 * Builds a new ContentResolverIdProvider per call, bound to the application context from
 * ApplicationContextModule. The id itself is read only when invoke runs.
 */
package unnamed;

public final class ContentResolverIdProviderFactory implements DaggerFactory {
   private final Provider2 contextProvider;

   public ContentResolverIdProviderFactory(Provider2 contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final ContentResolverIdProvider a() {
      return new ContentResolverIdProvider(((ApplicationContextModule)this.contextProvider).a());
   }
}
