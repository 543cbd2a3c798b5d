/*
 * Models one landing-list entry whose id, texts, flags and intent URI sit in immutable fields and
 * are read back through the LandingItem accessors. A state change never alters an instance:
 * withState scans the given LandingState for the restore message named after offerId and returns a
 * copy whose isCompleted comes from that message. Instances are usually built through the bit-mask
 * constructor, where each set bit picks the id, clears a string or sets a flag. The no-argument
 * constructor applies the all-ones mask 4095. Equality and hashing cover every field except
 * iconId.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import java.util.Iterator;

public final class G1OfferItem implements LandingItem {

    /**
     * The one public field, so callers may read the intent URI directly; it also takes part in
     * equals, hashCode and toString like the private fields.
     */
    public final String intentUri;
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
        // The priority is 0 for every instance, whatever the state.
        return 0;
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
        // Returns the completedTitle field, so the description slot carries the completed text.
        return this.completedTitle;
    }

    @Override
    public final String getActionLabel() {
        // Returns the iconUrl field as the action label; there is no separate label field.
        return this.iconUrl;
    }

    @Override
    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public final boolean isEnabled() {
        // Reports isCompleted, the one flag that withState refreshes from the matching restore
        // message.
        return this.isCompleted;
    }

    @Override
    public final boolean isChecked() {
        // Reports isLoadingEligible, which only the constructors set; withState copies it
        // unchanged.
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
        // The loop stops at the first element whose name_ matches, so a later element with the
        // same name is never consulted; an empty list or no match leaves match null.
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
        // With no matching message the item counts as not completed. For example, a state whose
        // list names only other items yields isCompleted false.
        if (found != null) {
            RestoreStateMessage it = found;
            isCompleted = it.enabled_;
        } else {
            isCompleted = false;
        }

        // The 9-argument constructor sets icon and pendingIntent to null, which every instance
        // already holds, so the copy differs from this item only in isCompleted.
        return new G1OfferItem(this.offerId, this.iconUrl, this.title, this.description, this.completedTitle, isCompleted, this.isVisible, this.isLoadingEligible, this.intentUri);
    }

    @Override
    public final int hashCode() {
        // Hashing follows a multiply-by-31 chain in declaration order. The literal 0 added next
        // equals the iconId every instance holds, and null references add 0.
        int result = this.offerId.hashCode();
        result = result * 31 + 0;
        result = result * 31 + (this.icon != null ? this.icon.hashCode() : 0);
        result = result * 31 + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.completedTitle != null ? this.completedTitle.hashCode() : 0);
        // HashUtil.hashBoolean(x) + result * 31 gives the same value as result * 31 +
        // hashBoolean(x); the order of the operands does not matter.
        result = HashUtil.hashBoolean(this.isCompleted) + result * 31;
        result = HashUtil.hashBoolean(this.isVisible) + result * 31;
        result = HashUtil.hashBoolean(this.isLoadingEligible) + result * 31;
        result = (this.intentUri != null ? this.intentUri.hashCode() : 0) + result * 31;
        result = (this.pendingIntent != null ? this.pendingIntent.hashCode() : 0) + result * 31;
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        // An identical reference short-circuits to true. A null argument or another type returns
        // false without a cast.
        if (this != object) {
            if (object instanceof G1OfferItem) {
                matched: {
                    G1OfferItem other = (G1OfferItem)object;
                    // offerId is compared by reference. Each later check must pass in turn, and
                    // the first mismatch drops out of the labeled block to the false return.
                    if (this.offerId == other.offerId) {
                        if (StringUtils2.areEqual((Object) this.icon, (Object) other.icon)) {
                            if (StringUtils2.areEqual((Object) this.iconUrl, (Object) other.iconUrl)) {
                                if (StringUtils2.areEqual((Object) this.title, (Object) other.title)) {
                                    if (StringUtils2.areEqual((Object) this.description, (Object) other.description)) {
                                        if (StringUtils2.areEqual((Object) this.completedTitle, (Object) other.completedTitle)) {
                                            if (this.isCompleted == other.isCompleted) {
                                                if (this.isVisible == other.isVisible) {
                                                    if (this.isLoadingEligible == other.isLoadingEligible) {
                                                        if (StringUtils2.areEqual((Object) this.intentUri, (Object) other.intentUri)) {
                                                            if (StringUtils2.areEqual(this.pendingIntent, other.pendingIntent)) {
                                                                // Leaving the block through break matched skips
                                                                // return false and reaches return true.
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
        // iconId, icon and pendingIntent are printed as the literals 0, null and null, which are
        // the values the constructor always stores.
        return (new StringBuilder()).append("G1OfferItem(id=").append(this.offerId).append(", iconId=").append(0).append(", icon=").append((Object)null).append(", iconUrl=").append(this.iconUrl).append(", title=").append(this.title).append(", description=").append(this.description).append(", completedTitle=").append(this.completedTitle).append(", isCompleted=").append(this.isCompleted).append(", isVisible=").append(this.isVisible).append(", isLoadingEligible=").append(this.isLoadingEligible).append(", intentUri=").append(this.intentUri).append(", pendingIntent=").append((Object)null).append(')').toString();
    }

    /**
     * This constructor fixes iconId to 0 and icon and pendingIntent to null, so those three never
     * differ between instances.
     */
    public G1OfferItem(SetupItemId offerId, String iconUrl, String title, String description, String completedTitle, boolean isCompleted, boolean isVisible, boolean isLoadingEligible, String intentUri) {
        this.offerId = offerId;
        this.iconId = 0;
        this.icon = null;
        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
        this.completedTitle = completedTitle;
        this.isCompleted = isCompleted;
        this.isVisible = isVisible;
        this.isLoadingEligible = isLoadingEligible;
        this.intentUri = intentUri;
        this.pendingIntent = null;
    }

    // Default mask: bit 1 selects the G1 offer id, bits 8-64 and 1024 clear the matching strings,
    // bits 256 and 512 set isVisible and isLoadingEligible.
    public G1OfferItem(String iconUrl, String title, String description, String completedTitle, String intentUri, int mask) {
        // Bits 2, 4 and 128 are not read, and isCompleted always starts false. With mask 4095
        // every listed bit is set, which gives id ID_G1_OFFER_ITEM, null strings and intentUri,
        // and isVisible and isLoadingEligible true. A mask of 0 gives a null id, keeps every
        // string and leaves both flags false.
        this((mask & 1) != 0 ? SetupItemId.ID_G1_OFFER_ITEM : null, (mask & 8) != 0 ? null : iconUrl, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? null : description, (mask & 64) != 0 ? null : completedTitle, false, (mask & 256) != 0, (mask & 512) != 0, (mask & 1024) != 0 ? null : intentUri);
    }

    public G1OfferItem() {
        // Mask 4095 clears every string argument, so the nulls passed here change nothing. The
        // result is the default G1 offer item with isVisible and isLoadingEligible true.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 4095);
    }
}
