package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * How CloudAppAdapter draws each entry of the cloud restore list: the row type of an entry, whether
 * its row takes clicks, and the tint of setting icons.
 */
final class ChoiceRowHelper {
    private ChoiceRowHelper() {
    }

    /**
     * 0 for the summary placeholder (EmptyConfigA), 1 for the empty placeholder (EmptyConfigB), 2
     * for a setting row, -1 for anything else.
     */
    static int getRowType(Object item) {
        if (item instanceof EmptyConfigA) {
            return 0;
        }
        if (item instanceof EmptyConfigB) {
            return 1;
        }
        return item instanceof SettingItem ? 2 : -1;
    }

    /** Only setting rows take clicks, and only while their checkbox is enabled. */
    static boolean isSelectable(Object item) {
        return item instanceof SettingItem && ((SettingItem) item).checked;
    }

    /** The theme's control colour, so icons match the checkboxes beside them. */
    static int getIconTint(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorControlNormal, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(android.R.color.darker_gray);
    }
}
