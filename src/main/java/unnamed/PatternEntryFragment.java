/*
 * Shows a lock-pattern screen and sends a pattern of four or more cells to the hosting activity as
 * the UTF-8 bytes of its serialized form. Shorter patterns, and failed results, show an error only
 * when show_error_message is set. onCreate restores pattern before onCreateView uses it to enable
 * the primary button and label the secondary one, and onSecondaryClick and updateButtons keep the
 * list and buttons in step. onDestroyView drops the view references, so the methods that touch
 * views need onCreateView to run again first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.libraries.auth.lskfui.LockPatternView;
import com.google.android.libraries.auth.lskfui.LockPatternView2;
import com.google.android.setupdesign.GlifLayout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lock-pattern entry screen. FeatureFlags2.useLockScreenViewV2 picks the layout and the view class, and only
 * under that flag are drawn cells kept in pattern and saved across recreation.
 */
public final class PatternEntryFragment extends LockScreenFragment {
    /**
     * Set only when FeatureFlags2.useLockScreenViewV2 is off; otherwise patternView is set and
     * this stays null.
     */
    private LockPatternView lockPatternView;
    public LockPatternView2 patternView;
    private ActionButton continueButtonNav;
    private ActionButton nextButtonNav;
    public TextView errorText;
    /**
     * The continue button is enabled once this holds four or more cells; onCreate replaces the
     * list rather than filling it when restoring saved state.
     */
    public List pattern = new ArrayList<>();
    /**
     * Both flags are read from arguments in onCreateView and keep their false defaults when there
     * are no arguments.
     */
    boolean offerSettingLockscreen;
    boolean showErrorMessage;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Both layouts use the same view id, and the later flag checks cast that view to the
        // matching class, so the flag has to keep its value for the life of this view.
        View view = layoutInflater.inflate(true != FeatureFlags2.useLockScreenViewV2 ? 2131624068 : 2131624069, viewGroup, false);
        GlifLayout layout = (GlifLayout) view;
        setTitleText(layout, title);
        if (FeatureFlags2.useLockScreenViewV2) {
            patternView = (LockPatternView2) view.findViewById(2131427769);
            patternView.patternListener = new PatternListener((Object) this, (byte[]) null);
            patternView.accessibilityEnabled = true;
            patternView.updateFocusable();
        } else {
            lockPatternView = (LockPatternView) view.findViewById(2131427769);
            lockPatternView.patternListener = new PatternListener((Object) this, (byte[]) null);
        }
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        if (FeatureFlags2.useLockScreenViewV2) {
            ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder(getContext());
            actionButtonBuilder.setText(2132017615);
            actionButtonBuilder.listener = new ActionClickListener2(this, 20);
            actionButtonBuilder.type = 5;
            actionButtonBuilder.styleResId = 2132083627;
            buttonBar.setPrimaryButton(actionButtonBuilder.build());
            continueButtonNav = buttonBar.primaryButton;
            // A restored pattern of four or more cells starts continue enabled; a fresh screen
            // starts with it disabled.
            continueButtonNav.setEnabled(pattern.size() >= 4);
            ActionButtonBuilder actionButtonBuilder2 = new ActionButtonBuilder(getContext());
            // Same labeling rule as updateButtons: the cancel label while no cell is drawn, string
            // 2132017614 otherwise.
            actionButtonBuilder2.text = pattern.isEmpty() ? cancelText : getString(2132017614);
            actionButtonBuilder2.listener = new ClickListener(this, 1);
            actionButtonBuilder2.type = 2;
            actionButtonBuilder2.styleResId = 2132083628;
            buttonBar.setSecondaryButton(actionButtonBuilder2.build(), false);
            nextButtonNav = buttonBar.secondaryButton;
        } else {
            ActionButtonBuilder actionButtonBuilder3 = new ActionButtonBuilder(getContext());
            actionButtonBuilder3.text = cancelText;
            actionButtonBuilder3.listener = new ClickListener(this, 0);
            actionButtonBuilder3.type = 2;
            actionButtonBuilder3.styleResId = 2132083628;
            buttonBar.setSecondaryButton(actionButtonBuilder3.build(), false);
        }
        CheckBox checkBox = (CheckBox) view.findViewById(2131428193);
        (FeatureFlags2.useLockScreenViewV2 ? patternView : lockPatternView).setOnTouchListener(new ViewTouchListener(1));
        // Without arguments onResultReceived does nothing, and the checkbox is left as inflated.
        if (arguments != null) {
            offerSettingLockscreen = arguments.getBoolean("offer_setting_lockscreen");
            showErrorMessage = arguments.getBoolean("show_error_message");
        }
        // The checkbox is only made visible, and checked, when offer_setting_lockscreen is set.
        if (offerSettingLockscreen) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
        }
        errorText = (TextView) view.findViewById(2131427770);
        Context context = getContext();
        int i = ResourceConstants.defaultValue;
        // Only for styled layouts is the error text restyled and centered, with its color read
        // from theme attribute 2130968857, or 0 when that attribute is absent.
        if (DeviceUtil.isStyledLayout(context)) {
            ByteSearch.applyTextStyle(errorText);
            TypedArray array = getContext().obtainStyledAttributes(new int[]{2130968857});
            int color = array.getColor(0, 0);
            array.recycle();
            errorText.setTextColor(color);
            errorText.setGravity(Gravity.CENTER);
        }
        return view;
    }

    @Override
    public final void onResultReceived(int i) {
        // Does nothing unless show_error_message was set; otherwise it marks the pattern wrong on
        // whichever view the flag chose, then shows the error text and moves accessibility focus
        // to it.
        if (showErrorMessage) {
            if (FeatureFlags2.useLockScreenViewV2) {
                patternView.showWrongPattern();
            } else {
                lockPatternView.showWrongPattern();
            }
            errorText.setText(getErrorMessage(i));
            errorText.setVisibility(View.VISIBLE);
            errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        if (FeatureFlags2.useLockScreenViewV2) {
            // PatternSerializer.serialize gives the string that onCreate later reads back with
            // deserialize.
            bundle.putString("current_pattern", PatternSerializer.serialize(pattern));
        }
    }

    public final void onPatternDetected(List list) {
        // Patterns under four cells are reported as result 2, the same code PinEntryFragment uses
        // for invalid input, and nothing is submitted.
        if (list.size() < 4) {
            onResultReceived(2);
        } else {
            // Cannot fail here, since the size is already four or more.
            CollectionUtils.checkArgument(!list.isEmpty(), "pattern must not be empty");
            // The serialized pattern reaches the activity as UTF-8 bytes through the same
            // onLockScreenSubmitted that PinEntryFragment uses.
            this.activity.onLockScreenSubmitted(PatternSerializer.serialize(list).getBytes(StandardCharsets.UTF_8));
        }
    }

    // guess: the secondary button of the flagged view (ClickListener kind 1) cancels while no cell is drawn,
    // as its cancel label says, and otherwise clears the drawn pattern.
    public final void onSecondaryClick() {
        // The non-empty path calls patternView directly, and that field is set only under the flag
        // while the view exists.
        if (pattern.isEmpty()) {
            this.activity.onCancelPressed();
        } else {
            // The list and the view are both reset, then updateButtons disables continue and
            // switches the label back to cancel.
            pattern.clear();
            patternView.resetPattern();
            updateButtons();
        }
    }

    public final void updateButtons() {
        if (FeatureFlags2.useLockScreenViewV2) {
            ActionButton continueButton = continueButtonNav;
            // Both buttons are null until onCreateView builds them, so a call before then changes
            // nothing.
            if (continueButton != null && nextButtonNav != null) {
                continueButton.setEnabled(pattern.size() >= 4);
                nextButtonNav.setText(pattern.isEmpty() ? cancelText : getString(2132017614));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved pattern is restored only under the flag and only if one was stored, replacing
        // the empty list before onCreateView reads it.
        if (bundle != null && FeatureFlags2.useLockScreenViewV2) {
            String string = bundle.getString("current_pattern");
            if (string != null) {
                pattern = PatternSerializer.deserialize(string);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment no longer holds the destroyed views; onResultReceived, and onSecondaryClick
        // with a non-empty pattern, need onCreateView to run again before use.
        errorText = null;
        lockPatternView = null;
        patternView = null;
    }
}
