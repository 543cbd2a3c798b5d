/*
 * Enumerates the copy outcomes an item can end in, each bundling six Android resource ids for how
 * that outcome is shown: title, icon, secondary icon, description, action icon and action. An
 * entry uses 0 for any slot it leaves empty, which Android treats as no resource.
 */
package unnamed;

public enum CopyState {
    TO_BE_INSTALLED(R.string.app_copy_state_unknown, 0, 0, 0, 0, 0),
    COPIED(0, R.drawable.product_logo_checkmark_vd_theme_24, 2131230996, R.string.app_copy_state_copied, 2131231028, 2131231028),
    PARTIAL(R.string.app_copy_state_partially_copied, 2131231142, 2131231142, R.string.app_copy_state_offline, R.drawable.product_logo_checkmark_vd_theme_24, 2131230996),
    ICLOUD_NOT_COPIED(0, R.drawable.product_logo_checkmark_vd_theme_24, 2131230996, R.string.app_copy_state_copied, 0, 0),
    NOT_COPIED(R.string.app_copy_state_not_copied, 2131231244, R.drawable.quantum_gm_ic_error_vd_theme_24, 0, 0, 0),
    NOTHING_TO_COPY(R.string.app_copy_state_nothing_to_copy, 0, 0, 0, 0, 0),
    NOT_ENOUGH_STORAGE(R.string.app_copy_state_not_enough_storage, 0, 0, 0, 0, 0);
    public final int actionIconResId;
    public final int actionResId;
    public final int descriptionResId;
    public final int iconResId;
    public final int secondaryIconResId;
    public final int titleResId;

    /**
     * Parameters run title, icon, secondary icon, description, action icon, action, which is not
     * the field declaration order, so PARTIAL's fourth value is its description and its fifth is
     * its action icon.
     */
    CopyState(int titleResId, int iconResId, int secondaryIconResId, int descriptionResId, int actionIconResId, int actionResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.secondaryIconResId = secondaryIconResId;
        this.descriptionResId = descriptionResId;
        this.actionIconResId = actionIconResId;
        this.actionResId = actionResId;
    }
}
