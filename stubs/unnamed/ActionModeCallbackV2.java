// Stand-in for androidx.appcompat.view.ActionMode.Callback, under the name the code gives it: told when an action
// mode is made, prepared, clicked and left.
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallbackV2 {
  /** The mode is being made; true to start it. */
  boolean onCreateActionMode(ActionModeHandle mode, Menu menu);

  /** The mode's menu is to be brought up to date. */
  void onPrepareActionMode(ActionModeHandle mode, Menu menu);

  /** An item of the mode's menu was clicked; true when handled. */
  boolean onActionItemClicked(ActionModeHandle mode, MenuItem item);

  /** The mode ended. */
  void onDestroyActionMode(ActionModeHandle mode);
}
