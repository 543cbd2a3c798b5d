/*
 * Shows a PIN or password field and checks its text with a validator picked by lock-screen type in
 * onCreate. Valid text is submitted to the hosting activity; invalid text is reported as result 2.
 * A result clears the field and shows an error only when show_error_message is set. onCreate must
 * run before onCreateView, which takes the field's input type from the validator, and every reset
 * or submission disables the continue button.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;
import com.google.android.setupdesign.GlifLayout;

public final class PinEntryFragment extends LockScreenFragment {
    public EditText pinField;
    public TextView errorView;
    public ActionButton navigationButtons;
    /**
     * Set in onCreate from lockScreenType, then read by onCreateView and onPinEntered.
     */
    private LockScreenValidator validator;
    private TextChangeWatcher textWatcher;
    boolean offerSettingLockscreen;
    boolean showErrorMessage;

    /**
     * Stores the type, title and description as fragment arguments through createArguments, so
     * they come back when the fragment is recreated.
     */
    public static PinEntryFragment newInstance(LockScreenType lockScreenType, String title, String description) {
        PinEntryFragment pinEntryFragment = new PinEntryFragment();
        pinEntryFragment.setArguments(createArguments(lockScreenType, title, description));
        return pinEntryFragment;
    }

    private final void resetPinInput() {
        // The watcher is detached while the text is cleared, so the clearing is not reported to
        // it, then reattached.
        pinField.removeTextChangedListener(textWatcher);
        pinField.setText(null);
        pinField.addTextChangedListener(textWatcher);
        pinField.requestFocus();
        // A missing InputMethodManager only skips showing the keyboard; the field still gets
        // focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(pinField, 1);
        }
        // Continue stays disabled after every reset, and PinEditorActionListener ignores editor
        // actions while it is disabled.
        navigationButtons.setEnabled(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131624070, viewGroup, false);
        GlifLayout layout = (GlifLayout) view;
        setTitleText(layout, title);
        CheckBox checkBox = (CheckBox) view.findViewById(2131428193);
        if (arguments != null) {
            offerSettingLockscreen = arguments.getBoolean("offer_setting_lockscreen");
            showErrorMessage = arguments.getBoolean("show_error_message");
        }
        errorView = (TextView) view.findViewById(2131427772);
        pinField = (EditText) view.findViewById(2131427771);
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        // Created before resetPinInput, which removes and re-adds this watcher.
        textWatcher = new TextChangeWatcher(this, 1);
        // Takes the input type from the validator: 18 for DigitsPinValidator and 129 for
        // NumericPinValidator.
        pinField.setInputType(validator.getInputType());
        pinField.setOnEditorActionListener(new PinEditorActionListener(this));
        if (offerSettingLockscreen) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
            // Only the PIN type replaces the checkbox text; other types keep the text from the
            // layout.
            if (lockScreenType == LockScreenType.PIN) {
                checkBox.setText(getString(2132017628));
            }
        }
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder(getContext());
        actionButtonBuilder.text = cancelText;
        actionButtonBuilder.listener = new ClickListener(this, 2);
        actionButtonBuilder.type = 2;
        actionButtonBuilder.styleResId = 2132083628;
        buttonBar.setSecondaryButton(actionButtonBuilder.build(), false);
        ActionButtonBuilder actionButtonBuilder2 = new ActionButtonBuilder(getContext());
        actionButtonBuilder2.setText(2132017615);
        actionButtonBuilder2.listener = new ClickListener(this, 3);
        actionButtonBuilder2.type = 5;
        actionButtonBuilder2.styleResId = 2132083627;
        buttonBar.setPrimaryButton(actionButtonBuilder2.build());
        // Kept so resetPinInput, onPinEntered and the editor listener can read or change whether
        // continue is enabled.
        navigationButtons = buttonBar.primaryButton;
        // Opens the screen with an empty, focused field, the keyboard requested and continue
        // disabled.
        resetPinInput();
        return view;
    }

    @Override
    public final void onResultReceived(int i) {
        if (showErrorMessage) {
            // The field is cleared before the error shows, so a failed entry must be typed again.
            resetPinInput();
            String errorMessage = getErrorMessage(i);
            errorView.setText(errorMessage);
            errorView.setVisibility(View.VISIBLE);
            errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
    }

    public final void onPinEntered(CharSequence editable) {
        String charSequence = editable.toString();
        // Example: with DigitsPinValidator, "123" fails the four-character minimum and "12a4"
        // fails the digit check, and both are reported as result 2, while "1234" is submitted.
        if (!validator.isValid(charSequence)) {
            onResultReceived(2);
        } else {
            // Continue is disabled before submitting, so the editor listener cannot submit the
            // same text a second time.
            navigationButtons.setEnabled(false);
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(pinField.getWindowToken(), 1);
            }
            // Both branches make the same call, so PIN and password text are serialized the same
            // way.
            if (lockScreenType == LockScreenType.PIN) {
                this.activity.onLockScreenSubmitted(KeyRecoveryLockScreenEntryActivity.serializePinOrPassword(charSequence));
            } else {
                this.activity.onLockScreenSubmitted(KeyRecoveryLockScreenEntryActivity.serializePinOrPassword(charSequence));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        LockScreenValidator validator;
        super.onCreate(bundle);
        int ordinal = lockScreenType.ordinal();
        // Ordinal 0 takes DigitsPinValidator and ordinal 1 NumericPinValidator; any other ordinal
        // throws IllegalArgumentException, so a new lock-screen type needs a case here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalArgumentException("Unsupported lockScreenType"
                        .concat(String.valueOf(String.valueOf(lockScreenType))));
            }
            validator = new NumericPinValidator();
        } else {
            validator = new DigitsPinValidator();
        }
        this.validator = validator;
    }
}
