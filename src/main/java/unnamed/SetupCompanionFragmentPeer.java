/*
 * Drives a floating footer button for a fragment. It finds a host fragment by id, reads the view
 * held by that host's child manager field q, and takes the FloatingActionButtonMixin from it when
 * the view is a GlifLayout. updateActionButton then shows and wires the button, or hides it, based
 * on isActionButtonEnabled and the current navigation destination, and writes one metrics event
 * the first time the button is shown.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.GlifLayout;

import java.util.Set;

public final class SetupCompanionFragmentPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionFragmentPeer");

  public static final Logger3 LOGGER =
      Logger3.i("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionFragmentPeer");

  /**
   * Checked against the destination id by CollectionUtils2.aK to decide whether the button shows.
   */
  private static final Set emptySet = EmptySetHolder.INSTANCE;
  public final EventLogger fragment;
  public final ConsentFlowState companionLauncher;
  public final OemTipsCompanionStub loggingHelper;
  public final CoroutineScope coroutineScope;
  public final ofh uiFlagsStore;
  public final boolean isFromSetupWizard;
  private final NavEntryState navEntryState;
  private final LoggingHelper2 buttonStyler;
  public final LoggingHelper accessibilityHelper;
  private final MetricsEventWriter clearcutLogger;
  /**
   * Becomes true after the shown metric is written and is never cleared by this class.
   */
  private boolean hasLoggedShown;
  /**
   * Starts false and is not set anywhere in this class, so the button stays hidden until it is set
   * elsewhere and updateActionButton runs again.
   */
  public boolean isActionButtonEnabled;
  public final DestinationChangeListener onStateChange;
  public ActivityResultLauncher backCallback;
  public final LayoutChangeListener onLayoutChange;

  public SetupCompanionFragmentPeer(EventLogger fragment,
                                   ConsentFlowState companionLauncher,
                                   OemTipsCompanionStub loggingHelper,
                                   CoroutineScope coroutineScope,
                                   ofh uiFlagsStore,
                                   boolean isFromSetupWizard,
                                   NavEntryState navEntryState,
                                   LoggingHelper2 buttonStyler,
                                   ContactsIdMapper contactsIdMapper,
                                   LoggingHelper accessibilityHelper,
                                   MetricsEventWriter clearcutLogger) {
    super();
    // getClass throws NullPointerException for these null arguments; companionLauncher,
    // loggingHelper, accessibilityHelper and clearcutLogger are not checked, and contactsIdMapper
    // is checked but not kept.
    fragment.getClass();
    coroutineScope.getClass();
    uiFlagsStore.getClass();
    navEntryState.getClass();
    buttonStyler.getClass();
    contactsIdMapper.getClass();
    this.fragment = fragment;
    this.companionLauncher = companionLauncher;
    this.loggingHelper = loggingHelper;
    this.coroutineScope = coroutineScope;
    this.uiFlagsStore = uiFlagsStore;
    this.isFromSetupWizard = isFromSetupWizard;
    this.navEntryState = navEntryState;
    this.buttonStyler = buttonStyler;
    this.accessibilityHelper = accessibilityHelper;
    this.clearcutLogger = clearcutLogger;
    // Both listeners receive this only after every field is assigned.
    this.onStateChange = new DestinationChangeListener(this);
    this.onLayoutChange = new LayoutChangeListener(this);
  }

  private final arn findHostPeer() {
    // Looks up id 2131428050 in the manager returned by H() and returns the result only if it is
    // an arn, otherwise null.
    EventLogger hostFragment = this.fragment.H().d(2131428050);
    arn hostPeer;
    if (hostFragment instanceof arn) {
      hostPeer = (arn) hostFragment;
    } else {
      hostPeer = null;
    }
    return hostPeer;
  }

  public final FloatingActionButtonMixin getFooterBarPeer() {
    EventLogger hostFragment = this.findHostPeer();
    FloatingActionButtonMixin footer = null;
    FragmentManager childManager;
    EventLogger primaryFragment;
    View view;
    // A null host, child manager or field q leaves view null, so the method returns null.
    if (hostFragment != null && (childManager = hostFragment.H()) != null
        && (primaryFragment = childManager.q) != null) {
      view = primaryFragment.view;
    } else {
      view = null;
    }
    TemplateLayout layout;
    if (view instanceof GlifLayout) {
      layout = (GlifLayout) view;
    } else {
      layout = null;
    }
    return layout != null ? layout.k(FloatingActionButtonMixin.class) : footer;
  }

  public final void updateActionButton() {
    Integer destinationId = null;
    FloatingActionButtonMixin footer = this.getFooterBarPeer();
    // Without a footer the method does nothing, neither showing nor hiding the button.
    if (footer != null) {
      arn hostPeer = this.findHostPeer();
      if (hostPeer != null) {
        NavController navController = hostPeer.getNavController();
        if (navController != null) {
          NavDestination destination = navController.currentEntry();
          // destinationId stays null if the host, its controller or its current entry is missing,
          // and that null is still passed to aK and to the log.
          if (destination != null) {
            destinationId = destination.c();
          }
        }
      }

      if (this.isActionButtonEnabled && CollectionUtils2.aK(emptySet, destinationId)) {
        ((LogBuilder)LOGGER.c().l(
            "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionFragmentPeer",
            "updateActionButton", 176, "SetupCompanionFragmentPeer.kt")).y("Show floating button for destination %s", destinationId);
        MaterialButton button = footer.a();
        if (button != null) {
          // Tags the button with the value ContactsIdMapper.forId gives for 296375 before the
          // click is wired.
          this.buttonStyler.tag(button, ContactsIdMapper.forId(296375));
          NavEntryState navEntryState = this.navEntryState;
          SwitchingClickListener clickAction = new SwitchingClickListener(this, button, 9);
          // SwitchingClickListener with 9 is wrapped in a TracedClickListener with 94 and a label,
          // which is wrapped in turn by ClickListener with 17 before it is attached.
          TracedClickListener tracedListener =
              new TracedClickListener(navEntryState, 94, "Interactive Guidance Button clicked", clickAction, 0);
          // footer.a() is fetched again and null-checked before each use instead of reusing
          // button.
          MaterialButton footerButton = footer.a();
          if (footerButton != null) {
            footerButton.setOnClickListener(new ClickListener(tracedListener, 17));
          }

          footerButton = footer.a();
          if (footerButton != null) {
            footerButton.e(HashUtil.loadDrawable(footerButton.getContext(), 2131231147));
          }

          // 0 here and 8 in the hide branch equal View.VISIBLE and View.GONE.
          footer.b(0);
          // The shown event is logged only once per peer
          if (!this.hasLoggedShown) {
            MetricsEventWriter metricsWriter = this.clearcutLogger;
            // Builds the metric from the inside out: a BatchEvent builder given 5 is built into a
            // MetricsEvent builder, that is wrapped into a ClientEvent builder, and the result is
            // logged under 305416.
            qpn eventBuilder = ClientEvent.DEFAULT_INSTANCE.p();
            eventBuilder.getClass();
            qpn detailsBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
            detailsBuilder.getClass();
            qpn infoBuilder = BatchEvent.DEFAULT_INSTANCE.p();
            infoBuilder.getClass();
            MediaFileUtils.m(5, infoBuilder);
            ByteSearch.setBatch(MediaFileUtils.k(infoBuilder), detailsBuilder);
            MediaFileUtils.v(ByteSearch.wrapMetricsEvent(detailsBuilder), eventBuilder);
            metricsWriter.logEvent(305416, MediaFileUtils.t(eventBuilder));
            // Set after logEvent, so if logging throws, the flag stays false and the next update
            // tries again.
            this.hasLoggedShown = true;
          }
        }
      } else {
        ((LogBuilder)LOGGER.c().l(
            "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionFragmentPeer",
            "updateActionButton", 179, "SetupCompanionFragmentPeer.kt")).y("Hide floating button for destination %s", destinationId);
        footer.b(8);
      }
    }
  }
}
