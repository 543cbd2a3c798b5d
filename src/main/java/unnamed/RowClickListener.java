package unnamed;

import android.view.View;

import com.google.android.apps.pixelmigrate.migrate.ui.RadioButtonRowWithSubheading;

/**
 * The click listener of a RadioButtonRowWithSubheading: a click anywhere on the row checks its radio
 * button (the row itself is hidden from accessibility, its radio button stands for it).
 */
// guess: written from its one caller (the row's onFinishInflate); checking the radio is what the row's
// setRadioChecked is for
public final class RowClickListener implements View.OnClickListener {
    private final RadioButtonRowWithSubheading row;

    public RowClickListener(RadioButtonRowWithSubheading row) {
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        row.setRadioChecked(true);
    }
}
