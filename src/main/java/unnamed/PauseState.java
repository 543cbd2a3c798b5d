/*
 * Tracks whether app updates are unpaused, being paused or paused.
 */
package unnamed;

public enum PauseState {
   NO_PAUSE,
   PAUSE_INITIATED,
   PAUSED;

   static {
      EnumUtil.enumEntries(values());
   }
}
