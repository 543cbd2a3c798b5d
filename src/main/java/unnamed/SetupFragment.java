/*
 * Base for setup screens: each subclass names its SetupScreen and may override canGoBack, onEnter
 * and onConnectionStatusChanged, whose defaults here are false and no-ops. initScreenLogging fills
 * the screenKey and metricsLogger fields that subclasses and click listeners later log against, so
 * it must run before those fields are used. The title helpers keep the layout header and the host
 * activity title in step.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.util.Objects;

public abstract class SetupFragment extends ComponentFragment {

  public ScreenKey screenKey;
  public SetupLogger metricsLogger;
  public OsMigrationConfig experiments;

  public abstract SetupScreen getScreenType();

  public boolean canGoBack() {
    return false;
  }

  public void onEnter() {
  }

  /** Called by the flow activity when the connection to the other phone changes; screens that show it override this. */
  public void onConnectionStatusChanged() {
  }

  /** The connection status line that the indexing and app picker screens show: over Wi-Fi only, or over the cable. */
  protected static int getThemeStyle(boolean wifiOnly) {
    return wifiOnly ? R.string.connection_status_keep_close_wifi : R.string.connection_status_keep_cable;
  }

  protected static boolean isNightModeEnabled(Context context) {
    int currentNightMode =
        context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    // Both conditions must hold, so a night configuration with day/night disabled still returns
    // false.
    return DeviceUtil.isDayNightEnabled(context)
        && currentNightMode == Configuration.UI_MODE_NIGHT_YES;
  }

  protected final void initScreenLogging(String screenName) {
    screenKey = ScreenKey.a(screenName, getContext());
    metricsLogger = SetupLogger.getInstance(getContext());
    // The key and logger are set even with the flag off; only the entry log is gated.
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      metricsLogger.log(screenKey, SetupMetric.a(screenName));
    }
  }

  protected final void applyDescriptionStyle(TextView descriptionTextView) {
    // Only tablets get the heading role and accent color; on other devices the view is left
    // untouched.
    if (DeviceUtil.isTablet(getContext())) {
      AccessibilityUtils.markAsHeading(descriptionTextView);
      int textColor = HashUtils.getThemeColor(getContext(), R.attr.colorAccent);
      descriptionTextView.setTextColor(textColor);
    }
  }

  public final void setTitleFromRes(GlifLayout layout, int titleRes) {
    CharSequence t = getText(titleRes);
    setTitleText(layout, t);
  }

  public final void setTitleText(GlifLayout layout, CharSequence title) {
    layout.setHeaderText(title);
    // Setting an equal title again skips the activity update and the accessibility announcement.
    // The fragment must be attached, since getActivity is dereferenced.
    if (!Objects.equals(title, getActivity().getTitle())) {
      getActivity().setTitle(title);
      getActivity().getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }
  }
}
