/*
 * Builds the unlock-iOS setup screen with a fixed title and description and one secondary button.
 * The button's label is a fixed string while transferring; otherwise it is derived from the
 * restore step of the current D2dMigrateState. Tapping it calls onAlternateAction on the host's
 * DialogActionListener. A logging event is attached when the feature check passes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

public final class UsbUnlockIosFragment extends FragmentBase {

  final Supplier<DialogActionListener> stateSupplier = new FragmentHostSupplier(this, 15);

  @Override
  public final View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    ScreenLayoutBuilder screenLayoutBuilder = new ScreenLayoutBuilder(this, inflater, container);
    screenLayoutBuilder.setTitleRes(R.string.unlock_ios_setup_screen_title);
    screenLayoutBuilder.setDescriptionRes(R.string.unlock_ios_setup_screen_desc);

    int restoreName;
    if (arguments.getBoolean("is_transferring")) {
      restoreName = R.string.ios_wifi_source_fragment_restore_other_stuff_secondary_button_text;
    } else {
      // Outside a transfer the label follows the state's restore step, and falls back to
      // restore_data_name when no state instance exists.
      restoreName =
          D2dMigrateState.findInstance()
              .map(d2dMigrateState -> MigrationDataUtil.getThemeResource(d2dMigrateState.getRestoreStep()))
              .orElse(R.string.restore_data_name);
    }
    // The method reference evaluates stateSupplier.get() once, while the view is built, so the
    // listener is fixed at that point and is not looked up again at click time.
    screenLayoutBuilder.setSecondaryButton(
        restoreName, (stateSupplier.get())::onAlternateAction);

    GlifLayout layout = screenLayoutBuilder.build();
    if (ProxyHolder.isFeatureEnabled()) {
      layout.g(EventLogger2.createEvent(203311));
    }
    return layout;
  }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.UNLOCK_IOS;
  }
}
