/*
 * Immutable LandingItem for the app summary row. Its icon resource, null Icon, null image string
 * and null pending intent are the same in every instance. withState builds the next instance from
 * a LandingState and keeps only the context and type. The adapter reads it through the LandingItem
 * getters and through the public needAttentionApps and isOsMigration fields, which decide whether
 * app icons replace the image. equals and hashCode cover the constructor arguments.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Icon;

import java.util.Iterator;
import java.util.List;

public final class AppSummaryItem implements LandingItem
{

    /**
     * The adapter reads this directly; an empty list keeps the normal image instead of app icons.
     */
    public final List needAttentionApps;

    public final boolean isOsMigration;

    private final Context context;

    private final SetupItemId type;

    private final int iconId;

    private final Icon icon;

    private final String iconUrl;

    private final String title;

    private final String description;

    private final String completedTitle;

    private final boolean isCompleted;

    private final boolean isVisible;

    private final boolean isLoadingEligible;

    private final PendingIntent pendingIntent;

    public AppSummaryItem(Context context, SetupItemId type, String title, String description, String completedTitle, boolean isCompleted, boolean isVisible, List needAttentionApps, boolean isOsMigration)
    {
        // type must be non-null, or getClass throws NullPointerException. Other arguments are not
        // checked, but hashCode dereferences context and needAttentionApps.
        type.getClass();

        this.context = context;
        this.type = type;
        this.iconId = 2131230971;
        this.icon = null;
        this.iconUrl = null;
        this.title = title;
        this.description = description;
        this.completedTitle = completedTitle;
        this.isCompleted = isCompleted;
        this.isVisible = isVisible;
        this.isLoadingEligible = false;
        this.pendingIntent = null;
        this.needAttentionApps = needAttentionApps;
        this.isOsMigration = isOsMigration;
    }

    /**
     * Returns the fixed drawable resource, which the adapter uses as the row image because
     * getDescription and getIcon both return null.
     */
    @Override
    public final int getPriority()
    {
        return this.iconId;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return null;
    }

    @Override
    public final Icon getIcon()
    {
        return null;
    }

    @Override
    public final SetupItemId getItemType()
    {
        return this.type;
    }

    @Override
    public final LandingItem withState(LandingState landingState)
    {
        landingState.getClass();
        // Takes the first actionable entry whose name_ equals this type's name(). With no match,
        // the new item is not completed.
        Iterator iterator = landingState.actionableItems.iterator();
        RestoreStateMessage restoreStateMessage = null;
        while (iterator.hasNext())
        {
            Object obj = iterator.next();
            if (StringUtils2.safeEquals(((RestoreStateMessage) obj).name_, this.type.name())) {
                restoreStateMessage = (RestoreStateMessage) obj;
                break;
            }
        }

        boolean enabled = false;
        if (restoreStateMessage != null) {
            enabled = restoreStateMessage.enabled_;
        }

        Context ctx = this.context;
        // The description is the plural form picked for suggestedAppsCount, with the count as its
        // argument: a count of 3 picks the resource's form for 3 and formats 3 into it.
        int count = landingState.suggestedAppsCount;
        String string = ctx.getString(2132018175);
        Resources resources = ctx.getResources();
        String quantityString = resources.getQuantityString(2131886104, count, new Object[]{Integer.valueOf(count)});
        // Only context and type carry over. Everything else comes from the state, and the matched
        // enabled flag becomes isCompleted.
        return new AppSummaryItem(ctx, this.type, string, quantityString, ctx.getString(2132018174), enabled, landingState.shouldShowAppSummaryItem, landingState.needAttentionApps, landingState.isOsMigration);
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppSummaryItem)) {
            return false;
        }
        AppSummaryItem appSummaryItem = (AppSummaryItem) object;
        if (!StringUtils2.safeEquals(this.context, appSummaryItem.context)) {
            return false;
        }
        SetupItemId id = this.type;
        if (!(id == appSummaryItem.type)) {
            return false;
        }

        // The icon, image string, loading flag and pending intent are fixed by the constructor.
        // Equality therefore rests on the context, the type, the three strings, both flags,
        // needAttentionApps and isOsMigration.
        int otherIconId = appSummaryItem.iconId;
        Icon otherIcon = appSummaryItem.icon;
        if (!StringUtils2.safeEquals(null, null)) {
            return false;
        }
        String otherUrl = appSummaryItem.iconUrl;
        if (!StringUtils2.safeEquals(null, null)) {
            return false;
        }
        if (!StringUtils2.safeEquals(this.title, appSummaryItem.title)) {
            return false;
        }
        if (!StringUtils2.safeEquals(this.description, appSummaryItem.description)) {
            return false;
        }
        if (!StringUtils2.safeEquals(this.completedTitle, appSummaryItem.completedTitle)) {
            return false;
        }
        if (!(this.isCompleted == appSummaryItem.isCompleted)) {
            return false;
        }
        if (!(this.isVisible == appSummaryItem.isVisible)) {
            return false;
        }
        boolean otherEligible = appSummaryItem.isLoadingEligible;
        PendingIntent otherIntent = appSummaryItem.pendingIntent;
        if (!StringUtils2.safeEquals(null, null)) {
            return false;
        }
        if (!StringUtils2.safeEquals(this.needAttentionApps, appSummaryItem.needAttentionApps)) {
            return false;
        }
        return this.isOsMigration == appSummaryItem.isOsMigration;
    }

    /**
     * Returns completedTitle, which the adapter shows once the item is enabled.
     */
    @Override
    public final String getTitle()
    {
        return this.completedTitle;
    }

    @Override
    public final String getSubtitle()
    {
        return this.description;
    }

    @Override
    public final String getDescription()
    {
        return null;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields with multiplier 31 in equals order. Constant parts that add 0 become
        // powers of 31: 29791 is 31 cubed, covering the null icon and image string before title,
        // and 961 is 31 squared, covering the null pending intent before needAttentionApps.
        int hash = this.context.hashCode();
        int typeHash = (hash * 31) + this.type.hashCode();
        int iconHash = (typeHash * 31) + 2131230971;
        int iconObjHash = (iconHash * 29791) + (this.title == null ? 0 : this.title.hashCode());
        int descHash = (iconObjHash * 31) + (this.description == null ? 0 : this.description.hashCode());
        int completedHash = (descHash * 31) + (this.completedTitle == null ? 0 : this.completedTitle.hashCode());
        int completedBool = (completedHash * 31) + HashUtil.hashBoolean(this.isCompleted);
        return (((((((completedBool * 31) + HashUtil.hashBoolean(this.isVisible)) * 31) + HashUtil.hashBoolean(false)) * 961)
                + this.needAttentionApps.hashCode()) * 31) + HashUtil.hashBoolean(this.isOsMigration);
    }

    /**
     * Returns title, which the adapter shows as the heading while the item is not enabled.
     */
    @Override
    public final String getActionLabel()
    {
        return this.title;
    }

    @Override
    public final boolean isEnabled()
    {
        return this.isCompleted;
    }

    /**
     * Never checked, so the adapter picks its view type from isEnabled alone and gives it a click
     * listener.
     */
    @Override
    public final boolean isChecked()
    {
        return false;
    }

    @Override
    public final boolean isVisible()
    {
        return this.isVisible;
    }

    @Override
    public final String toString()
    {
        return "AppSummaryItem("
                + "context=" + this.context
                + ", id=" + this.type
                + ", iconId=2131230971"
                + ", icon=null"
                + ", iconUrl=null"
                + ", title=" + this.title
                + ", description=" + this.description
                + ", completedTitle=" + this.completedTitle
                + ", isCompleted=" + this.isCompleted
                + ", isVisible=" + this.isVisible
                + ", isLoadingEligible=false"
                + ", pendingIntent=null"
                + ", needAttentionApps=" + this.needAttentionApps
                + ", isOsMigration=" + this.isOsMigration
                + ")";
    }
}
