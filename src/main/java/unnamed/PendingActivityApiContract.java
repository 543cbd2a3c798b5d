/*
 * Launcher-side view of one PendingActivityContract: it reads and writes the outgoing result id
 * inside the contract's nested extras bundle, logs launch events and builds the Intent that starts
 * the activity. Node identity calls are forwarded to the wrapped contract, and every value it
 * touches lives in that contract's intent extras.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import java.time.Instant;

public final class PendingActivityApiContract extends PendingLauncherBase implements NodeIdentifier {
    private final PendingActivityContract baseContract;
    final PendingActivityContract contract;

    public PendingActivityApiContract(PendingActivityContract pendingActivityContract) {
        super("PendingActivityApiContract");
        // Both fields hold the same contract; identity calls read baseContract and the rest read
        // contract.
        this.contract = pendingActivityContract;
        this.baseContract = pendingActivityContract;
    }

    @Override
    public final long getOutgoingResultId() {
        PersistableBundle extras = this.contract.getExtras();
        // -1 is returned both when the nested extras bundle is missing and when it lacks the id.
        if (extras != null) {
            return extras.getLong("com.android.onboarding.pending.OUTGOING_RESULT_ID", -1L);
        }
        return -1L;
    }

    @Override
    public final void setOutgoingResultId(long j) {
        Function1 outgoingResultIdCallback = new OutgoingResultIdCallback(j, 1);
        PendingActivityContract pendingActivityContract = this.contract;
        PersistableBundle extras = pendingActivityContract.getExtras();
        Object obj = extras;
        // A missing extras bundle is replaced by a new one, and the bundle is stored back under
        // the extras key after the callback runs, so a newly created bundle is attached too.
        if (extras == null) {
            obj = new PersistableBundle();
        }
        outgoingResultIdCallback.invoke(obj);
        pendingActivityContract.intent.extras.putPersistableBundle("com.android.onboarding.pending.activity.EXTRAS", (PersistableBundle) obj);
    }

    @Override
    public final void recordLaunchEvent(boolean z, long j, long j2) {
        CallbackRegistry eventLogger = EventSource.logger;
        PendingActivityContract pendingActivityContract = this.contract;
        long creatorId = pendingActivityContract.getCreatorId();
        // Creator and launch ids both fall back to -1 when not set; the event also carries the
        // current instant and this node's reference.
        long launchId = pendingActivityContract.intent.extras.getLong("com.android.onboarding.pending.LAUNCH_ID", -1L);
        Instant now = Instant.now();
        now.getClass();
        NodeRef asNodeRef = asNodeRef();
        eventLogger.log(new PendingActivityEvent(j2, asNodeRef, j, creatorId, launchId, now));
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        obj.getClass();
        // Builds a separate contract around a new IntentHolder, stamps the caller's node id as the
        // source, and drops the outgoing result id from its extras before returning the intent.
        PendingActivityContract pendingActivityContract = new PendingActivityContract(new IntentHolder(this.contract.intent.toIntent()));
        IntentHolder intentHolder = pendingActivityContract.intent;
        long nodeIdFromContext = NodeIdUtils.getNodeIdFromContext(context);
        intentHolder.extras.putLong("com.android.onboarding.pending.SOURCE_ID", nodeIdFromContext);
        PersistableBundle extras = pendingActivityContract.getExtras();
        if (extras != null) {
            extras.remove("com.android.onboarding.pending.OUTGOING_RESULT_ID");
        }
        return intentHolder.toIntent();
    }

    @Override
    public final String getNodeName() {
        return this.baseContract.getNodeName();
    }

    @Override
    public final String getNodeComponent() {
        return this.baseContract.getNodeComponent();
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
    public final String identity() {
        return NodeIdUtils.describeNodeRef(this.baseContract);
    }

    @Override
    public final ComponentRef asComponentRef() {
        return new ComponentRefImpl(this.baseContract);
    }

    @Override
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this.baseContract);
    }
}
