package unnamed;

/**
 * One entry of the cloud restore choice list (CloudRestoreChoiceItemHierarchy): its title, summary
 * and icon, its type (1 = an app, shown with its summary under the checkbox; other types are
 * setting choices), whether it can be chosen and whether it is locked, and whether it is chosen.
 */
public final class RestorableItem {
    public final int type;
    public final String title;
    public final CharSequence summary;
    public final int iconResId;
    public final boolean selectable;
    public final boolean locked;
    public boolean checked;

    public RestorableItem(int type, String title, CharSequence summary, int iconResId,
            boolean selectable, boolean locked, boolean checked) {
        this.type = type;
        this.title = title;
        this.summary = summary;
        this.iconResId = iconResId;
        this.selectable = selectable;
        this.locked = locked;
        this.checked = checked;
    }

    public final CharSequence getSummary() {
        return summary;
    }

    /** Whether the entry is chosen: the row's checkbox starts from it (the callers' name). */
    public final boolean getLabel() {
        return checked;
    }
}
