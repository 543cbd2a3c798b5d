package unnamed;

import android.content.Context;
import android.icu.text.MessageFormat;
import android.view.View;
import com.google.android.apps.pixelmigrate.R;
import com.google.android.setupdesign.items.Item;
import java.util.HashMap;
import java.util.Map;

/**
 * A row of the app data failure summary in the plain (non-expressive) layout: the app's name,
 * the generic app icon and, when both counts are known, how many of its data items were copied.
 */
public final class LegacyFailedAppDataItem extends Item {
  private final AppDataTransferSummaryItemCount failedAppData;

  public LegacyFailedAppDataItem(AppDataTransferSummaryItemCount failedAppData) {
    this.failedAppData = failedAppData;
  }

  @Override
  public void c(View view) {
    Context context = view.getContext();
    v(failedAppData.appDetails.appName);
    s(context.getDrawable(R.drawable.quantum_gm_ic_android_vd_theme_24));
    if (failedAppData.transferred > 0 && failedAppData.total > 0) {
      Map<String, Object> counts = new HashMap<>();
      counts.put("transferred_items", failedAppData.transferred);
      counts.put("total_items", failedAppData.total);
      u(MessageFormat.format(context.getString(R.string.app_data_items_count), counts));
    }
    super.c(view);
  }
}
