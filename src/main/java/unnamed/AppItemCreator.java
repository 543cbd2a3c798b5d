package unnamed;

import com.google.android.apps.pixelmigrate.common.ui.AbstractAppItem;

/** Makes the app picker's list item for one app: a checkable one, or one for an app that is required. */
public interface AppItemCreator {
  AbstractAppItem createItem(
      AppDetails details, boolean selected, boolean showDetails, boolean enabled, ImageLoader loader, ItemListener body);

  AbstractAppItem createRequiredItem(AppDetails details, boolean selected, ImageLoader loader, ItemListener body);
}
