/*
 * Waiting screen whose title and optional description come from a ScreenType passed by name in the
 * fragment arguments. newInstance writes the constant's name, and readScreenType turns it back
 * into the constant when the view is built. When the backup flag is on, the screen logs one metric
 * as the view is created and another as it is destroyed, both against the screen key that
 * initScreenLogging sets.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

public final class OtherDeviceScreenFragment extends SetupFragment {
public static OtherDeviceScreenFragment newInstance(ScreenType screenType) {
    OtherDeviceScreenFragment fragment = new OtherDeviceScreenFragment();
    Bundle args = new Bundle();
    args.putString("screen_type", screenType.name());
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_content_waiting, container, false);
    GlifLayout root = (GlifLayout) rootView;
    if (DeviceUtil.isLargeScreen(getContext())) {
      ItemLayoutMixin itemLayoutMixin = root.getMixin(ItemLayoutMixin.class);
      itemLayoutMixin.startAnimation();
    }
    if (ProxyHolder.isFeatureEnabled()) {
      root.g(experiments.newSpecLoader(203296));
    }
    ScreenType screenType = readScreenType();
    setTitleFromRes(root, screenType.titleRes);
    // DEFAULT has descriptionRes 0, so it shows only a title.
    if (screenType.descriptionRes != 0) {
      root.setDescriptionText(getText(screenType.descriptionRes));
    }
    // Must come before the flagged log below, which reads the screenKey and metricsLogger that
    // this call sets.
    initScreenLogging(RestoreSetupUtils.toActivityName(36));
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      String activityName = RestoreSetupUtils.toActivityName(36);
      metricsLogger.log(screenKey, SetupMetric.d(activityName));
    }
    return rootView;
  }

  public final ScreenType readScreenType() {
    Bundle args = arguments;
    if (args != null && args.containsKey("screen_type")) {
      String str = args.getString("screen_type");
      if (str != null) {
        try {
          return ScreenType.valueOf(str);
        } catch (IllegalArgumentException ignored) {
        }
      }
    }
    // Missing arguments, a null string, or a name that valueOf rejects such as "foo" all give
    // DEFAULT.
    return ScreenType.DEFAULT;
  }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.WAITING;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      String activityName = RestoreSetupUtils.toActivityName(36);
      metricsLogger.log(screenKey, SetupMetric.c(activityName));
    }
  }
}
