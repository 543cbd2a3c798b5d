package unnamed;

import android.widget.CompoundButton;

/**
 * A restore-choice row's checkbox listener: the row's choice (the ChoiceViewHolder on the
 * checkbox's tag) takes the new checked state, and the callbacks are told of it.
 */
public final class ChoiceToggleHandler implements CompoundButton.OnCheckedChangeListener {
    private final RestoreChoiceCallbacks callbacks;

    public ChoiceToggleHandler(RestoreChoiceCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object tag = button.getTag();
        if (!(tag instanceof ChoiceViewHolder)) {
            return;
        }
        CloudRestoreChoice choice = ((ChoiceViewHolder) tag).choice;
        // Binding a row sets the box to the choice's state; only a real change is reported.
        if (choice == null || choice.isChecked() == isChecked) {
            return;
        }
        choice.setChecked(isChecked);
        callbacks.onOptionToggled(choice);
    }
}
