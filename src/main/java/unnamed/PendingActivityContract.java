/*
 * Pending launch of an activity whose state lives in an IntentHolder's extras, under fixed string
 * keys for component, node, creator id, target user and a nested extras bundle. Setters write
 * those keys and getters read them back, throwing when a required component or node is absent.
 * Equality, hashing, parceling and describeContents defer to the intent holder, while
 * toPersistableBundle adds an ACTIVITY type tag. Both launcher methods wrap this contract in a
 * PendingActivityApiContract.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

@InternalOnboardingApi
public final class PendingActivityContract implements Parcelable, ActivityContract, PersistableConvertible {
    public static final PendingActivityContractCreator CREATOR = new PendingActivityContractCreator(0);
    public final IntentHolder intent;

    /**
     * Fills a fresh holder in order: component, node, creator id, then every entry of
     * persistableBundle, and finally the target user id, so i is the value left under that key.
     */
    public PendingActivityContract(IntentHolder intentHolder, PersistableBundle persistableBundle, NodeIdentifier nodeIdentifier, long j, int i) {
        this(intentHolder);
        setComponent(nodeIdentifier.getNodeComponent());
        setNode(nodeIdentifier.getNodeName());
        setCreatorId(j);
        this.intent.extras.putAll(persistableBundle);
        setTargetUserId(i);
    }

    @Override
    public final ActivityContract toContract() {
        return this;
    }

    @Override
    public final ComponentRef asComponentRef() {
        return new ComponentRefImpl(this);
    }

    @Override
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this);
    }

    public final long getCreatorId() {
        // -1 when no creator id has been stored.
        return this.intent.extras.getLong("com.android.onboarding.pending.CREATOR_ID", -1L);
    }

    public final PersistableBundle getExtras() {
        // May be null; PendingActivityApiContract checks for that before reading it.
        return this.intent.extras.getPersistableBundle("com.android.onboarding.pending.activity.EXTRAS");
    }

    @Override
    public final int describeContents() {
        return this.intent.describeContents();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two contracts are equal when their intent holders are, matching hashCode below.
        return obj == this || ((obj instanceof PendingActivityContract) && StringUtils2.equal(this.intent, ((PendingActivityContract) obj).intent));
    }

    @Override
    public final String getNodeComponent() {
        String string = this.intent.extras.getString("com.android.onboarding.pending.COMPONENT");
        if (string != null) {
            return string;
        }
        // Component is required; a contract whose extras lack it fails here.
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public final String getNodeName() {
        String string = this.intent.extras.getString("com.android.onboarding.pending.NODE");
        if (string != null) {
            return string;
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String identity() {
        return NodeIdUtils.describeNodeRef(this);
    }

    @Override
    @InternalOnboardingApi
    public final PendingLauncher launcher(Object obj) {
        return new PendingActivityApiContract(this);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = this.intent.toPersistableBundle();
        // Added after the holder's own entries, so the bundle carries TYPE=ACTIVITY whatever the
        // holder wrote.
        persistableBundle.putString("com.android.onboarding.pending.TYPE", "ACTIVITY");
        return persistableBundle;
    }

    @Override
    public final String toString() {
        // Target user falls back to the caller's user id, uid / 100000; uid 1010045 gives user 10.
        return "PendingContract.Activity(contract=" + NodeIdUtils.describeNodeRef(this) + ",action=" + this.intent.action + ",package=" + this.intent.packageName + ",targetUserId="
                + this.intent.extras.getInt("com.android.onboarding.pending.TARGET_USER_ID", android.os.Process.myUid() / 100000) + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        this.intent.writeToParcel(parcel, i);
    }

    @Override
    public final Object toEventArgument() {
        // Returns a fixed marker, so event arguments carry no intent data.
        return "<ERASED>";
    }

    @Override
    public final int getTargetUserId(Object obj) {
        // User id derived from the process uid, e.g. 10045 / 100000 = 0.
        return android.os.Process.myUid() / 100000;
    }

    public final void setComponent(String str) {
        // Throws NullPointerException on null before anything is written.
        str.getClass();
        this.intent.extras.putString("com.android.onboarding.pending.COMPONENT", str);
    }

    public final void setCreatorId(long j) {
        this.intent.extras.putLong("com.android.onboarding.pending.CREATOR_ID", j);
    }

    public final void setNode(String str) {
        str.getClass();
        this.intent.extras.putString("com.android.onboarding.pending.NODE", str);
    }

    public final void setTargetUserId(int i) {
        this.intent.extras.putInt("com.android.onboarding.pending.TARGET_USER_ID", i);
    }

    @Override
    @InternalOnboardingApi
    public final PendingLauncherBase launcher_2(Object obj) {
        return new PendingActivityApiContract(this);
    }

    public PendingActivityContract(IntentHolder intentHolder) {
        this.intent = intentHolder;
    }

    public PendingActivityContract(Intent intent) {
        this(new IntentHolder(intent));
    }
}
