/*
 * Holds a contract task entirely in a PersistableBundle under com.android.onboarding.pending keys,
 * so it can be parceled, copied and compared by content. The full constructor writes component,
 * node, a creator id, service intent, target user, target package and an optional timeout into the
 * bundle; the one-argument constructor only marks the type. Getters read those keys back, and
 * required ones throw IllegalStateException when absent. equals and hashCode both work on bundle
 * content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.os.Process;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import java.time.Duration;

@InternalOnboardingApi
public final class PendingContractTask implements Parcelable, ResultContract {
    public static final TaskCreator CREATOR = new TaskCreator(0);
    public final PersistableBundle bundle;

    public PendingContractTask(PersistableBundle bundle, NodeIdentifier contract, IntentHolder serviceIntent, int targetUserId, String targetPackageName, Duration timeout) {
        // The caller's bundle itself is stored and filled in, not a copy, so the caller sees every
        // key added here.
        this(bundle);
        // These checks throw NullPointerException on a null argument; timeout alone may be null.
        bundle.getClass();
        serviceIntent.getClass();
        targetPackageName.getClass();
        String component = contract.getNodeComponent();
        component.getClass();
        bundle.putString("com.android.onboarding.pending.COMPONENT", component);
        String node = contract.getNodeName();
        node.getClass();
        bundle.putString("com.android.onboarding.pending.NODE", node);
        // This constructor always writes -1 here.
        bundle.putLong("com.android.onboarding.pending.CREATOR_ID", -1);
        BundleCodecs.putParcelable(bundle, "com.android.onboarding.pending.SERVICE_INTENT", serviceIntent);
        bundle.putInt("com.android.onboarding.pending.TARGET_USER_ID", targetUserId);
        bundle.putString("com.android.onboarding.pending.TARGET_PACKAGE_NAME", targetPackageName);
        // A null timeout leaves the key absent, so getTimeout returns null; only whole seconds are
        // kept, e.g. 1500 ms is stored as 1.
        if (timeout != null) {
            bundle.putLong("com.android.onboarding.pending.TIMEOUT_IN_SECONDS", timeout.getSeconds());
        }
    }

    @Override
    public final ResultContract toContract() {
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

    @Override
    public final Object toEventArgument() {
        throw null;
    }

    public final int getTargetUserId() {
        // Falls back to the user id derived from the calling uid.
        int uid = Process.myUid();
        // Android uids hold 100000 per user, so uid 1010123 gives user 10.
        return this.bundle.getInt("com.android.onboarding.pending.TARGET_USER_ID", uid / 100000);
    }

    @Override
    public final int describeContents() {
        return this.bundle.describeContents();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PendingContractTask && BundleCompare.areEqual(this.bundle, ((PendingContractTask) other).bundle);
    }

    @Override
    public final Converter getDecoderRef() {
        throw null;
    }

    @Override
    public final IntentHolder getServiceIntent() {
        Object value = BundleCodecs.getParcelable(this.bundle, "com.android.onboarding.pending.SERVICE_INTENT", IntentHolder.CREATOR);
        // Absent when the service intent was never written, e.g. a bundle given only to the
        // one-argument constructor without that key.
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (IntentHolder) value;
    }

    @Override
    public final String getNodeComponent() {
        String string = this.bundle.getString("com.android.onboarding.pending.COMPONENT");
        if (string == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return string;
    }

    @Override
    public final String getNodeName() {
        String string = this.bundle.getString("com.android.onboarding.pending.NODE");
        if (string == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return string;
    }

    @Override
    public final String getNodePackage() {
        return NodeIdUtils.getNodeKey(this);
    }

    @Override
    public final Converter<PersistableBundle, PersistableBundle> getResultDecoder() {
        return new BundleIdentityConverter();
    }

    @Override
    public final Converter<PersistableBundle, PersistableBundle> getResultEncoder() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final Duration getTimeout() {
        Number number = BundleNumbers.getNumber(this.bundle, "com.android.onboarding.pending.TIMEOUT_IN_SECONDS");
        if (number != null) {
            // An absent key gives null; a stored 30 becomes PT30S.
            return Duration.ofSeconds(number.longValue());
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Content-based hash, matching the content comparison in equals.
        return BundleCompare.contentHash(this.bundle);
    }

    @Override
    public final String identity() {
        return NodeIdUtils.describeNodeRef(this);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        // A new bundle built from this one, so putting keys into the result leaves this task's
        // bundle unchanged.
        return new PersistableBundle(this.bundle);
    }

    @Override
    public final String toString() {
        PersistableBundle persistableBundle = this.bundle;
        String toString = NodeIdUtils.describeNodeRef(this);
        String string = persistableBundle.getString("com.android.onboarding.pending.TARGET_PACKAGE_NAME");
        if (string == null) {
            // Without a target package the node key stands in for it.
            string = NodeIdUtils.getNodeKey(this);
        }
        // Example: identity X, package p, user 0 and 30 seconds give
        // PendingContract.Task(contract=X,package=p,targetUserId=0,timeout=PT30S,).
        return "PendingContract.Task(contract=" + toString + ",package=" + string + ",targetUserId=" + getTargetUserId() + ",timeout=" + getTimeout() + ",)";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // The parcel holds only the bundle, so every field travels through its keys.
        this.bundle.writeToParcel(dest, flags);
    }

    public PendingContractTask(PersistableBundle bundle) {
        this.bundle = bundle;
        // Overwrites any TYPE already in the given bundle; no other key is checked, so getters may
        // throw later.
        bundle.putString("com.android.onboarding.pending.TYPE", "TASK");
    }
}
