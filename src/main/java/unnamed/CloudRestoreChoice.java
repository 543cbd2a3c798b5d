package unnamed;

/**
 * One row of the cloud restore choice list: what it restores (type 1 is apps, 3 contacts), how it
 * shows (title, icon, summary, size) and the user's pick. Rows that are not selectable keep their
 * state.
 */
public final class CloudRestoreChoice {
    public final int type;
    public String title;
    public int iconRes;
    public String summary;
    public long sizeBytes;
    public boolean selectable = true;
    public boolean enabled = true;
    /** On the apps row: every app known to the restore is excluded. */
    public boolean noApps;
    private boolean checked;

    public CloudRestoreChoice(int type) {
        this.type = type;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}
