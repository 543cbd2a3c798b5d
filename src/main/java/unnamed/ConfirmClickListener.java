/*
 * Forces the shared migrate state into phase 2 on click, reading the instance at click time.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

public final class ConfirmClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    Optional<D2dMigrateState> migrateState = D2dMigrateState.findInstance();
    migrateState.get().setPhaseForced(2);
  }
}
