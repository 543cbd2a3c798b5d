/*
 * Each a() call builds a new SessionHandle from the stored provider and a null second argument.
 */
package unnamed;

public final class RestoreSessionFactory implements Provider {
   private final FactoryInputProvider provider;

   public RestoreSessionFactory(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      FactoryInputProvider provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
