/*
 * A Kotlin two-argument callback that applies a checkbox toggle to the SettingItem of its row. It
 * then redraws the owning CloudAppAdapter and reports the changed item to that adapter's selection
 * listener.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements Function2 {
    public final CloudAppAdapter adapter;

    public CheckedChangeListener(CloudAppAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object buttonObject, Object checkedObject) {
        CompoundButton compoundButton = (CompoundButton) buttonObject;
        boolean booleanValue = ((Boolean) checkedObject).booleanValue();
        // The button's tag must be a ChoiceViewHolder, as CloudAppAdapter sets when it builds a
        // row; any other tag throws ClassCastException.
        ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) compoundButton.getTag();
        SettingItem item = choiceViewHolder.item;
        item.getClass();
        item.setEnabled(booleanValue);
        CloudAppAdapter cloudAppAdapter = this.adapter;
        cloudAppAdapter.notifyDataSetChanged();
        cloudAppAdapter.selectionListener.onChoiceChanged(choiceViewHolder.item);
        return Unit.INSTANCE;
    }
}
