/*
 * Mutable holder for a migrate-flow activity, three RestoreStatusProto steps, a presenter and a
 * finished flag, all exposed as public fields.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class MigrateFlowHolder {

  public MigrateFlowHolder() {}

  public UsbD2dMigrateFlowActivity activity;
  public RestoreStatusProto firstStep;
  public RestoreStatusProto secondStep;
  public RestoreStatusProto thirdStep;
  public FlowPresenter flowPresenter;
  public boolean finished;

  public final void clearActivity(UsbD2dMigrateFlowActivity activity) {
    // Clears only when the caller passes the activity currently held, so a different activity
    // leaves it in place.
    if (StringUtils.areEqual(this.activity, activity)) {
      this.activity = null;
    }
  }

  // The argument is not used.
  public MigrateFlowHolder(int unused) {}
}
