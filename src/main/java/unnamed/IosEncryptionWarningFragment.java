/*
 * Builds a fixed warning screen about encrypted iPhone data from a ScreenLayoutBuilder, with a
 * continue button and a secondary button. Continue runs DispatchTask code 20 on the host. The
 * secondary button runs DispatchRunnable4 code 1, which calls unbindBoundService on the host. The
 * secondary label follows the current restore step, or a fixed fallback resource when no migration
 * state exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import java.util.Optional;

import java.util.function.Supplier;
import com.google.android.setupdesign.GlifLayout;

public final class IosEncryptionWarningFragment extends SetupFragment {

  final Supplier activitySupplier =
      new FragmentHostSupplier(this, 12);

  public IosEncryptionWarningFragment() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ScreenLayoutBuilder builder = new ScreenLayoutBuilder(this, inflater, container);
      builder.setIconRes(R.drawable.ios_mobile_computer_warning);
      builder.setTitleRes(R.string.ios_encryption_warning_title);
      builder.setDescriptionRes(R.string.ios_encryption_warning_description);
      UsbD2dMigrateFlowActivity activity = (UsbD2dMigrateFlowActivity) activitySupplier.get();
      // getClass() here only forces a NullPointerException now if the supplier returned null,
      // rather than later inside the button task.
      activity.getClass();
      builder.setPrimaryButton(R.string.continue_button_label, new DispatchTask(activity, 20));

      Optional optional = D2dMigrateState.findInstance();
      // With state present, the Optional wraps the step's resource. Otherwise the empty Optional
      // itself falls through to orElse, so no state means the fallback label.
      int secondaryTextRes = (true == optional.isPresent()
              ? Optional.ofNullable(Integer.valueOf(
                  MigrationDataUtil.getThemeResource(((D2dMigrateState) optional.get()).getRestoreStep())))
              : optional)
          .orElse(2132017890);

      UsbD2dMigrateFlowActivity flowActivity = (UsbD2dMigrateFlowActivity) activitySupplier.get();
      flowActivity.getClass();
      builder.setSecondaryButton(secondaryTextRes, new DispatchRunnable4(flowActivity, 1));

      GlifLayout screen = builder.build();
      if (ProxyHolder.isFeatureEnabled()) {
        screen.g(EventLogger2.visualElementFor(203309));
      }
      
      return screen;
      
  }

  @Override
  public final SetupScreen getScreenType() {
      return SetupScreen.IOS_ENCRYPTION_WARNING;
  }
}
