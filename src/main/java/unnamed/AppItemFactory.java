/*
 * Chooses which app list item class to build from the variant fixed at construction: variant 0
 * gives detailed items, and any other value gives cloud items. createItem has one special case
 * inside variant 0, and createRequiredItem makes the same split for required items.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.ui.CloudAppItem;
import com.google.android.apps.pixelmigrate.cloudrestore.ui.RequiredCloudAppItem;
import com.google.android.apps.pixelmigrate.common.ui.AbstractAppItem;
import com.google.android.apps.pixelmigrate.migrate.ui.DetailedAppItem;
import com.google.android.apps.pixelmigrate.migrate.ui.RequiredDetailedAppItem;
import com.google.android.apps.pixelmigrate.migrate.ui.WhatsAppIosUsbD2dAppItem;

public final class AppItemFactory implements AppItemCreator {
  private final int variant;

  public AppItemFactory(int variant) {
    this.variant = variant;
  }

  @Override
  public final AbstractAppItem createItem(AppDetails details, boolean selected, boolean showDetails, boolean enabled, ImageLoader loader, ItemListener body) {
    AbstractAppItem item = null;

    switch (variant) {
      case 0:
        int detailedItemType = DetailedAppItem.STABILITY;
        String packageName = details.packageName;
        // Only the one hard-coded package name with isIosUsbTransfer set gets the special USB
        // item; a null packageName is checked first and falls through to DetailedAppItem.
        if (packageName != null && packageName.equals("net.whatsapp.WhatsApp") && details.isIosUsbTransfer) {
          return new WhatsAppIosUsbD2dAppItem(details, selected, loader, body, null);
        }
        item = new DetailedAppItem(details, selected, showDetails, enabled, loader, body);
        break;
      default:
        // Cloud items take no showDetails or enabled flags, so those arguments matter only for
        // variant 0.
        item = new CloudAppItem(details, selected, loader, body);
        break;
    }
    return item;
  }

  @Override
  public final AbstractAppItem createRequiredItem(AppDetails details, boolean selected, ImageLoader loader, ItemListener body) {
    AbstractAppItem item = null;

    switch (variant) {
      case 0:
        item = new RequiredDetailedAppItem(details, selected, loader, body);
        break;
      default:
        // The required cloud item ignores the selected argument.
        item = new RequiredCloudAppItem(details, loader, body);
        break;
    }
    return item;
  }
}
