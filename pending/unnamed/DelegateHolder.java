package unnamed;

/**
 * Keeps the delegate passed in, exposed unchanged as component.
 */
public final class DelegateHolder implements jc {
   public final er component;

   public DelegateHolder(er delegate) {
      this.component = delegate;
   }
}
