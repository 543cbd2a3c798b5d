/*
 * Reports that a compound-button row was checked or unchecked.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.common.ui.CompoundButtonItem;

public interface CompoundButtonItemListener {
  void onItemChecked(CompoundButtonItem compoundButtonItem, boolean checked);
}
