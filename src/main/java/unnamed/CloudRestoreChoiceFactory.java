/*
 * Helpers for cloud restore choices: they build a SettingItem seeded from SettingsManager, choose
 * a drawable for the night mode, and format a selection count.
 */
package unnamed;

import android.content.Context;

public final class CloudRestoreChoiceFactory {
    public static final Logger3 LOG = Logger3.forClassName("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFactory");

    public static SettingItem createItem(int key) {
        SettingItem settingItem = new SettingItem(key);
        // The enabled state starts from the SettingsManager flag for the same key. Setting dynamic
        // and checked to true makes CloudAppAdapter show a checkbox that can be used.
        settingItem.setEnabled(SettingsManager.getInstance().isFlagSet(key));
        settingItem.dynamic = true;
        settingItem.checked = true;
        return settingItem;
    }

    /** The drawable for the current theme: darkRes in night mode, lightRes otherwise. */
    public static android.graphics.drawable.Drawable loadThemedIcon(Context context, int lightRes, int darkRes) {
        int nightMode = context.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return context.getDrawable(
                nightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES ? darkRes : lightRes);
    }

    public static String formatCountText(Context context, int selectedCount, int totalCount) {
        // Selecting none or all gives the all-selected text with the total: 0 of 5 and 5 of 5 both
        // show 5, while 2 of 5 gives the selected form for 2.
        if (selectedCount == 0 || selectedCount == totalCount) {
            return context.getResources().getQuantityString(R.plurals.n_options_selected_all_selected, totalCount, Integer.valueOf(totalCount));
        }
        return context.getResources().getQuantityString(R.plurals.n_options_selected, selectedCount, Integer.valueOf(selectedCount));
    }
}
