/*
 * Builds a brand-new SessionHandle from the stored provider and a null second argument on every
 * a() call.
 */
package unnamed;

public final class ReceiverSessionFactory implements Provider {
   private final FactoryInputProvider provider;

   public ReceiverSessionFactory(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      FactoryInputProvider provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
