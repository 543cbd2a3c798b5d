/*
 * Holds the settings for one AppGroupItemHierarchy. build checks the required fields and passes
 * the builder itself to the hierarchy's constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.common.ui.AppGroupItemHierarchy;

import java.util.Map;

public final class AppGroupItemBuilder {
  public Context context;
  public boolean deferred;
  public AppFilter filter;
  public Map<AppDetails, Boolean> selectedApps;
  public boolean singleGroup;
  public AppSelectionListener listener;
  public IconLoader appManager;
  /**
   * Set only for grouped lists; the ungrouped path leaves it null and sets singleGroup instead.
   */
  public String groupTitle;

  public final AppGroupItemHierarchy build() {
    // Each getClass call throws NullPointerException if that field is null. deferred, singleGroup
    // and groupTitle are not checked.
    context.getClass();
    listener.getClass();
    filter.getClass();
    selectedApps.getClass();
    appManager.getClass();
    return new AppGroupItemHierarchy(this);
  }
}
