/*
 * Reacts when a radio item becomes checked. It compares the item's text with a string resource and
 * tells the owning fragment to select EXPRESS on a match, or CUSTOM for any other text.
 */
package unnamed;

import com.google.android.setupdesign.items.RadioButtonItem;

public final class ExpressModeRadioListener implements RadioSelectionListener {
    public final ChooseHowToCopyFragment owner;

    public ExpressModeRadioListener(ChooseHowToCopyFragment chooseHowToCopyFragment) {
        this.owner = chooseHowToCopyFragment;
    }

    @Override
    public final void onCheckedChange(RadioButtonItem radioButtonItem, boolean isChecked) {
        // Unchecking events are ignored, so only the newly checked item drives the choice.
        if (isChecked) {
            ChooseHowToCopyFragment chooseHowToCopyFragment = this.owner;
            CharSequence text = radioButtonItem.b();
            String expressLabel = chooseHowToCopyFragment.getResources().getString(2132017266);
            chooseHowToCopyFragment.selectMode(StringUtils2.areEqual(text, expressLabel) ? RestoreMode.EXPRESS : RestoreMode.CUSTOM);
        }
    }
}
