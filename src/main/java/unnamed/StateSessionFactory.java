/*
 * Each a() call returns a new SessionHandle over the stored provider, with null as second
 * argument.
 */
package unnamed;

public final class StateSessionFactory implements Provider {
   private final FactoryInputProvider provider;

   public StateSessionFactory(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      FactoryInputProvider provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
