/*
 * Returns a fresh SessionHandle wrapping the stored provider, with null as second argument, per
 * a() call.
 */
package unnamed;

public final class ProbeSessionFactory implements Provider {
   private final FactoryInputProvider provider;

   public ProbeSessionFactory(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      FactoryInputProvider provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
