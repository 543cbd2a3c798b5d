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
  public AppItemFactory itemFactory;
  public Map<AppDetails, Boolean> selections;
  public boolean showHeader;
  public AppSelectionListener listener;
  public ImageLoader eventLogger;
  public boolean selectable;
  public boolean showIconsFlag;
  public boolean grouped;
  public boolean showInlineOptions;
  /**
   * Set only for grouped lists; the ungrouped path leaves it null and sets showHeader instead.
   */
  public String title;

  public final AppGroupItemHierarchy build() {
    // Each getClass call throws NullPointerException if that field is null. deferred, showHeader
    // and title are not checked.
    context.getClass();
    listener.getClass();
    itemFactory.getClass();
    selections.getClass();
    eventLogger.getClass();
    return new AppGroupItemHierarchy(this);
  }
}
