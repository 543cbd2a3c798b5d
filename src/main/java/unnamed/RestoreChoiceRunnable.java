/*
 * Runnable that switches the restore-choice activity to the welcome screen; RestoreChoiceListener
 * runs it while the Frp helper is pending, and it is ignored when the activity is stopped.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.component.RestoreChoiceActivity;

public final class RestoreChoiceRunnable implements Runnable {
  public final RestoreChoiceActivity activity;
  
  public RestoreChoiceRunnable(RestoreChoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    this.activity.replaceFragmentIfResumed(new WelcomeFragment());
  }
}
