/*
 * A module marker with no state. Both constructors only call super.
 */
package unnamed;

public final class DefaultAccountSelectionModule implements ModuleMarker {
   public DefaultAccountSelectionModule() {
      super();
   }

   public DefaultAccountSelectionModule(int var1) {
      super();
   }
}
