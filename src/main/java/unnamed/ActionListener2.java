/*
 * Accept and decline callbacks, fired by ViewClickListener's work-profile button cases.
 */
package unnamed;

public interface ActionListener2 {
  void onAccept();

  void onDecline();
}
