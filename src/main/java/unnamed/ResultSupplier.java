/*
 * Returns the flagScopeNet() of a fresh handle from the provider, which must be a
 * StateSessionFactory.
 */
package unnamed;

public final class ResultSupplier implements Provider {
   private final FactoryInputProvider provider;

   public ResultSupplier(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final MetadataBatch a() {
      FactoryInputProvider provider = this.provider;
      return ((StateSessionFactory)provider).a().flagScopeNet();
   }
}
