/*
 * Step listener that, whatever choice is reported, moves the flow-choice activity to the
 * switch-choice screen; the change is dropped if the activity is stopped.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.component.FlowChoiceActivity;

public final class FlowChoiceListener implements StepListener {
  public final FlowChoiceActivity activity;

  public FlowChoiceListener(FlowChoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onStep(UserSetupState action) {
    this.activity.replaceFragmentIfResumed(new SwitchChoiceFragment());
  }
}
