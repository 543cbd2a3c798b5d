/*
 * Builds the screen that tells the user to trust this device on the iPhone, with a tip animation
 * and a troubleshooting list item added on tablets. onCreateView inflates the layout and sets the
 * illustration. It then collects a set of views into `of`. When the timeout flag is positive, it
 * posts a DispatchRunnable4 that hands each of those views to ActionConsumer(8) after the delay.
 * handler and pendingTimeout belong to the current view and are torn down in onDestroyView, so the
 * delayed task cannot run against a destroyed view. onResume logs a USB transport event each time
 * the screen returns.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.Arrays;

public final class IosTrustInstructionsFragment extends BaseFragmentY {

  /**
   * Created fresh in each onCreateView and set to null in onDestroyView. Being non-null is what
   * tells onDestroyView that a callback may still be queued.
   */
  private Handler handler;

  private Runnable pendingTimeout;

  public ActivityLauncher logger;

  /**
   * Assigned from outside this class. illustrationHelper is used on every onCreateView and
   * presenter only on tablets, so both must be set before the view is created.
   */
  public AnimatedIconHelper illustrationHelper;

  public HintListHelper presenter;

  public IosTrustInstructionsFragment() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      handler = new Handler();

      GlifLayout view = (GlifLayout) inflater.inflate(R.layout.ios_trust_instructions, container, false);
      if (ProxyHolder.isFeatureEnabled()) {
        view.g(EventLogger2.visualElementFor(203323));
      }
      setTitleFromRes(view, R.string.ios_trust_instructions_title);

      // On tablets this view plays the wording animation and gets the hint strings bound to it. On
      // phones it is hidden, but it is still passed to the illustration helper below.
      LottieAnimationView tipList = view.findViewById(R.id.ios_usb_tip_list);
      if (DeviceUtil.isTablet(getContext())) {
          tipList.setVisibility(View.VISIBLE);
          tipList.setAnimation(R.raw.ios_trust_screen_wording_animation);
          presenter.bindItems(getContext(), tipList,
                  Arrays.asList(getContext().getResources().getStringArray(R.array.ios_trust_screen_hints)));
      } else {
          tipList.setVisibility(View.GONE);
      }

      Context context = getContext();
      int formFactor = FormFactorConstants.DEFAULT;
      boolean isTablet = DeviceUtil.isTablet(context);
      illustrationHelper.setAnimatedIconWithIllustration(
              view,
              R.raw.ios_trust_screen_animation,
              (isTablet ? 2131231010 : R.drawable.ios_trust_screen_animation),
              view.findViewById(R.id.ios_usb_tip_list));

      // Holds the views the delayed task acts on. On tablets this is a ViewItemSet around the
      // troubleshooting list. On phones it is a set of the two views looked up by numeric ID.
      GuavaImmutableSet of;
      if (isTablet) {
          Item item = new Item();
          item.v(getContext().getString(R.string.ios_troubleshoot_title));
          item.u(getContext().getString(R.string.ios_trust_screen_troubleshoot_description));
          item.setIcon(getContext().getDrawable(R.drawable.quantum_ic_keyboard_arrow_right_vd_theme_24));
          item.o = false;

          ItemGroup itemGroup = new ItemGroup();
          itemGroup.addChild(item);
          RecyclerView recyclerView = view.findViewById(R.id.main_content_recycler);
          Context layoutContext = getContext();
          recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
          recyclerView.setAdapter(new OptionsPageLayout(itemGroup, false, false));
          view.findViewById(R.id.ios_troubleshoot_link_description).setVisibility(View.VISIBLE);
          view.findViewById(R.id.ios_troubleshoot_link).setVisibility(View.GONE);

          View recyclerContent = view.findViewById(R.id.main_content_recycler);
          of = new ViewItemSet(recyclerContent);
      } else {
          View troubleshootLink = view.findViewById(2131428534);
          View troubleshootDescription = view.findViewById(2131428533);
          of = GuavaImmutableSet.q(troubleshootLink, troubleshootDescription);
      }

      // A value of zero or below skips posting entirely, so pendingTimeout stays null. For
      // example, 5000 runs the task over `of` five seconds after the view is created.
      long longValue = ((Long) BackupFlags.iosTrustScreenShowReconnectCableTextTimeoutMillis.getValue()).longValue();
      if (longValue > 0) {
        pendingTimeout = new DispatchRunnable4(of, 2);
        handler.postDelayed(pendingTimeout, longValue);
      }

      initScreenLogging(RestoreSetupUtils.toActivityName(22));
      return view;
      
  }

  @Override
  public final SetupScreen getStep() {
      return SetupScreen.IOS_TRUST_INSTRUCTIONS;
  }

  @Override
  public final void onDestroyView() {
      super.onDestroyView();

      // The callback is removed before the handler is dropped, so a queued task cannot touch views
      // that no longer exist.
      Handler currentHandler = handler;
      if (currentHandler != null) {
          currentHandler.removeCallbacks(pendingTimeout);
          handler = null;
          pendingTimeout = null;
      }
  }

  @Override
  public final void onResume() {
      super.onResume();

      // This runs on every resume, so coming back to this screen logs the USB transport event
      // again.
      logger.logTransportEvent(5, 3, RestoreTransport.RESTORE_TRANSPORT_USB);
  }
}
