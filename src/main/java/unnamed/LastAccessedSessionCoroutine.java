/*
 * Packs three two-argument suspend bodies into one class, chosen by caseId and all keyed on
 * sessionId. Case 0 returns a copy of a CopiedDataMessage whose lastUpdatedMillis is sessionId,
 * case 1 stores sessionId in SessionPrefs, and case 2 returns the last RestoreSummary whose
 * progress timestamp equals sessionId. invoke goes through create, which builds a new instance
 * with the same sessionId and caseId and binds the first argument as data, then runs that
 * instance's invokeSuspend with Unit, so each call works on its own instance.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.ListIterator;

public final class LastAccessedSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The argument bound by create; it is a CopiedDataMessage, SessionPrefs or RestoreSummaryList
     * according to caseId.
     */
    Object data;
    /**
     * Selects the body in invoke, invokeSuspend and create; 0 and 1 are matched, and every other
     * value takes the list-search branch.
     */
    private final int caseId;
    final long sessionId;

    public LastAccessedSessionCoroutine(long j, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.sessionId = j;
    }

    /**
     * Sets the same fields as the first constructor; create uses it for caseId 1 with a null
     * array, and the default case uses the char[] form the same way.
     */
    public LastAccessedSessionCoroutine(long sessionId, Continuation continuation, int caseId, byte[] bytes) {
        super(2, continuation);
        this.caseId = caseId;
        this.sessionId = sessionId;
    }

    public LastAccessedSessionCoroutine(long sessionId, Continuation continuation, int caseId, char[] chars) {
        super(2, continuation);
        this.caseId = caseId;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                // The cast fixes the argument type for this case, so an argument of the wrong type
                // throws ClassCastException before any work is done.
                LastAccessedSessionCoroutine create = (LastAccessedSessionCoroutine) create((CopiedDataMessage) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return create.invokeSuspend(unit);
            case 1:
                LastAccessedSessionCoroutine create2 = (LastAccessedSessionCoroutine) create((SessionPrefs) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return create2.invokeSuspend(unit2);
            default:
                LastAccessedSessionCoroutine create3 = (LastAccessedSessionCoroutine) create((RestoreSummaryList) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return create3.invokeSuspend(unit3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (caseId) {
            case 0:
                CollectionUtils2.throwOnFailure(obj);
                CopiedDataMessage copiedDataMessage = (CopiedDataMessage) this.data;
                MessageBuilder builder = copiedDataMessage.toBuilder();
                builder.getClass();
                builder.copyOnWrite();
                CopiedDataMessage message = (CopiedDataMessage) builder.instance;
                // Example: sessionId 1700 gives a result with lastUpdatedMillis 1700 and the 2 bit
                // set in bitField0_.
                message.bitField0_ |= 2;
                message.lastUpdatedMillis = this.sessionId;
                result = MigrationDataUtil.buildCopiedData(builder);
                break;
            case 1:
                CollectionUtils2.throwOnFailure(obj);
                ((SessionPrefs) this.data).put(new PrefKey("last_accessed_suw_session_id"), new Long(this.sessionId));
                result = Unit.INSTANCE;
                break;
            default:
                CollectionUtils2.throwOnFailure(obj);
                List itemsList = ((RestoreSummaryList) this.data).items;
                itemsList.getClass();
                // Starts the iterator past the last element and walks backward, so the latest
                // match wins; a summary without progress is compared through
                // ProgressMessage.defaultInstance. Example: timestamps [5, 7, 5] with sessionId 5
                // return the third summary, and sessionId 9 returns null.
                ListIterator listIterator = itemsList.listIterator(itemsList.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        result = null;
                        break;
                    }
                    Object previous = listIterator.previous();
                    ProgressMessage progress = ((RestoreSummary) previous).progress;
                    if (progress == null) {
                        progress = ProgressMessage.defaultInstance;
                    }
                    if (progress.timestamp == this.sessionId) {
                        result = previous;
                        break;
                    }
                }
                break;
        }
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case passes its own caseId to the new instance, so invoke on the copy reaches the
        // same body.
        switch (caseId) {
            case 0:
                LastAccessedSessionCoroutine lastAccessedSessionCoroutine = new LastAccessedSessionCoroutine(this.sessionId, continuation, 0);
                lastAccessedSessionCoroutine.data = obj;
                return lastAccessedSessionCoroutine;
            case 1:
                LastAccessedSessionCoroutine lastAccessedSessionCoroutine2 = new LastAccessedSessionCoroutine(this.sessionId, continuation, 1, (byte[]) null);
                lastAccessedSessionCoroutine2.data = obj;
                return lastAccessedSessionCoroutine2;
            default:
                LastAccessedSessionCoroutine lastAccessedSessionCoroutine3 = new LastAccessedSessionCoroutine(this.sessionId, continuation, 2, (char[]) null);
                lastAccessedSessionCoroutine3.data = obj;
                return lastAccessedSessionCoroutine3;
        }
    }
}
