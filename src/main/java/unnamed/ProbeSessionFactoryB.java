/*
 * Builds and returns a new SessionHandle from the stored provider and null whenever a() runs.
 */
package unnamed;

public final class ProbeSessionFactoryB implements Provider {
   private final FactoryInputProvider provider;

   public ProbeSessionFactoryB(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      FactoryInputProvider provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
