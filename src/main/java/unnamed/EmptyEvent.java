/*
 * Stateless Event shared as INSTANCE; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyEvent implements Event {
   public static final EmptyEvent INSTANCE = new EmptyEvent(0);

   private EmptyEvent() {
   }

   public EmptyEvent(int i) {
   }
}
