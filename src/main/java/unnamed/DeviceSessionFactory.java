/*
 * Hands out a new SessionHandle built from the stored provider and null on every a() call.
 */
package unnamed;

public final class DeviceSessionFactory implements Provider {
   private final FactoryInputProvider provider;

   public DeviceSessionFactory(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      FactoryInputProvider provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
