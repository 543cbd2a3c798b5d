/*
 * Holds the per-item state RecyclerView keeps for one item view: current, old and pre-layout
 * positions, a bitmask of state flags, change payloads, a recyclable counter and the scrap
 * container the holder sits in. Position moves go through offsetPosition, which keeps the first
 * old and pre-layout values until clearOldPosition or resetInternal resets them. Flag bits used
 * here are 1 bound, 2 update, 4 invalid, 8 removed, 16 not recyclable, 32 returned from scrap, 128
 * ignored, 256 temporarily detached and 1024 payloads disabled. The static helpers at the end
 * stand apart: they set a schema version field on a MessageBuilder and build it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import j$.util.DesugarCollections;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewHolder {
    /**
     * Shared immutable list returned whenever there are no usable payloads, so callers never
     * receive null.
     */
    private static final List EMPTY_PAYLOADS = Collections.EMPTY_LIST;
    public final View itemView;
    RecyclerView mOwnerRecyclerView;
    Adapter mOwner;
    /**
     * Positions and ids use -1 to mean unset.
     */
    public int mPosition = -1;
    public int mOldPosition = -1;
    public long mItemId = -1;
    public int mItemViewType = -1;
    int mPreLayoutPosition = -1;
    public ViewHolder mShadowedHolder = null;
    public ViewHolder mShadowingHolder = null;
    List mUnmodifiedPayloads = null;
    /**
     * A read-only view over mUnmodifiedPayloads, created together with it; later additions to the
     * backing list show through the view.
     */
    List mPayloads = null;
    int mFlags;
    public int mPendingOffset = 0;
    public int mSnapshotPosition = -1;
    public WeakReference mWeakRef;
    /**
     * Counts setIsRecyclable(false) calls that have no matching true call; it never goes below 0.
     */
    private int mIsRecyclableCount = 0;
    /**
     * Non-null exactly while the holder is scrap, as isScrap checks.
     */
    RecycleManager mScrapContainer = null;
    boolean mInChangeScrap = false;

    public ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    final boolean wasReturnedFromScrap() {
        if ((this.mFlags & 32) != 0) {
            return true;
        }
        return false;
    }

    public final int getAdapterPosition() {
        // A holder with no owning RecyclerView reports -1; otherwise the owner's b(this) gives the
        // answer.
        if (this.mOwnerRecyclerView == null) {
            return -1;
        }
        return this.mOwnerRecyclerView.b(this);
    }

    public final int getLayoutPosition() {
        // The pre-layout position takes precedence while set. Example: mPosition 5 and
        // mPreLayoutPosition 3 give 3.
        if (this.mPreLayoutPosition == -1) {
            return this.mPosition;
        }
        return this.mPreLayoutPosition;
    }

    public final List getUnmodifiedPayloads() {
        // Returns the shared empty list when payloads are disabled by bit 1024, or when none were
        // ever added or all were cleared; otherwise returns the read-only view, so callers cannot
        // change the backing list.
        if ((this.mFlags & 1024) != 0 || this.mUnmodifiedPayloads == null || this.mUnmodifiedPayloads.size() == 0) {
            return EMPTY_PAYLOADS;
        }
        return this.mPayloads;
    }

    public final void addChangePayload(Object payload) {
        // A null payload disables payloads by setting bit 1024; non-null payloads are then dropped
        // until clearPayload clears that bit. The list and its view are created on the first real
        // payload.
        if (payload == null) {
            addFlags(1024);
        } else if ((this.mFlags & 1024) == 0) {
            if (this.mUnmodifiedPayloads == null) {
                this.mUnmodifiedPayloads = new ArrayList();
                this.mPayloads = DesugarCollections.unmodifiableList(this.mUnmodifiedPayloads);
            }
            this.mUnmodifiedPayloads.add(payload);
        }
    }

    public final void addFlags(int flags) {
        this.mFlags |= flags;
    }

    public final void clearOldPosition() {
        this.mOldPosition = -1;
        this.mPreLayoutPosition = -1;
    }

    final void clearPayload() {
        if (this.mUnmodifiedPayloads != null) {
            this.mUnmodifiedPayloads.clear();
        }
        // -1025 is the complement of 1024, so only the payloads-disabled bit is cleared.
        this.mFlags &= -1025;
    }

    final void clearReturnedFromScrapFlag() {
        // -33 clears only bit 32.
        this.mFlags &= -33;
    }

    public final void clearTmpDetachFlag() {
        // -257 clears only bit 256.
        this.mFlags &= -257;
    }

    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        // The old and pre-layout positions are saved only on the first offset since they were last
        // cleared, so several offsets keep the original values. Example: mPosition 4 and offset +2
        // with applyToPreLayout false give old 4, pre-layout 4, position 6; with true the
        // pre-layout position also becomes 6.
        if (this.mOldPosition == -1) {
            this.mOldPosition = this.mPosition;
        }
        if (this.mPreLayoutPosition == -1) {
            this.mPreLayoutPosition = this.mPosition;
        }
        if (applyToPreLayout) {
            this.mPreLayoutPosition += offset;
        }
        this.mPosition += offset;
        // Marks the view's layout params so the item is laid out again at its new position.
        if (this.itemView.getLayoutParams() != null) {
            ((LayoutParams) this.itemView.getLayoutParams()).needsLayout = true;
        }
    }

    final void resetInternal() {
        // result unused
        int debugLevel = RecyclerView.V;
        // Returns positions, id, flags, counter, shadow links, payloads and offsets to their
        // starting values. mItemViewType, the owner fields, the scrap container and mInChangeScrap
        // are left as they are; RecyclerView.s then receives the holder.
        this.mFlags = 0;
        this.mPosition = -1;
        this.mOldPosition = -1;
        this.mItemId = -1;
        this.mPreLayoutPosition = -1;
        this.mIsRecyclableCount = 0;
        this.mShadowedHolder = null;
        this.mShadowingHolder = null;
        clearPayload();
        this.mPendingOffset = 0;
        this.mSnapshotPosition = -1;
        RecyclerView.s(this);
    }

    public final void setFlags(int flags, int mask) {
        // Replaces only the bits in mask and keeps the rest. Example: flags 5, setFlags(2, 6)
        // gives (5 & ~6) | (6 & 2) = 1 | 2 = 3.
        this.mFlags = (this.mFlags & (~mask)) | (mask & flags);
    }

    public final void setIsRecyclable(boolean recyclable) {
        int count = this.mIsRecyclableCount;
        // false increments and true decrements. Bit 16 is set only on the 0 to 1 step and cleared
        // only on the 1 to 0 step, so nested calls must be balanced. Example: false, false, true
        // leaves a count of 1 and bit 16 still set; one more true clears it.
        this.mIsRecyclableCount = recyclable ? count - 1 : count + 1;
        if (this.mIsRecyclableCount < 0) {
            // An unmatched true call is clamped back to 0 and logged rather than thrown.
            this.mIsRecyclableCount = 0;
            // result unused
            int debugLevel = RecyclerView.V;
            toString();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for ");
            stringBuilder.append(this);
            Log.e("View", stringBuilder.toString());
        } else if (!recyclable && this.mIsRecyclableCount == 1) {
            this.mFlags |= 16;
        } else if (recyclable && this.mIsRecyclableCount == 0) {
            this.mFlags &= -17;
        }
        // result unused
        int debugLevel = RecyclerView.V;
    }

    final void setScrapContainer(RecycleManager scrapContainer, boolean isChangeScrap) {
        this.mScrapContainer = scrapContainer;
        this.mInChangeScrap = isChangeScrap;
    }

    final void unScrap() {
        // Requires the holder to be in a scrap container; otherwise mScrapContainer is null and
        // this throws NullPointerException.
        this.mScrapContainer.unscrapHolder(this);
    }

    public final boolean hasAnyOfTheFlags(int flag) {
        return (this.mFlags & flag) != 0;
    }

    final boolean hasOtherParent() {
        // True only when the view has a parent and that parent is not the owning RecyclerView.
        return (this.itemView.getParent() == null || this.itemView.getParent() == this.mOwnerRecyclerView) ? false : true;
    }

    public final boolean isBound() {
        return (this.mFlags & 1) != 0;
    }

    public final boolean isInvalid() {
        return (this.mFlags & 4) != 0;
    }

    public final boolean isRecyclable() {
        // Recyclable only when bit 16 is clear and the view has no transient state.
        if ((this.mFlags & 16) == 0) {
            // result unused
            int[] idTable = ViewCompatHelper.ID_TABLE;
            if (!this.itemView.hasTransientState()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Builds a debug string of the class name, hex hash, positions and state words. A fresh
        // holder with position 3 and no parent reads like "ViewHolder{hash position=3 id=-1,
        // oldPos=-1, pLpos:-1 unbound no parent}".
        String str;
        StringBuilder stringBuilder;
        // Anonymous subclasses have an empty simple name, so a fixed label is used instead.
        if (getClass().isAnonymousClass()) {
            str = "ViewHolder";
        } else {
            str = getClass().getSimpleName();
        }
        stringBuilder = new StringBuilder(new StringBuilder(str));
        stringBuilder.append("{");
        stringBuilder.append(Integer.toHexString(hashCode()));
        stringBuilder.append(" position=");
        stringBuilder.append(this.mPosition);
        stringBuilder.append(" id=");
        stringBuilder.append(this.mItemId);
        stringBuilder.append(", oldPos=");
        stringBuilder.append(this.mOldPosition);
        stringBuilder.append(", pLpos:");
        stringBuilder.append(this.mPreLayoutPosition);
        StringBuilder stringBuilder2 = stringBuilder;
        if (isScrap()) {
            stringBuilder2.append(" scrap ");
            String scrapType;
            if (this.mInChangeScrap) {
                scrapType = "[changeScrap]";
            } else {
                scrapType = "[attachedScrap]";
            }
            stringBuilder2.append(scrapType);
        }
        if (isInvalid()) {
            stringBuilder2.append(" invalid");
        }
        if (!isBound()) {
            stringBuilder2.append(" unbound");
        }
        if (isUpdated()) {
            stringBuilder2.append(" update");
        }
        if (isRemoved()) {
            stringBuilder2.append(" removed");
        }
        if (shouldIgnore()) {
            stringBuilder2.append(" ignored");
        }
        if (isTmpDetached()) {
            stringBuilder2.append(" tmpDetached");
        }
        if (!isRecyclable()) {
            // The counter is shown so that unbalanced setIsRecyclable calls are visible in logs.
            stringBuilder2.append(" not recyclable(" + this.mIsRecyclableCount + ")");
        }
        if ((this.mFlags & 512) != 0 || isInvalid()) {
            stringBuilder2.append(" undefined adapter position");
        }
        if (this.itemView.getParent() == null) {
            stringBuilder2.append(" no parent");
        }
        stringBuilder2.append("}");
        return stringBuilder2.toString();
    }

    public final boolean isRemoved() {
        return (this.mFlags & 8) != 0;
    }

    final boolean isScrap() {
        return this.mScrapContainer != null;
    }

    public final boolean isTmpDetached() {
        return (this.mFlags & 256) != 0;
    }

    public final boolean needsUpdate() {
        // Tests the same bit 2 as isUpdated.
        return (this.mFlags & 2) != 0;
    }

    final boolean isUpdated() {
        return (this.mFlags & 2) != 0;
    }

    public final boolean shouldIgnore() {
        return (this.mFlags & 128) != 0;
    }

    // Schema version of a system-app data type's default message, and its build.
    public static void setAlarmsSchema(Object version, MessageBuilder<?> builder) {
        // Writes the given version into the "schemaVersion" field at index 0; each set helper
        // below does the same on its own builder.
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildAlarms(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void setAppsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildApps(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void setCalendarsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildCalendars(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void setCalendarAttachmentsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildCalendarAttachments(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void setCalendarEventsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildCalendarEvents(MessageBuilder<?> builder) {
        return (T) builder.build();
    }
}
