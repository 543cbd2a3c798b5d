/*
 * Immutable LandingItem for the data summary row. It is always visible, has a fixed icon resource,
 * and has no Icon, image string or pending intent. withState turns the LandingState's summary
 * state and its list of data types not copied into a new instance, made of a title, subtitle,
 * completed title and completed flag. Each of these is picked by the kind of summary state:
 * NoTransferAttempt, EverythingFailed, SubsetSuccess, EverythingSuccess or PartialTransferSuccess.
 * The adapter shows title and subtitle while the row is not completed, and completedTitle
 * afterwards.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataSummaryItem implements LandingItem
{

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

    public DataSummaryItem(Context context, SetupItemId type, String title, String description, String completedTitle, boolean isCompleted)
    {
        // type must be non-null, or getClass throws NullPointerException; context is not checked,
        // but hashCode dereferences it.
        type.getClass();

        this.context = context;
        this.type = type;
        this.iconId = 2131231009;
        this.icon = null;
        this.iconUrl = null;
        this.title = title;
        this.description = description;
        this.completedTitle = completedTitle;
        this.isCompleted = isCompleted;
        this.isVisible = true;
        this.isLoadingEligible = false;
        this.pendingIntent = null;
    }

    @Override
    public final int getPriority()
    {
        return this.iconId;
    }

    @Override
    public final PendingIntent getPendingIntent()
    {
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

        // Only the first two not-copied types become display names, each through its category's
        // title resource. Only the first name is ever formatted into a string below, while the
        // size of the full list picks the wording.
        List dataTypes = landingState.listOfDataTypesNotCopied;
        Iterable firstTypes = CollectionUtils2.takeFirst(dataTypes, 2);
        ArrayList dataNames = new ArrayList(CollectionUtils2.sizeHint(firstTypes, 10));
        Iterator iterator = firstTypes.iterator();

        while (iterator.hasNext())
        {
            RestoreCategory category = (RestoreCategory) iterator.next();
            dataNames.add(this.context.getString(category.titleResId));
        }

        MigrationDataUtil summaryState = landingState.dataSummaryLandingState;
        List copiedData = CollectionUtils2.copyOf(dataNames);
        // Full and partial success both count as success here, but only a single not-copied type
        // switches to the title that names it.
        boolean hasSuccessState = (summaryState instanceof EverythingSuccess)
                || (summaryState instanceof PartialTransferSuccess);

        String newTitle;
        // Title examples: NoTransferAttempt or EverythingFailed give the no-transfer title, and
        // SubsetSuccess gives its own title. PartialTransferSuccess with one not-copied type gives
        // a title that names it. PartialTransferSuccess with three types, or EverythingSuccess
        // with none, gives the default title.
        if (StringUtils2.safeEquals(summaryState, NoTransferAttempt.INSTANCE)
                || StringUtils2.safeEquals(summaryState, EverythingFailed.INSTANCE))
        {
            newTitle = this.context.getString(2132018191);
        }
        else if (summaryState instanceof SubsetSuccess)
        {
            newTitle = this.context.getString(2132018195);
        }
        else if (hasSuccessState && dataTypes.size() == 1)
        {
            newTitle = this.context.getString(2132018192, copiedData.get(0));
        }
        else
        {
            newTitle = this.context.getString(2132018193);
        }

        String newSubtitle;
        // isCompleted here is the current instance's flag, set by the previous withState, not the
        // value computed below. Otherwise, one not-copied type fills its name into the single-type
        // subtitle, several fill the first name into the multi-type one, and none leave the
        // subtitle empty.
        if (StringUtils2.safeEquals(summaryState, NoTransferAttempt.INSTANCE)
                || StringUtils2.safeEquals(summaryState, EverythingFailed.INSTANCE))
        {
            newSubtitle = this.context.getString(2132018182);
        }
        else if (this.isCompleted)
        {
            newSubtitle = "";
        }
        else if (dataTypes.size() == 1)
        {
            newSubtitle = this.context.getString(2132018183, copiedData.get(0));
        }
        else if (dataTypes.size() > 1)
        {
            newSubtitle = this.context.getString(2132018181, copiedData.get(0));
        }
        else
        {
            newSubtitle = "";
        }

        boolean fullServiceSuccess;
        String completedTitle;
        // SubsetSuccess sets fullServiceSuccess to true in both branches, because the cloud branch
        // assigns isCloudRestore, which is true there. The non-cloud branch reuses the title's
        // resource as completedTitle.
        if (summaryState instanceof SubsetSuccess)
        {
            boolean isCloudRestore = ((SubsetSuccess) summaryState).isCloudRestore;
            if (isCloudRestore)
            {
                completedTitle = this.context.getString(2132018196);
                fullServiceSuccess = isCloudRestore;
            }
            else
            {
                completedTitle = this.context.getString(2132018195);
                fullServiceSuccess = true;
            }
        }
        else if (summaryState instanceof EverythingSuccess
                && ((EverythingSuccess) summaryState).isCloudRestore)
        {
            completedTitle = this.context.getString(2132018188);
            fullServiceSuccess = false;
        }
        else
        {
            completedTitle = this.context.getString(2132018190);
            fullServiceSuccess = false;
        }

        // The new item is completed for EverythingSuccess or SubsetSuccess, and not for
        // PartialTransferSuccess, NoTransferAttempt or EverythingFailed. Example:
        // SubsetSuccess(true) gives the cloud completed title and a completed row.
        return new DataSummaryItem(this.context, this.type, newTitle, newSubtitle, completedTitle, (summaryState instanceof EverythingSuccess) || fullServiceSuccess);
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DataSummaryItem)) {
            return false;
        }
        DataSummaryItem dataSummaryItem = (DataSummaryItem) object;
        if (!StringUtils2.safeEquals(this.context, dataSummaryItem.context)) {
            return false;
        }
        SetupItemId id = this.type;
        if (!(id == dataSummaryItem.type)) {
            return false;
        }

        // Icon, image string, visibility, loading flag and pending intent are constants, so
        // equality rests on the context, the type, the three strings and the completed flag.
        int otherIconId = dataSummaryItem.iconId;
        Icon otherIcon = dataSummaryItem.icon;
        if (!StringUtils2.safeEquals(null, null)) {
            return false;
        }
        String otherUrl = dataSummaryItem.iconUrl;
        if (!StringUtils2.safeEquals(null, null)) {
            return false;
        }
        if (!StringUtils2.safeEquals(this.title, dataSummaryItem.title)) {
            return false;
        }
        if (!StringUtils2.safeEquals(this.description, dataSummaryItem.description)) {
            return false;
        }
        if (!StringUtils2.safeEquals(this.completedTitle, dataSummaryItem.completedTitle)) {
            return false;
        }
        if (!(this.isCompleted == dataSummaryItem.isCompleted)) {
            return false;
        }
        boolean otherVisible = dataSummaryItem.isVisible;
        boolean otherEligible = dataSummaryItem.isLoadingEligible;
        PendingIntent otherIntent = dataSummaryItem.pendingIntent;
        return StringUtils2.safeEquals(null, null);
    }

    /**
     * Returns completedTitle, which the adapter shows once the row is completed.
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
        // Same folding as AppSummaryItem. 29791 is 31 cubed and skips the null icon and image
        // string before title. The final multiply by 31 plus 0 covers the null pending intent.
        int hash = this.context.hashCode();
        int typeHash = (hash * 31) + this.type.hashCode();
        int iconHash = (typeHash * 31) + 2131231009;
        int iconObjHash = (iconHash * 29791) + (this.title == null ? 0 : this.title.hashCode());
        int descHash = (iconObjHash * 31) + (this.description == null ? 0 : this.description.hashCode());
        int completedHash = (descHash * 31) + (this.completedTitle == null ? 0 : this.completedTitle.hashCode());
        int completedBool = (completedHash * 31) + HashUtil.hashBoolean(this.isCompleted);
        int visibleHash = (completedBool * 31) + HashUtil.hashBoolean(true);
        int urlHash = (visibleHash * 31) + HashUtil.hashBoolean(false);
        return (urlHash * 31) + 0;
    }

    /**
     * Returns title, which the adapter shows while the row is not completed.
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
     * Never checked, so the adapter uses isEnabled alone for this row's view type.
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
        return "DataSummaryItem("
                + "context=" + this.context
                + ", id=" + this.type
                + ", iconId=2131231009"
                + ", icon=null"
                + ", iconUrl=null"
                + ", title=" + this.title
                + ", description=" + this.description
                + ", completedTitle=" + this.completedTitle
                + ", isCompleted=" + this.isCompleted
                + ", isVisible=true"
                + ", isLoadingEligible=false"
                + ", pendingIntent=null"
                + ")";
    }
}
