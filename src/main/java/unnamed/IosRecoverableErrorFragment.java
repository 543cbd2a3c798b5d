/*
 * Builds an error screen for a recoverable iPhone migration failure with an icon, a title, a
 * description and only a secondary button. Its label follows the current restore step and falls
 * back to a fixed resource without state. Pressing it runs DispatchRunnable4 code 0, which calls
 * onConfirm on the host cast to DialogActionListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

import java.util.function.Supplier;
import com.google.android.setupdesign.GlifLayout;

public final class IosRecoverableErrorFragment extends SetupFragment {

  final Supplier activitySupplier =
      new FragmentHostSupplier(this, 13);

  public IosRecoverableErrorFragment() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ScreenLayoutBuilder builder = new ScreenLayoutBuilder(this, inflater, container);
      builder.setIconRes(R.drawable.ios_error);
      builder.setTitleRes(R.string.ios_recoverable_migration_error_title);
      builder.setDescriptionRes(R.string.ios_recoverable_migration_error_description);
      Optional optional = D2dMigrateState.findInstance();
      int secondaryTextRes = (true == optional.isPresent()
              ? Optional.ofNullable(Integer.valueOf(
                  MigrationDataUtil.getThemeResource(((D2dMigrateState) optional.get()).getRestoreStep())))
              : optional)
          .orElse(2132017890);

      DialogActionListener listener = (DialogActionListener) activitySupplier.get();
      // Fails fast with NullPointerException if no host was supplied, instead of failing when the
      // button is pressed.
      listener.getClass();
      builder.setSecondaryButton(secondaryTextRes, new DispatchRunnable4(listener, 0));

      GlifLayout screen = builder.build();
      if (ProxyHolder.isFeatureEnabled()) {
        screen.g(EventLogger2.visualElementFor(203310));
      }
      return screen;
  }

  @Override
  public final SetupScreen getScreenType() {
      return SetupScreen.IOS_RECOVERABLE_ERROR;
  }
}
