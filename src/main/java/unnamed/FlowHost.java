/*
 * Activity callbacks the transfer flow uses to move on, finish or quit.
 */
package unnamed;

/** Parent activity for the iOS Transfer Flow Fragment. */
public interface FlowHost extends QuitListener {
  void goToNextScreen();

  void finishFlow();
}
