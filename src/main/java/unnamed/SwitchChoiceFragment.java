/*
 * A choice screen whose content and buttons depend on two switches. One is a system property read
 * once per instance; the other is SwitchUtils.isSmartSwitchEnabled, checked each time it is used.
 * The property selects a static image or an animation. It also decides what the primary button
 * does: with it set, a connected network leads to onSecondOption and no network to onThirdOption;
 * otherwise the button always calls onFirstOption. The secondary button and one list item go back.
 * The host activity must implement ChoiceListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemProperties;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.Item;

public final class SwitchChoiceFragment extends BaseFragment implements RadioItemListener {
  /**
   * Read when the fragment is constructed, defaulting to false, so a later change to the property
   * affects only new instances.
   */
  private final boolean useSmartSwitchFlow = SystemProperties.getBoolean(
      "restore.feature.use_samsung_smart_switch_flow", false);
  private GlifLayout layout;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    layout = (GlifLayout) inflater.inflate(2131558616, container, false);

    setHeader(layout, 2131755156);
    TextView description = (TextView) layout.findViewById(2131362184);
    // The description changes with the same check that later picks the secondary button's text.
    description.setText(
        SwitchUtils.isSmartSwitchEnabled(getContext()) ? 2131755150 : 2131755149);

    if (useSmartSwitchFlow) {
      // 8 is View.GONE and 0 is View.VISIBLE, so the animation view is removed from the layout and
      // the image takes its place.
      layout.findViewById(2131361901).setVisibility(View.GONE);
      Drawable icon = ContextCompat.getDrawable(getContext(), 2131230865);
      ImageView imageView = (ImageView) layout.findViewById(2131362046);
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageDrawable(icon);
    } else {
      LottieAnimationView lottieAnimationView =
          (LottieAnimationView) layout.findViewById(2131361901);
      CompositionTask compositionTask =
          LottieCompositions.fromRawRes(getContext(), 2131689478);
      // Fails early with NullPointerException if the animation view is missing, before a listener
      // that refers to it is registered.
      lottieAnimationView.getClass();
      compositionTask.addListener(new LottieCompositionListener(lottieAnimationView, 1));
    }

    FooterMixin footerMixin = layout.j(FooterMixin.class);
    FooterButtonBuilder footerBuilder = new FooterButtonBuilder(getContext());
    footerBuilder.text = SwitchUtils.isSmartSwitchEnabled(getContext())
        ? getString(2131755151)
        : getString(2131755059);
    // Choice 3 has no case of its own in ChoiceClickListener, so this button calls onBack.
    footerBuilder.listener = new ChoiceClickListener(this, 3);
    footerBuilder.buttonType = 7;
    footerBuilder.theme = 2131820980;
    footerMixin.addSecondaryButton(footerBuilder.build());

    FooterButtonBuilder nextBuilder = new FooterButtonBuilder(getContext());
    nextBuilder.setText(2131755473);
    if (useSmartSwitchFlow) {
      // "connectivity" is the Context.CONNECTIVITY_SERVICE name. getActiveNetworkInfo returns null
      // when no network is active, which is treated as offline.
      NetworkInfo info =
          ((ConnectivityManager) getContext().getSystemService("connectivity"))
              .getActiveNetworkInfo();
      nextBuilder.listener = info != null && info.isConnected()
          ? new ChoiceClickListener(this)
          : new ChoiceClickListener(this, 2);
    } else {
      // Without the property, the primary button always calls onFirstOption, whatever the network
      // state.
      nextBuilder.listener = new ChoiceClickListener(this, 1);
    }
    nextBuilder.buttonType = 5;
    nextBuilder.theme = 2131820979;
    footerMixin.addPrimaryButton(nextBuilder.build());

    return layout;
  }

  @Override
  public final int getMetricsCategory() {
    return 2;
  }

  @Override
  public final void onItemClicked(HierarchyItem recyclerItem) {
    // The cast throws ClassCastException for a RecyclerItem that is not an Item. Ids other than
    // the two below are ignored.
    int itemId = ((Item) recyclerItem).g;
    if (itemId == 2131361947) {
      getListener().onFirstOption();
    } else if (itemId == 2131361946) {
      getListener().onBack();
    }
  }

  public final ChoiceListener getListener() {
    return (ChoiceListener) getHostActivity();
  }
}
