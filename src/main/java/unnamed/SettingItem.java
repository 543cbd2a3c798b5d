package unnamed;

public final class SettingItem {
    public final int key;
    public String title;
    public boolean dynamic;
    public String enabledSummary;
    public String disabledSummary;
    public String staticSummary;
    public boolean dismissed = false;
    public int retryCount = 0;
    public boolean visible = true;
    public boolean checked;
    public long updatedAtMillis;
    public boolean loading;
    /** The icon shown beside the title, or null. */
    public android.graphics.drawable.Drawable icon;

    public SettingItem(int key) {
        this.key = key;
    }

    /**
     * Dynamic items choose their summary by flag state, and an unset flag counts as enabled.
     */
    public final String getSummary() {
        if (!dynamic) {
            return staticSummary;
        }
        SettingsManager mgr = SettingsManager.getInstance();
        return mgr.isFlagSet(this.key) ? enabledSummary : disabledSummary;
    }

    /**
     * Both summaries are set, so a dynamic item shows the same text either way.
     */
    public final void setSummary(String summary) {
        enabledSummary = summary;
        disabledSummary = summary;
    }

    /**
     * The enabled state lives in the shared SettingsManager flags, keyed by key, not in this item.
     */
    public final void setEnabled(boolean enable) {
        SettingsManager.getInstance().flags.put(key, enable);
    }

    public final boolean isEnabled() {
        return SettingsManager.getInstance().isFlagSet(this.key);
    }

    public final void dismiss() {
        dismissed = true;
    }

    /**
     * Makes a fixed item (the app data and app files choices) a dynamic one: its summary and enabled
     * state come from the shared SettingsManager flags, where its current state is written once.
     * guess: no file holds the body; the choice screen calls it after setting title, icon and summary.
     */
    public final void initialize() {
        dynamic = true;
        setEnabled(isEnabled());
    }
}
