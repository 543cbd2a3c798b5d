/*
 * Builds the cloud old-phone instructions screen: a header title and image, plus a button bar
 * whose cancel and next buttons both dispatch through DispatchingClickListener with this fragment
 * as source, ids 17 and 18, so the click behavior lives in that class rather than here.
 * activitySupplier is a DeferredSupplier keyed to this fragment with id 19. getScreenType reports
 * CLOUD_USE_OLD_PHONE to the flow.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

public final class CloudUseOldPhoneFragment extends SetupFragment {

  public final Supplier activitySupplier = new DeferredSupplier(this, 19);

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GlifLayout layout =
        (GlifLayout)
            inflater.inflate(R.layout.fragment_cloud_0kb_instructions_old_phone, container, false);
    if (ProxyHolder.isFeatureEnabled()) {
      // Reads the inherited experiments field, so it must be set before the view is created
      // whenever the feature proxy is on.
      layout.g(experiments.newSpecLoader(203295));
    }

    if (DeviceUtil.isLargeScreen(getContext())) {
      ItemLayoutMixin itemLayoutMixin = layout.getMixin(ItemLayoutMixin.class);
      itemLayoutMixin.setIcon(R.drawable.ic_icon);
    }

    // Also mirrors the title to the host activity, through SetupFragment.setTitleText.
    setTitleFromRes(layout, R.string.cloud_0kb_old_phone_title);

    ImageView backgroundImage = layout.findViewById(R.id.header_image);
    backgroundImage.setImageDrawable(HashUtil.loadDrawable(getContext(), R.drawable.supervision_header_build_blue));

    ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
    ActionButtonBuilder buttonHelper = new ActionButtonBuilder(getContext());
    buttonHelper.setText(R.string.cancel_action);
    buttonHelper.listener = new DispatchingClickListener(this, 17);
    buttonHelper.buttonType = 7;
    buttonHelper.theme = com.google.android.setupdesign.R.style.SudGlifButton_Secondary;
    buttonBar.setSecondaryButton(buttonHelper.build(), false);

    ActionButtonBuilder buttonHelper1 = new ActionButtonBuilder(getContext());
    buttonHelper1.setText(R.string.cloud_0kb_old_phone_next_action);
    buttonHelper1.listener = new DispatchingClickListener(this, 18);
    buttonHelper1.buttonType = 5;
    buttonHelper1.theme = com.google.android.setupdesign.R.style.SudGlifButton_Primary;
    buttonBar.setPrimaryButton(buttonHelper1.build());

    return layout;
  }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.CLOUD_USE_OLD_PHONE;
  }
}
