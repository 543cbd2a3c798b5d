/*
 * Landing entry for an import step that rebuilds its icon, strings and flags from resources and a
 * LandingState in withState. iconId is fixed to a drawable resource that getPriority also returns.
 * pendingIntent and isLoadingEligible are fixed to null and false, so isChecked is always false
 * and there is never an action intent. getActionLabel gives title, getTitle gives completedTitle
 * and isEnabled gives isCompleted. equals and hashCode cover the icon and all string and flag
 * fields, with the fixed slots checked against constants.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

public final class WhatsAppImportItem implements LandingItem {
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
     * Only setupItemId is null-checked; str, str2 and str3 become title, description and
     * completedTitle, and z and z2 become isCompleted and isVisible.
     */
    public WhatsAppImportItem(Context context, SetupItemId setupItemId, Icon icon, String str, String str2, String str3, boolean z, boolean z2) {
        setupItemId.getClass();
        this.context = context;
        this.itemType = setupItemId;
        this.iconId = R.drawable.wa_logo_icon;
        this.icon = icon;
        this.iconUrl = null;
        this.title = str;
        this.description = str2;
        this.completedTitle = str3;
        this.isCompleted = z;
        this.isVisible = z2;
        this.isLoadingEligible = false;
        this.pendingIntent = null;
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
        // The receiver's icon, strings and flags are discarded; only context and item type carry
        // over, and a new Icon and three strings are created from resources on every call.
        landingState.getClass();
        Context context2 = this.context;
        SetupItemId setupItemId = this.itemType;
        Icon iconCreateWithResource = Icon.createWithResource(context2, R.drawable.wa_logo_icon);
        String string = context2.getString(R.string.initial_landing_wa_import_title);
        // Completion and visibility come straight from landingState.isWhatsAppImportCompleted and
        // isWhatsAppImportVisible.
        return new WhatsAppImportItem(context2, setupItemId, iconCreateWithResource, string, context2.getString(R.string.initial_landing_wa_import_description), context2.getString(R.string.initial_landing_wa_import_completed_title), landingState.isWhatsAppImportCompleted, landingState.isWhatsAppImportVisible);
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
        return false;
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
        if (other instanceof WhatsAppImportItem) {
            WhatsAppImportItem whatsAppImportItem = (WhatsAppImportItem) other;
            if (StringUtils.equal((Object) this.context, (Object) whatsAppImportItem.context) && this.itemType == whatsAppImportItem.itemType) {
                int i = whatsAppImportItem.iconId;
                // The other item's iconUrl and pendingIntent are compared with null, which is what
                // this instance always holds; iconId is read but not compared, since every
                // instance uses the same drawable.
                return StringUtils.equal((Object) this.icon, (Object) whatsAppImportItem.icon) && StringUtils.equal((Object) null, (Object) whatsAppImportItem.iconUrl) && StringUtils.equal((Object) this.title, (Object) whatsAppImportItem.title) && StringUtils.equal((Object) this.description, (Object) whatsAppImportItem.description) && StringUtils.equal((Object) this.completedTitle, (Object) whatsAppImportItem.completedTitle) && this.isCompleted == whatsAppImportItem.isCompleted && this.isVisible == whatsAppImportItem.isVisible && this.isLoadingEligible == whatsAppImportItem.isLoadingEligible && StringUtils.equal((Object) null, (Object) whatsAppImportItem.pendingIntent);
            }
            return false;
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
        Icon icon = this.icon;
        String str = this.title;
        String str2 = this.description;
        String str3 = this.completedTitle;
        // The drawable constant stands in for iconId; 961 is 31 squared, covering the zero iconUrl
        // slot before title, and the trailing factor of 31 is the zero pendingIntent slot after
        // the false isLoadingEligible term.
        return ((((((((((((((((((hashCode * 31) + setupItemId.hashCode()) * 31) + R.drawable.wa_logo_icon) * 31) + (icon == null ? 0 : icon.hashCode())) * 961) + (str == null ? 0 : str.hashCode())) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (str3 == null ? 0 : str3.hashCode())) * 31) + HashUtil.hashBoolean(this.isCompleted)) * 31) + HashUtil.hashBoolean(this.isVisible)) * 31) + HashUtil.hashBoolean(false)) * 31;
    }

    @Override
    public String toString() {
        Context context2 = this.context;
        SetupItemId setupItemId = this.itemType;
        Icon icon = this.icon;
        String str = this.title;
        String str2 = this.description;
        String str3 = this.completedTitle;
        return "WhatsAppImportItem(context=" + context2 + "" + setupItemId + ", iconId=" + R.drawable.wa_logo_icon + ", icon=" + icon + ", iconUrl=" + null + ", title=" + str + ", description=" + str2 + ", completedTitle=" + str3 + ", isCompleted=" + this.isCompleted + ", isVisible=" + this.isVisible + ", isLoadingEligible=" + false + ", pendingIntent=" + null + ")";
    }
}
