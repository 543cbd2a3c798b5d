package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.pixelmigrate.migrate.ui.RadioButtonRowWithSubheading;

/**
 * The checked-change listener that a RadioButtonRowWithSubheading puts on its radio button (kind 0,
 * the only kind constructed): the row shows as selected while its radio button is checked.
 */
// guess: written from its one caller (new RadioCheckedListener(row, 0)); what the row does on a change
// is in no file, so it only mirrors the checked state as the row's selected state
public final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final Object owner;
    private final int kind;

    public RadioCheckedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind != 0) {
            throw new IllegalStateException("RadioCheckedListener kind " + kind);
        }
        ((RadioButtonRowWithSubheading) owner).setSelected(isChecked);
    }
}
