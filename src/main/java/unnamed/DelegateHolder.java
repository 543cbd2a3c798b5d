package unnamed;

/**
 * Keeps the delegate passed in, exposed unchanged as component.
 */
public final class DelegateHolder implements MenuItemHoverListener {
   public final CascadingMenuPopup component;
   // guess: the factory that SwitchSupplier2 kind 13 makes its value with; no file sets it.
   public InstanceMaker delegate;

   public DelegateHolder(CascadingMenuPopup delegate) {
      this.component = delegate;
   }
}
