/*
 * A ScreenAction that carries the RootMessage screen to show. Equality and hashing depend only on
 * screen. equals is true for the same object, or for another NavigateToScreenAction whose screen
 * is equal by Intrinsics.areEqual, which also treats two null screens as equal. hashCode calls
 * screen.hashCode() and so needs a non-null screen.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToScreenAction implements ScreenAction {
   public final RootMessage screen;

   public NavigateToScreenAction(RootMessage screen) {
      this.screen = screen;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         boolean same;
         if(other instanceof NavigateToScreenAction) {
            if(Intrinsics.areEqual(this.screen, ((NavigateToScreenAction)other).screen)) {
               same = equal;
            } else {
               same = false;
            }
         } else {
            same = false;
         }

         if(!same) {
            return false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.screen.hashCode();
   }

   @Override
   public final String toString() {
      return "NavigateToScreen(screen=" + this.screen + ")";
   }
}
