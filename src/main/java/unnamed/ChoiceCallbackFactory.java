package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.ui.RestoreItemType$CloudRestoreAppItem;
import com.google.android.apps.pixelmigrate.cloudrestore.ui.RestoreItemType$CloudRestoreChoiceItem;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceItem$RestoreChoiceSingleItem;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceItemHierarchy;
import com.google.android.setupdesign.items.CheckBoxItem;

import kotlin.Unit;

/**
 * The callback a restore choice row is told of when its check box is toggled. One class serves
 * four kinds, picked by the int its callers pass: 0 is a cloud restore choice row
 * (RestoreItemType$CloudRestoreChoiceItem), 1 a cloud restore app row
 * (RestoreItemType$CloudRestoreAppItem), 2 a single choice row and 3 the apps row of
 * RestoreChoiceItemHierarchy. The callback is invoked with the toggled row.
 */
public final class ChoiceCallbackFactory implements ItemCallback {
    private final Object target;
    private final int kind;

    public ChoiceCallbackFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        switch (kind) {
            case 0: {
                // guess: the row's new checked state is written back to its restorable item.
                RestoreItemType$CloudRestoreChoiceItem choiceItem = (RestoreItemType$CloudRestoreChoiceItem) target;
                choiceItem.item.checked = choiceItem.isChecked();
                break;
            }
            case 1: {
                // guess: as kind 0, for the app row.
                RestoreItemType$CloudRestoreAppItem appItem = (RestoreItemType$CloudRestoreAppItem) target;
                appItem.item.checked = appItem.isChecked();
                break;
            }
            case 2: {
                // guess: a toggled single row updates every row of its choice type.
                RestoreChoiceItem$RestoreChoiceSingleItem singleItem = (RestoreChoiceItem$RestoreChoiceSingleItem) row;
                ((RestoreChoiceItemHierarchy) target).updateChoiceState(singleItem.restoreChoice.type, singleItem.isChecked());
                break;
            }
            case 3:
                // guess: a toggled apps row updates the rows of the APPS choice type.
                ((RestoreChoiceItemHierarchy) target).updateChoiceState(MigrationCategory2.APPS, ((CheckBoxItem) row).isChecked());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
