/*
 * Landing entry that keeps a caller-supplied icon, priority value and pending intent. withState
 * copies the item through copy$default and keeps every field except two. completedTitle falls back
 * to a resource string when null, and isLoadingEligible becomes true; the LandingState is only
 * null-checked. getPriority returns iconId and isChecked returns isLoadingEligible, so after
 * withState the item reports checked. equals and hashCode cover every field except iconUrl, which
 * is always null.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

public final class WalletSetupItem implements LandingItem {
    private final String completedTitle;
    private final Context context;
    private final String description;
    private final Icon icon;
    private final SetupItemId itemType;
    private final String iconUrl;
    private final int iconId;
    private final String title;
    private final boolean isCompleted;
    private final boolean isLoadingEligible;
    private final boolean isVisible;
    private final PendingIntent pendingIntent;

    /**
     * iconUrl is null whatever the arguments; i becomes iconId and therefore also the priority.
     */
    public WalletSetupItem(Context context, SetupItemId setupItemId, int i, Icon icon, String string, String string2, String string3, boolean z, boolean z2, boolean z3, PendingIntent pendingIntent2) {
        setupItemId.getClass();
        this.context = context;
        this.itemType = setupItemId;
        this.iconId = i;
        this.icon = icon;
        this.iconUrl = null;
        this.title = string;
        this.description = string2;
        this.completedTitle = string3;
        this.isCompleted = z;
        this.isVisible = z2;
        this.isLoadingEligible = z3;
        this.pendingIntent = pendingIntent2;
    }

    /**
     * Each bit of i keeps the existing field when set and takes the argument when clear: 1
     * context, 2 itemType, 4 iconId, 8 icon, 16 iconUrl, 32 title, 64 description, 128
     * completedTitle, 256 isCompleted, 512 isVisible, 1024 isLoadingEligible, 2048 pendingIntent.
     * Clearing 1, 2 or 4 has no argument to take and yields null or 0; a null context or item type
     * then throws at the checks below.
     */
    public static WalletSetupItem copy$default(WalletSetupItem walletSetupItem, Icon icon, String str, String str2, String str3, boolean z, boolean z2, boolean z3, PendingIntent pendingIntent2, int i) {
        Context context = (i & 1) != 0 ? walletSetupItem.context : null;
        SetupItemId setupItemId = (i & 2) != 0 ? walletSetupItem.itemType : null;
        int i2 = (i & 4) != 0 ? walletSetupItem.iconId : 0;
        Icon icon2 = (i & 8) != 0 ? walletSetupItem.icon : icon;
        if ((i & 16) != 0) {
            // The iconUrl bit is read but the value is discarded, since the constructor always
            // stores null.
            String iconUrl = walletSetupItem.iconUrl;
        }
        String str4 = (i & 32) != 0 ? walletSetupItem.title : str;
        String str5 = (i & 64) != 0 ? walletSetupItem.description : str2;
        String str6 = (i & 128) != 0 ? walletSetupItem.completedTitle : str3;
        boolean z4 = (i & 256) != 0 ? walletSetupItem.isCompleted : z;
        boolean z5 = (i & 512) != 0 ? walletSetupItem.isVisible : z2;
        boolean z6 = (i & 1024) != 0 ? walletSetupItem.isLoadingEligible : z3;
        PendingIntent pendingIntent3 = (i & 2048) != 0 ? walletSetupItem.pendingIntent : pendingIntent2;
        context.getClass();
        setupItemId.getClass();
        return new WalletSetupItem(context, setupItemId, i2, icon2, str4, str5, str6, z4, z5, z6, pendingIntent3);
    }

    @Override
    public int getPriority() {
        return this.iconId;
    }

    @Override
    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public Icon getIcon() {
        return this.icon;
    }

    @Override
    public SetupItemId getItemType() {
        return this.itemType;
    }

    @Override
    public LandingItem withState(LandingState landingState) {
        String string;
        landingState.getClass();
        String str = this.completedTitle;
        // A null completedTitle falls back to the resource string; a non-null one is kept as is.
        if (str == null) {
            Context context2 = this.context;
            string = context2.getString(R.string.initial_landing_wallet_setup_completed_title);
        } else {
            string = str;
        }
        // 2943 is 101101111111 in binary, so only bits 128 and 1024 are clear: completedTitle
        // becomes string and isLoadingEligible becomes true, while the null, false, false and null
        // arguments are ignored because their bits are set.
        return copy$default(this, null, null, null, string, false, false, true, null, 2943);
    }

    @Override
    public String getActionLabel() {
        return this.title;
    }

    @Override
    public boolean isEnabled() {
        return this.isCompleted;
    }

    @Override
    public boolean isChecked() {
        // Checked state is isLoadingEligible, which withState always sets to true.
        return this.isLoadingEligible;
    }

    @Override
    public boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WalletSetupItem) {
            WalletSetupItem walletSetupItem = (WalletSetupItem) other;
            // iconUrl is null in every instance, so it is read from the other item but never
            // compared with this one's.
            if (StringUtils.equal((Object) this.context, (Object) walletSetupItem.context) && this.itemType == walletSetupItem.itemType && this.iconId == walletSetupItem.iconId && StringUtils.equal((Object) this.icon, (Object) walletSetupItem.icon)) {
                String otherIconUrl = walletSetupItem.iconUrl;
                if (!StringUtils.equal((Object) null, (Object) null) || !StringUtils.equal((Object) this.title, (Object) walletSetupItem.title) || !StringUtils.equal((Object) this.description, (Object) walletSetupItem.description) || !StringUtils.equal((Object) this.completedTitle, (Object) walletSetupItem.completedTitle) || this.isCompleted != walletSetupItem.isCompleted || this.isVisible != walletSetupItem.isVisible || this.isLoadingEligible != walletSetupItem.isLoadingEligible || !StringUtils.equal((Object) this.pendingIntent, (Object) walletSetupItem.pendingIntent)) {
                    return false;
                }
                return true;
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
        int hashCode = this.context.hashCode() * 31;
        SetupItemId setupItemId = this.itemType;
        Icon icon = this.icon;
        String str = this.title;
        String str2 = this.description;
        String str3 = this.completedTitle;
        // 961 is 31 squared: the step for the always-null iconUrl slot adds zero, leaving a double
        // factor of 31 before title.
        int hashCode2 = ((((((hashCode + setupItemId.hashCode()) * 31) + this.iconId) * 31) + (icon == null ? 0 : icon.hashCode())) * 961) + (str == null ? 0 : str.hashCode());
        PendingIntent pendingIntent2 = this.pendingIntent;
        return (((((((((((hashCode2 * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (str3 == null ? 0 : str3.hashCode())) * 31) + HashUtil.hashBoolean(this.isCompleted)) * 31) + HashUtil.hashBoolean(this.isVisible)) * 31) + HashUtil.hashBoolean(this.isLoadingEligible)) * 31) + (pendingIntent2 == null ? 0 : pendingIntent2.hashCode());
    }

    @Override
    public String toString() {
        Context context2 = this.context;
        SetupItemId setupItemId = this.itemType;
        int i = this.iconId;
        Icon icon = this.icon;
        String str = this.title;
        String str2 = this.description;
        String str3 = this.completedTitle;
        return "WalletSetupItem(context=" + context2 + "" + setupItemId + ", iconId=" + i + ", icon=" + icon + ", iconUrl=" + null + ", title=" + str + ", description=" + str2 + ", completedTitle=" + str3 + ", isCompleted=" + this.isCompleted + ", isVisible=" + this.isVisible + ", isLoadingEligible=" + this.isLoadingEligible + ", pendingIntent=" + this.pendingIntent + ")";
    }
}
