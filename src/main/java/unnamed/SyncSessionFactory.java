/*
 * Returns a fresh SessionHandle around the stored provider, with null as second argument, on each
 * a() call.
 */
package unnamed;

public final class SyncSessionFactory implements Provider {
   private final FactoryInputProvider provider;

   public SyncSessionFactory(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      FactoryInputProvider provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
