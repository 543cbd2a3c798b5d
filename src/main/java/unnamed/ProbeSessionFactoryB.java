/*
 * Builds and returns a new SessionHandle from the stored provider and null whenever a() runs.
 */
package unnamed;

public final class ProbeSessionFactoryB implements qzy {
   private final rad provider;

   public ProbeSessionFactoryB(rad provider) {
      this.provider = provider;
   }

   @Override
   public final SessionHandle a() {
      rad provider = this.provider;
      return new SessionHandle(provider, null);
   }
}
