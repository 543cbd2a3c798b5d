package unnamed;

import com.google.android.setupdesign.items.RadioButtonItem;

/** The app's listener for its radio rows: told when a row is checked or unchecked. */
public interface RadioSelectionListener extends RadioButtonItem.OnCheckedChangeListener {
}
