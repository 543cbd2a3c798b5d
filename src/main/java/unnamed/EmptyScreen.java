/*
 * A ScreenAction with no state, shared through INSTANCE; both constructors do nothing.
 */
package unnamed;

public final class EmptyScreen implements ScreenAction {
   public static final EmptyScreen INSTANCE = new EmptyScreen(0);

   private EmptyScreen() {
   }

   public EmptyScreen(int i) {
   }
}
