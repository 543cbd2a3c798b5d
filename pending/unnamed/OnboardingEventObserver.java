/*
 * Logs onboarding node events for one activity as lifecycle events arrive, using the node id
 * carried in the intent. On ordinal 2 it logs a resumed event, and if that id was left waiting in
 * NodeDelegates.waitingForResumeActivity, it also logs a resumed-after-launch event and clears the
 * entry. Ordinals 3, 4 and 5 log a finished event at most once, once resumeCheck reports true;
 * ordinal 5 also drops any waiting entry for the node.
 */
package unnamed;

import android.content.Intent;

import j$.time.Instant;

/**
 * Observes an onboarding activity's lifecycle to log onboarding node events.
 */
public final class OnboardingEventObserver implements amh {
    private final SupplierFunction0 finishedCheck;
    private final Intent intent;
    private final SupplierFunction0 resumeCheck;
    /**
     * Set when the finished event is logged, so reportEntryOnce() logs at most once per observer;
     * it is never reset.
     */
    private boolean handled;
    private final NodeDelegates contract;

    public OnboardingEventObserver(
        SupplierFunction0 finishedCheck,
        Intent intent,
        SupplierFunction0 resumeCheck,
        NodeDelegates contract
    ) {
        this.finishedCheck = finishedCheck;
        this.intent = intent;
        this.resumeCheck = resumeCheck;
        this.contract = contract;
    }

    private final void reportEntryOnce() {
        // A false resumeCheck leaves handled unset, so a later event can still log.
        if (!handled && ((Boolean) resumeCheck.a()).booleanValue()) {
            handled = true;
            Intent intent = this.intent;
            NodeDelegates node = this.contract;
            OnboardingEvents.logger.log(new NodeFinishedEvent(
                node.asNodeRef(),
                NodeIds.getIntentNodeId(intent),
                Instant.now()
            ));
        }
    }

    @Override
    public final void a(amj owner, amd event) {
        // Dispatches on the lifecycle event's ordinal.
        switch (event.ordinal()) {
            case 0:
            case 1:
            case 6:
                return;
            case 2:
                long j = NodeIds.getIntentNodeId(intent);
                long entryId = j;
                // -1 means the intent has no node id, as the error message says; the resumed event
                // is still logged, carrying -1.
                if (j == -1) {
                    Object obj = finishedCheck;
                    obj.getClass();
                    OtmLogger.e("OnboardingApiContract", obj + " does not contain node id.");
                    entryId = -1;
                }
                NodeDelegates node = contract;
                Instant now = Instant.now();
                now.getClass();
                OnboardingEvents.logger.log(new NodeResumedEvent(
                    node.asNodeRef(),
                    entryId,
                    now));
                // Only a real id can match a waiting entry. For example, id 42 stored with value 7
                // logs a NodeResumedAfterLaunchEvent with 7 and 42 and then removes key 42, so a
                // second resume logs only the plain event.
                if (entryId != -1) {
                    if (NodeDelegates.waitingForResumeActivity.containsKey(entryId)) {
                        Long l = (Long) NodeDelegates.waitingForResumeActivity.get(entryId);
                        // A null stored value is reported as -1.
                        long j2 = -1L;
                        if (l != null) {
                            j2 = l;
                        }
                        Instant now2 = Instant.now();
                        now2.getClass();
                        OnboardingEvents.logger.log(new NodeResumedAfterLaunchEvent(node.asNodeRef(), j2, entryId, now2));
                        NodeDelegates.waitingForResumeActivity.remove(entryId);
                        return;
                    }
                    return;
                }
                return;
            case 3:
            case 4:
                reportEntryOnce();
                return;
            case 5:
                reportEntryOnce();
                // Removing the entry here keeps a later ordinal 2 event for the same id from
                // logging a resumed-after-launch event.
                long nodeId = NodeIds.getIntentNodeId(intent);
                NodeDelegates.waitingForResumeActivity.remove(nodeId);
                return;
            default:
                // Ordinals not listed above throw skd.
                throw new skd();
        }
    }
}
