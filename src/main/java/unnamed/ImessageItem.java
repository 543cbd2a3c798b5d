/*
 * Represents a landing-list entry bound to a Context, with texts read from string resources and
 * visibility limited to iOS sources. withState locates the restore message named after offerId,
 * uses its enabled_ flag as completion, fetches the three texts again through Context.getString,
 * and sets isVisible only for osType OS_IOS. Every state change yields a new instance, never a
 * change to this one. iconUrl and pendingIntent are always null and isLoadingEligible always
 * false, and the context takes part in equals and hashCode.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Iterator;

public final class ImessageItem implements LandingItem {

    /**
     * The source of the three texts in withState, carried unchanged into each copy. hashCode reads
     * it first, so it must be non-null.
     */
    private final Context context;
    private final SetupItemId offerId;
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

    @Override
    public final int getPriority() {
        // Returns the constant that is also stored as iconId and mixed into hashCode; it is the
        // same for all instances.
        return 2131231255;
    }

    @Override
    public final Icon getIcon() {
        return this.icon;
    }

    @Override
    public final SetupItemId getItemType() {
        return this.offerId;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.description;
    }

    @Override
    public final String getDescription() {
        return this.completedTitle;
    }

    @Override
    public final String getActionLabel() {
        // Always null, so this item shows no action label.
        return null;
    }

    @Override
    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public final boolean isEnabled() {
        // Exposes isCompleted, which withState copies from the matching message's enabled_ flag.
        return this.isCompleted;
    }

    @Override
    public final boolean isChecked() {
        // Fixed at false by the constructor.
        return this.isLoadingEligible;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final LandingItem withState(LandingState state) {
        // Find the state message whose name matches this item's id.
        Iterator iterator = state.actionableItems.iterator();

        Object match;
        // The scan ends at the first message whose name_ equals offerId.name(). When none matches,
        // or the list is empty, match stays null and completion defaults to false.
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                RestoreStateMessage it = (RestoreStateMessage)element;
                if (!StringUtils2.areEqual(it.name_, this.offerId.name())) {
                    continue;
                }

                match = element;
                break;
            }

            match = null;
            break;
        }

        RestoreStateMessage found = (RestoreStateMessage)match;
        boolean isCompleted;
        if (found != null) {
            RestoreStateMessage it = found;
            isCompleted = it.enabled_;
        } else {
            isCompleted = false;
        }

        Context context = this.context;
        OsType osType = state.osType;
        // The texts are fetched on each state change instead of reused, so every copy reflects the
        // context's resources at that moment.
        String title = context.getString(2132018207);
        String description = context.getString(2132018206);
        String completedTitle = context.getString(2132018208);
        // Only OS_IOS makes the item visible; any other value, including null, hides it. For
        // example, osType OS_IOS with no matching message gives a visible item that is not
        // completed.
        boolean isVisible = osType == OsType.OS_IOS;
        Context itemContext = this.context;
        SetupItemId itemId = this.offerId;
        Icon itemIcon = this.icon;
        return new ImessageItem(itemContext, itemId, itemIcon, title, description, completedTitle, isCompleted, isVisible);
    }

    @Override
    public final int hashCode() {
        // Combines the context, offerId, the iconId constant and the remaining fields with the
        // multiply-by-31 chain; null references add 0.
        int result = this.context.hashCode();
        result = result * 31 + this.offerId.hashCode();
        result = result * 31 + 2131231255;
        result = result * 31 + (this.icon != null ? this.icon.hashCode() : 0);
        result = result * 31 + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.completedTitle != null ? this.completedTitle.hashCode() : 0);
        result = HashUtil.hashBoolean(this.isCompleted) + result * 31;
        result = HashUtil.hashBoolean(this.isVisible) + result * 31;
        result = HashUtil.hashBoolean(this.isLoadingEligible) + result * 31;
        result = (this.pendingIntent != null ? this.pendingIntent.hashCode() : 0) + result * 31;
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ImessageItem) {
                matched: {
                    ImessageItem other = (ImessageItem)object;
                    // Checks the context first, the id by reference next, then the other fields
                    // one by one. isLoadingEligible is skipped, but it is always false, so equal
                    // items keep equal hashes.
                    if (StringUtils2.areEqual(this.context, other.context)) {
                        if (this.offerId == other.offerId) {
                            if (StringUtils2.areEqual((Object) this.icon, (Object) other.icon)) {
                                if (StringUtils2.areEqual((Object) this.iconUrl, (Object) other.iconUrl)) {
                                    if (StringUtils2.areEqual((Object) this.title, (Object) other.title)) {
                                        if (StringUtils2.areEqual((Object) this.description, (Object) other.description)) {
                                            if (StringUtils2.areEqual((Object) this.completedTitle, (Object) other.completedTitle)) {
                                                if (this.isCompleted == other.isCompleted) {
                                                    if (this.isVisible == other.isVisible) {
                                                        if (StringUtils2.areEqual(this.pendingIntent, other.pendingIntent)) {
                                                            break matched;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        // iconUrl, isLoadingEligible and pendingIntent appear as fixed literals, the same values
        // the constructor always stores.
        return (new StringBuilder()).append("ImessageItem(context=").append(this.context).append(", id=").append(this.offerId).append(", iconId=").append(2131231255).append(", icon=").append(this.icon).append(", iconUrl=").append((Object)null).append(", title=").append(this.title).append(", description=").append(this.description).append(", completedTitle=").append(this.completedTitle).append(", isCompleted=").append(this.isCompleted).append(", isVisible=").append(this.isVisible).append(", isLoadingEligible=").append(false).append(", pendingIntent=").append((Object)null).append(')').toString();
    }

    /**
     * Only the context, id, icon, texts and two flags come from the caller. iconUrl, pendingIntent
     * and isLoadingEligible are fixed, and iconId matches the getPriority constant.
     */
    public ImessageItem(Context context, SetupItemId offerId, Icon icon, String title, String description, String completedTitle, boolean isCompleted, boolean isVisible) {
        this.context = context;
        this.offerId = offerId;
        this.iconId = 2131231255;
        this.icon = icon;
        this.iconUrl = null;
        this.title = title;
        this.description = description;
        this.completedTitle = completedTitle;
        this.isCompleted = isCompleted;
        this.isVisible = isVisible;
        this.isLoadingEligible = false;
        this.pendingIntent = null;
    }
}
