/*
 * Disconnects the activity's bound service interface when the flow reports completion; it holds
 * nothing but the activity reference.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateFlowActivity;

public final class FlowCallbackAdapter implements FlowListener {
  public final WifiD2dMigrateFlowActivity activity;

  public FlowCallbackAdapter(WifiD2dMigrateFlowActivity activity) {
    this.activity = activity;
  }

  @Override
  public void execute() {
    activity.boundServiceInterface.disconnect();
  }
}
