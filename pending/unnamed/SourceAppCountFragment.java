/*
 * Sets up an app selection screen whose title depends on the "forced_to_be_shown" argument and
 * whose summary reads as "selected of total" apps from the source device. onCreate reads the flag.
 * onResume logs an event only when the flag is set. updateTotalAppsText writes the summary only
 * when the superclass did not.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/** App selection screen that shows how many of the source iOS device's apps are selected. */
public final class SourceAppCountFragment extends AppSelectionFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/SourceAppCountFragment");
  /**
   * Count shown when nothing is selected, whether the selection is null or empty.
   */
  public static final int UNSET = 0;

  public boolean forcedToBeShown;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    forcedToBeShown = arguments.getBoolean("forced_to_be_shown");
    titleResId = forcedToBeShown ? R.string.title_missing_apps : R.string.title_migrating_apps;
  }

  @Override
  public void onResume() {
    if (forcedToBeShown) {
      logger.logEvent(host.isActive());
    }
    super.onResume();
  }

  @Override
  protected boolean updateTotalAppsText() {
    // A missing key reads as 0, so the template would then show a total of 0.
    int totalAppsOnIos = arguments.getInt("total_apps_on_source_for_ios");
    // A null or empty selection gives UNSET, so the summary reads "0" against the source total;
    // otherwise PackageRestoreHelper counts the selected apps.
    int totalAppsSelected = selectedApps == null ? UNSET : selectedApps.size() == 0 ? UNSET :
        PackageRestoreHelper.countApps(selectedApps);
    // The template is used only when the superclass reports that it did not set the text; the
    // method returns true either way.
    if (!super.updateTotalAppsText()) {
      summary.setText(
          TextUtils.expandTemplate(getString(R.string.ios_apps_count),
              Integer.toString(totalAppsSelected), Integer.toString(totalAppsOnIos)));
    }
    if (summaryVisible) {
      summary.state = SummaryState.DEFAULT;
    }
    return true;
  }
}
