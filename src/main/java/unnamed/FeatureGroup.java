/*
 * Each a() call returns a new SessionHandle over the stored provider, with null as second
 * argument (the flag suppliers read their settings client through its clientHolder).
 */
package unnamed;

// guess: one of the flag suppliers' session factories, shaped like DeviceSessionFactory.
public final class FeatureGroup implements Provider {
   private final FactoryInputProvider provider;

   public FeatureGroup(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      FactoryInputProvider provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
