/*
 * Landing entry for SIM setup whose displayed state comes entirely from a LandingState through
 * withState. Icon, icon URL, pending intent and isLoadingEligible are fixed by the constructor, so
 * the item never carries an action intent or a loading flag. The getters map fields unevenly:
 * getActionLabel gives title, getTitle gives completedTitle, getSubtitle gives description and
 * isEnabled gives isCompleted. equals, hashCode and toString work field by field, with the fixed
 * slots contributing constants.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

public final class SimSetupItem implements LandingItem {
    private final String completedTitle;
    private final Context context;
    private final String description;
    private final SetupItemId itemType;
    private final int iconId;
    private final Icon icon;
    private final String iconUrl;
    private final String title;
    private final boolean isCompleted;
    private final boolean isLoadingEligible;
    private final boolean isVisible;
    private final PendingIntent pendingIntent;

    /**
     * Only setupItemId is null-checked; string, string2 and string3 become title, description and
     * completedTitle, and z and z2 become isCompleted and isVisible.
     */
    public SimSetupItem(Context context, SetupItemId setupItemId, String string, String string2, String string3, boolean z, boolean z2) {
        setupItemId.getClass();
        this.context = context;
        this.itemType = setupItemId;
        // A fixed literal that getPriority also returns.
        this.iconId = 2131231118;
        this.icon = null;
        this.iconUrl = null;
        this.title = string;
        this.description = string2;
        this.completedTitle = string3;
        this.isCompleted = z;
        this.isVisible = z2;
        this.isLoadingEligible = false;
        this.pendingIntent = null;
    }

    @Override
    public SetupItemId getItemType() {
        return this.itemType;
    }

    @Override
    public Icon getIcon() {
        return null;
    }

    @Override
    public String getActionLabel() {
        return this.title;
    }

    @Override
    public boolean isEnabled() {
        // Enabled state is the completion flag, so a completed item reports enabled.
        return this.isCompleted;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public PendingIntent getPendingIntent() {
        return null;
    }

    @Override
    public LandingItem withState(LandingState landingState) {
        // The receiver's own strings and flags are ignored; only context and item type carry over,
        // and the three strings are re-read from resources on every call.
        landingState.getClass();
        Context context2 = this.context;
        SetupItemId setupItemId = this.itemType;
        String string = context2.getString(R.string.initial_landing_sim_setup_title);
        // Completion comes from isSimSetupCompleted and visibility from
        // hasModifyPhoneStatePermission, so without that permission the item reports not visible.
        return new SimSetupItem(context2, setupItemId, string, context2.getString(R.string.initial_landing_sim_setup_description), context2.getString(R.string.initial_landing_sim_setup_completed_title), landingState.isSimSetupCompleted, landingState.hasModifyPhoneStatePermission);
    }

    @Override
    public int getPriority() {
        return 2131231118;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SimSetupItem) {
            SimSetupItem simSetupItem = (SimSetupItem) other;
            // The fixed slots are read from the other item but not compared, since every instance
            // holds the same constants there; the result rests on context, item type, the three
            // strings and the two flags.
            if (StringUtils.equal((Object) this.context, (Object) simSetupItem.context) && this.itemType == simSetupItem.itemType) {
                int otherIconId = simSetupItem.iconId;
                Icon otherIcon = simSetupItem.icon;
                if (StringUtils.equal((Object) null, (Object) null)) {
                    String otherIconUrl = simSetupItem.iconUrl;
                    if (StringUtils.equal((Object) null, (Object) null) && StringUtils.equal((Object) this.title, (Object) simSetupItem.title) && StringUtils.equal((Object) this.description, (Object) simSetupItem.description) && StringUtils.equal((Object) this.completedTitle, (Object) simSetupItem.completedTitle) && this.isCompleted == simSetupItem.isCompleted && this.isVisible == simSetupItem.isVisible) {
                        boolean z = simSetupItem.isLoadingEligible;
                        PendingIntent pendingIntent2 = simSetupItem.pendingIntent;
                        if (StringUtils.equal((Object) null, (Object) null)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String getTitle() {
        return this.completedTitle;
    }

    @Override
    public String getSubtitle() {
        return this.description;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public int hashCode() {
        int hashCode = this.context.hashCode();
        SetupItemId setupItemId = this.itemType;
        String str = this.title;
        String str2 = this.description;
        String str3 = this.completedTitle;
        // Fields are folded in order with factor 31; 29791 is 31 cubed, the product of three steps
        // whose icon and iconUrl terms are zero, and the trailing multiply by 31 is the zero
        // pendingIntent slot. Every term is either a compared field or a constant, so equal items
        // hash equally.
        return ((((((((((((((((hashCode * 31) + setupItemId.hashCode()) * 31) + R.drawable.all_done_ic) * 29791) + (str == null ? 0 : str.hashCode())) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (str3 == null ? 0 : str3.hashCode())) * 31) + HashUtil.hashBoolean(this.isCompleted)) * 31) + HashUtil.hashBoolean(this.isVisible)) * 31) + HashUtil.hashBoolean(false)) * 31;
    }

    @Override
    public String toString() {
        Context context2 = this.context;
        SetupItemId setupItemId = this.itemType;
        return "SimSetupItem(context=" + context2 + "" + setupItemId + ", iconId=" + R.drawable.all_done_ic + ", icon=" + null + ", iconUrl=" + null + ", title=" + this.title + ", description=" + this.description + ", completedTitle=" + this.completedTitle + ", isCompleted=" + this.isCompleted + ", isVisible=" + this.isVisible + ", isLoadingEligible=" + false + ", pendingIntent=" + null + ")";
    }
}
