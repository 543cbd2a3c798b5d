/*
 * Runs one of three tasks chosen by state, each tied to sessionId. State 0 sets d and bit 2 of b
 * on a RestoreSessionMessage and returns ExportServiceState.buildMessage of the builder. State 1
 * stores sessionId under the key last_accessed_suw_session_id through agi.e. State 2 finds the
 * last session in a RestoreRequestList whose progress counter b equals sessionId. a makes a fresh
 * instance through c holding the argument as receiver, then runs b on it, so receiver is set
 * before b reads it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class SessionLookupCoroutine extends sng implements sou {
    /**
     * Set only by c on the new instance. b casts it to the type its state expects, so the argument
     * type passed to a must match the state.
     */
    Object receiver;
    private final int state;
    final long sessionId;

    public SessionLookupCoroutine(long sessionId, smp continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.sessionId = sessionId;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                return ((SessionLookupCoroutine) c((RestoreRequestList) obj, (smp) obj2)).b(skr.a);
            }
            return ((SessionLookupCoroutine) c((agi) obj, (smp) obj2)).b(skr.a);
        }
        return ((SessionLookupCoroutine) c((RestoreSessionMessage) obj, (smp) obj2)).b(skr.a);
    }

    @Override
    public final Object b(Object obj) {
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                sgk.f(obj);
                List list = ((RestoreRequestList) this.receiver).b;
                list.getClass();
                // Searching from the end returns the latest matching session, or null if none
                // match. A session with no f is compared using ProgressCounter.DEFAULT_INSTANCE.
                ListIterator listIterator = list.listIterator(list.size());
                while (true) {
                    if (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        ProgressCounter progressCounter = ((SessionState) previous).f;
                        if (progressCounter == null) {
                            progressCounter = ProgressCounter.DEFAULT_INSTANCE;
                        }
                        if (progressCounter.b == this.sessionId) {
                            return previous;
                        }
                    } else {
                        return null;
                    }
                }
            }
            sgk.f(obj);
            ((agi) this.receiver).e(new agh("last_accessed_suw_session_id"), new Long(this.sessionId));
            return skr.a;
        }
        sgk.f(obj);
        RepeatedFieldMessageBuilder builder = ((RestoreSessionMessage) this.receiver).J();
        builder.getClass();
        builder.s();
        RestoreSessionMessage restoreSessionMessage = (RestoreSessionMessage) builder.b;
        // Bit 2 of b is set together with d.
        restoreSessionMessage.b |= 2;
        restoreSessionMessage.d = this.sessionId;
        return ExportServiceState.buildMessage(builder);
    }

    @Override
    public final smp c(Object obj, smp continuation) {
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                SessionLookupCoroutine sessionLookupCoroutine = new SessionLookupCoroutine(this.sessionId, continuation, 2, (char[]) null);
                sessionLookupCoroutine.receiver = obj;
                return sessionLookupCoroutine;
            }
            SessionLookupCoroutine sessionLookupCoroutine2 = new SessionLookupCoroutine(this.sessionId, continuation, 1, (byte[]) null);
            sessionLookupCoroutine2.receiver = obj;
            return sessionLookupCoroutine2;
        }
        SessionLookupCoroutine sessionLookupCoroutine3 = new SessionLookupCoroutine(this.sessionId, continuation, 0);
        sessionLookupCoroutine3.receiver = obj;
        return sessionLookupCoroutine3;
    }

    /**
     * The byte[] and char[] constructors differ only in their extra argument. All three store
     * state and sessionId the same way.
     */
    public SessionLookupCoroutine(long sessionId, smp continuation, int state, byte[] marker) {
        super(2, continuation);
        this.state = state;
        this.sessionId = sessionId;
    }

    public SessionLookupCoroutine(long sessionId, smp continuation, int state, char[] marker) {
        super(2, continuation);
        this.state = state;
        this.sessionId = sessionId;
    }
}
