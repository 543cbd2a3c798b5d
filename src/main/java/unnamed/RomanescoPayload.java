/*
 * Parcelable record with a name, a label, three nullable Long values, an optional
 * RomanescoIndexHolder and a list of items. getItems copies the constructor's list into a new
 * ArrayList on first use and returns that same copy afterwards. equals, hashCode and writeToParcel
 * all read items through getItems, so whichever of them runs first builds the cache. writeToParcel
 * tags fields with ids 2 through 8, and these ids do not follow the order the fields are declared
 * in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class RomanescoPayload extends ParcelBase implements Parcelable {

    public static final Parcelable.Creator<RomanescoPayload> CREATOR = new IndexedParcelCreator(7);

    public final String name;
    public final Long startTime;
    private final List items;
    public final String label;
    public final Long lastModified;
    public final Long createdTime;
    public final RomanescoIndexHolder detail;

    // Lazily built copy of items.
    private List cachedItems;

    public RomanescoPayload(final String name, final Long startTime, final List items, final String label, final Long lastModified, final Long createdTime, final RomanescoIndexHolder detail) {
        this.name = name;
        this.startTime = startTime;
        this.items = items;
        this.label = label;
        this.lastModified = lastModified;
        this.createdTime = createdTime;
        this.detail = detail;
    }

    /**
     * If items was null, this returns null and tries again on every call, because the cache stays
     * null. Otherwise it copies once, so later changes to the source list are never seen. Each
     * element is cast to RomanescoPayloadItem while copying, so an element of another type throws
     * ClassCastException.
     */
    public final List getItems() {
        if (this.cachedItems == null) {
            List<?> items = this.items;
            if (items != null) {
                this.cachedItems = new ArrayList<>(items.size());
                for (RomanescoPayloadItem item : (List<RomanescoPayloadItem>) items) {
                    this.cachedItems.add(item);
                }
            }
        }
        return this.cachedItems;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RomanescoPayload) {
            if (this == object) {
                return true;
            }
            RomanescoPayload that = (RomanescoPayload) object;
            // All seven fields must match, and items are compared as ordered lists taken from
            // getItems.
            if (!Objects.equals(this.name, that.name) || !Objects.equals(this.startTime, that.startTime) || !Objects.equals(getItems(), that.getItems()) ||
                    !Objects.equals(this.label, that.label) || !Objects.equals(this.lastModified, that.lastModified) || !Objects.equals(this.createdTime, that.createdTime) ||
                    !Objects.equals(this.detail, that.detail)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.startTime, getItems(), this.label, this.lastModified, this.createdTime, this.detail);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.name;
        int beginHeader = D2dFlowResult.beginHeader(parcel, 20293);
        D2dFlowResult.writeString(parcel, 2, str, false);
        // The ids link each value to its slot. For example, startTime goes out last as id 7, after
        // lastModified as 5 and createdTime as 6.
        D2dFlowResult.writeTypedList(parcel, 3, getItems(), false);
        D2dFlowResult.writeString(parcel, 4, this.label, false);
        D2dFlowResult.writeLongObject(parcel, 5, this.lastModified);
        D2dFlowResult.writeLongObject(parcel, 6, this.createdTime);
        D2dFlowResult.writeLongObject(parcel, 7, this.startTime);
        // The flags received by this method are passed on to the nested holder's own write.
        D2dFlowResult.writeParcelable(parcel, 8, this.detail, i, false);
        D2dFlowResult.finishHeader(parcel, beginHeader);
    }
}
