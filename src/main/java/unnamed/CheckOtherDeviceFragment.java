/*
 * Builds the screen shown while checking whether the other device is ready, then keeps its status
 * line in step with the shared D2dMigrateState. onCreateView inflates the layout, adds an optional
 * restore-later link and a cancel button, and caches the state and the status TextView. Each call
 * to m() sets the title and description and then reruns onConnectionStatusChanged. When no state
 * exists at inflate time, state and statusText stay null, and both refresh methods log and return
 * early, as they also do after k() clears those fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.BulletPointView;

import java.util.function.Supplier;

public final class CheckOtherDeviceFragment extends HiltFragmentActivityBase {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/CheckOtherDeviceFragment");

  public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ui/CheckOtherDeviceFragment");
  public OnNextListener callbacks;
  public D2dMigrateState state;
  public final Supplier stateSupplier = new LazyProvider(this, 11);
  private TextView statusText;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GlifLayout layout;
    layout = (GlifLayout) inflater.inflate(R.layout.check_other_device_layout , container, false);
    if (ProxyHolder.isFeatureEnabled()) {
      layout.g(EventLogger2.forId(273951));
    }
    // On a watch the item layout mixin gets its default style; on other devices it stays as
    // inflated.
    if (DeviceUtil.isWatch(z())) {
          layout.getMixin(ItemLayoutMixin.class).applyDefaultStyle();
      }
    // The restore-later link is made visible only when restore anytime is on; otherwise it keeps
    // its inflated visibility.
    if (MigrateUtil.isRestoreAnytime()) {
        BulletPointView restoreLater = layout.findViewById(R.id.restore_later);
        restoreLater.setVisibility(View.VISIBLE);
        restoreLater.setOnClickListener(new ViewClickListener(this, 7));
        String text = layout.getResources().getString(R.string.restore_later);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 33);
        restoreLater.b(spannableString);
        TypedValue typedValue = new TypedValue();
        // If the theme lacks restoreLaterLinkTextColor, resolveAttribute returns false and the
        // title and icon keep their default colors; each child is null-checked because either may
        // be absent.
        boolean resolved = F_2().getTheme().resolveAttribute(R.attr.restoreLaterLinkTextColor, typedValue, true);
        if (resolved) {
          int color = typedValue.data;
          TextView title = restoreLater.findViewById(R.id.suc_layout_title);
          if (title != null) {
            title.setTextColor(color);
          }
          ImageView icon = restoreLater.findViewById(R.id.suc_layout_icon);
          if (icon != null) {
            icon.setColorFilter(color);
          }
        }
      }
    initScreenLogging(RestoreSetupUtils.toActivityName(31));
    ButtonBar buttonBar  = layout.getMixin(ButtonBar.class);
    ActionButtonBuilder builder  = new ActionButtonBuilder(z());
    builder.setText(R.string.cancel_transfer_button);
    builder.listener = new ViewClickListener(this, 6);
    builder.buttonType = 8;
    builder.theme = R.style.SudGlifButton_Tertiary;
    buttonBar.setSecondaryButton(builder.build(), false);
    
    // This check runs after the cancel button is added, so an early return still leaves the user a
    // way out.
    if (D2dMigrateState.findInstance().isEmpty()) {
      LOGGER.atError().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/CheckOtherDeviceFragment", "onCreateView", 103, "CheckOtherDeviceFragment.java").log("No state, not initializing anything, we expect to quit soon");
      return layout;
    }
    state = D2dMigrateState.requireInstance();
    statusText = layout.findViewById(R.id.status_text);
    boolean isFromIos = D2dMigrateState.getInstanceConnectionMode() == 2 && !state.isUsbMedium();
    statusText.setText(buildStatusText(isFromIos));
    return layout;
  }

  /** The status line: over Wi-Fi only (mode 2, no cable) the devices stay close, else the cable stays connected. */
  private CharSequence buildStatusText(boolean isFromIos) {
    return ConnectionStatusTexts.forMedium(z(), isFromIos);
  }

  public final void updateViews() {
    if (state == null) {
      LOGGER.atError().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/CheckOtherDeviceFragment", "updateViews", 165, "CheckOtherDeviceFragment.java").log("State is null, cannot update views.");
      return;
    }
    GlifLayout layout;
    layout = (GlifLayout) view;
    // The device name from the state fills the format argument of the title string.
    String text = getString(R.string.checking_if_ready_to_transfer, state.getDeviceName());
    setTitleText(layout, text);
    String description = getString(R.string.checking_if_ready_to_transfer_description);
    layout.D(description);
  }

  @Override
  public void onConnectionStatusChanged() {

    if (state == null) {
      LOGGER.atError().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/CheckOtherDeviceFragment", "onConnectionStatusChanged", 141, "CheckOtherDeviceFragment.java").log("State is null, cannot update connection status.");
      // Nothing changes until the state reports aborted, so an ongoing check keeps the texts set
      // earlier.
      return;
    } else if (!state.isAborted()) {
      return;
    }

    // The status line stays visible only for a USB transfer that cannot use the restore flow. For
    // example, USB with canRestoreFlow false shows it and hides the description, while a non-USB
    // medium hides it.
    boolean isFromIos = state.isUsbMedium() && !state.canRestoreFlow();
    boolean isIndexing = state.isIndexing();

    if (isIndexing) {
      statusText.setText(R.string.checking_if_you_can_pause_and_restore_description);
    } else {
      // Here buildStatusText always gets false, whatever mode onCreateView used.
      statusText.setText(buildStatusText(false));
    }

    GlifLayout layout;
    layout = (GlifLayout) view;

    // Either the status text or the layout description is shown, never both.
    statusText.setVisibility(isFromIos ? View.VISIBLE : View.GONE);
    layout.getDescriptionTextView().setVisibility(isFromIos ? View.GONE : View.VISIBLE);

  }

  @Override
  public SetupScreen getScreenType() {
    return SetupScreen.CHECK_OTHER_DEVICE;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (callbacks == null) {
      // The host context must implement OnNextListener or this cast throws ClassCastException; a
      // listener already set is kept.
      callbacks = (OnNextListener) context;
    }
  }

  @Override
  public void k() {
    super.k();
    callbacks = null;
    state = null;
    statusText = null;
  }

  @Override
  public void m() {
    super.m();
    // updateViews runs first so that the description text exists before onConnectionStatusChanged
    // may hide it.
    updateViews();
    onConnectionStatusChanged();
  }
}
