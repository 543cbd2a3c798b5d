/*
 * Parcelable PendingContract that wraps one PendingActivityContract and forwards identity,
 * parceling, bundle conversion, equality and string form to it. toContract returns a new contract
 * built from the wrapped holder's intent, and launcher wraps a PendingActivityApiContract in a
 * PendingLauncherWrapper. The target user id comes from the current process uid.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public final class PendingActivityWrapper implements Parcelable, PendingContract, NodeIdentifier {
    /**
     * Parcelable creator used when reading wrappers back from a Parcel.
     */
    public static final PendingActivityWrapperCreator CREATOR = new PendingActivityWrapperCreator(0);
    public final PendingActivityContract contract;

    public PendingActivityWrapper(PendingActivityContract pendingActivityContract) {
        this.contract = pendingActivityContract;
    }

    @Override
    public final ActivityContract toContract() {
        IntentHolder intentHolder = this.contract.intent;
        // Goes through toIntent and a new IntentHolder, so the returned contract has its own
        // holder.
        return new PendingActivityContract(intentHolder.toIntent());
    }

    @Override
    public final ComponentRef asComponentRef() {
        return new ComponentRefImpl(this.contract);
    }

    @Override
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this.contract);
    }

    @Override
    public final int describeContents() {
        return this.contract.describeContents();
    }

    @Override
    public final boolean equals(Object obj) {
        // Another wrapper is unwrapped first, so wrappers compare by their contracts' intents; a
        // bare PendingActivityContract with the same intent also compares equal.
        if (obj instanceof PendingActivityWrapper) {
            obj = ((PendingActivityWrapper) obj).contract;
        }
        return this.contract.equals(obj);
    }

    @Override
    public final String getNodeComponent() {
        return this.contract.getNodeComponent();
    }

    @Override
    public final String getNodeName() {
        return this.contract.getNodeName();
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
    public final int getTargetUserId(Object obj) {
        // Process uid / 100000; uid 10045 gives user 0.
        return android.os.Process.myUid() / 100000;
    }

    @Override
    public final int hashCode() {
        // Same as the contract's hash, keeping the hashes of equal wrappers equal.
        return this.contract.hashCode();
    }

    @Override
    public final String identity() {
        return NodeIdUtils.describeNodeRef(this.contract);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return this.contract.toPersistableBundle();
    }

    @Override
    public final String toString() {
        return this.contract.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        this.contract.writeToParcel(parcel, i);
    }

    @Override
    public final Object toEventArgument() {
        throw null;
    }

    @Override
    @InternalOnboardingApi
    public final PendingLauncher launcher(Object obj) {
        // Each call builds a new launcher pair around the same wrapped contract.
        PendingActivityApiContract pendingActivityApiContract = new PendingActivityApiContract(this.contract);
        return new PendingLauncherWrapper(pendingActivityApiContract);
    }

    @Override
    @InternalOnboardingApi
    public final PendingLauncherBase launcher_2(Object obj) {
        throw null;
    }
}
