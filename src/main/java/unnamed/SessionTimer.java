/*
 * Records timing for a session as a summary message that collects one timing detail per phase.
 * onStateChange stamps the summary's start time and a later offset. onEvent records the first
 * event's delay and opens, relabels and closes phases according to the event's ordinal. markStart
 * and markEnd append timestamps to the open phase, and finish sets the final state and closes any
 * open phase as interrupted. All times come from SystemClock.elapsedRealtime, and every method
 * that reads or writes the shared builders holds the instance lock.
 */
package unnamed;

import android.os.SystemClock;

public final class SessionTimer {
    /**
     * The open phase's detail builder, or null when no phase is open. Closing a phase adds its
     * built detail to sessionBuilder and then clears or replaces this field.
     */
    public Object session;
    public final Object sessionBuilder;

    public SessionTimer() {
        this.sessionBuilder = TimingSummary.DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Closes the open phase with a duration of now minus its start time. With no phase open it
     * first opens one for this event, so the added detail has duration 0. Example: start 1000 and
     * now 1450 give 450.
     */
    private final synchronized void endPhase(long elapsedRealtime, WhatsappNotificationType deviceMessage) {
        if (this.session != null) {
            long delta = elapsedRealtime - ((TimingDetail) ((MessageBuilder) this.session).message).startTime;
            ((MessageBuilder) this.session).ensureMutable();
            TimingDetail timingDetail = (TimingDetail) ((MessageBuilder) this.session).message;
            timingDetail.bitField |= 2;
            timingDetail.duration = delta;
        } else {
            startPhase(elapsedRealtime, deviceMessage);
            ((MessageBuilder) this.session).ensureMutable();
            TimingDetail timingDetail3 = (TimingDetail) ((MessageBuilder) this.session).message;
            TimingDetail timingDetail4 = TimingDetail.DEFAULT_INSTANCE;
            timingDetail3.bitField |= 2;
            timingDetail3.duration = 0L;
        }
        Object obj = this.sessionBuilder;
        TimingDetail timingDetail5 = (TimingDetail) ((MessageBuilder) this.session).build();
        ((MessageBuilder) obj).addDetail(timingDetail5);
        this.session = null;
    }

    /**
     * Sets eventCode and phaseCode to the same event number and startTime to the given time, with
     * bits 4, 8 and 1 marking each field as set. Any previous session is overwritten without being
     * added.
     */
    private final synchronized void startPhase(long elapsedRealtime, WhatsappNotificationType deviceMessage) {
        MessageBuilder createBuilder = TimingDetail.DEFAULT_INSTANCE.createBuilder();
        this.session = createBuilder;
        createBuilder.ensureMutable();
        TimingDetail timingDetail = (TimingDetail) ((MessageBuilder) this.session).message;
        int i = deviceMessage.getNumber();
        timingDetail.bitField |= 4;
        timingDetail.eventCode = i;
        ((MessageBuilder) this.session).ensureMutable();
        TimingDetail timingDetail2 = (TimingDetail) ((MessageBuilder) this.session).message;
        timingDetail2.bitField |= 8;
        timingDetail2.phaseCode = i;
        ((MessageBuilder) this.session).ensureMutable();
        TimingDetail timingDetail3 = (TimingDetail) ((MessageBuilder) this.session).message;
        timingDetail3.bitField |= 1;
        timingDetail3.startTime = elapsedRealtime;
    }

    /**
     * Builds the summary with every detail added so far; the open phase is not included until it
     * is closed.
     */
    public final synchronized TimingSummary buildSummary() {
        return (TimingSummary) ((MessageBuilder) this.sessionBuilder).build();
    }

    /**
     * Does nothing without an open phase; otherwise it appends the current time to the phase's
     * start-time list.
     */
    public final synchronized void markStart() {
        Object obj = this.session;
        if (obj != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((MessageBuilder) obj).ensureMutable();
            TimingDetail timingDetail = (TimingDetail) ((MessageBuilder) obj).message;
            TimingDetail timingDetail2 = TimingDetail.DEFAULT_INSTANCE;
            EnumVerifier enumVerifier = timingDetail.startTimes;
            // A list that cannot be changed is replaced with a mutable copy before appending, so
            // the append does not write into an immutable list.
            if (!enumVerifier.isMutable()) {
                timingDetail.startTimes = ProtoMessage2.mutableCopy(enumVerifier);
            }
            timingDetail.startTimes.addLong(elapsedRealtime);
        }
    }

    /**
     * Same as markStart, for the end-time list.
     */
    public final synchronized void markEnd() {
        Object obj = this.session;
        if (obj != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((MessageBuilder) obj).ensureMutable();
            TimingDetail timingDetail = (TimingDetail) ((MessageBuilder) obj).message;
            TimingDetail timingDetail2 = TimingDetail.DEFAULT_INSTANCE;
            EnumVerifier enumVerifier = timingDetail.endTimes;
            if (!enumVerifier.isMutable()) {
                timingDetail.endTimes = ProtoMessage2.mutableCopy(enumVerifier);
            }
            timingDetail.endTimes.addLong(elapsedRealtime);
        }
    }

    public final synchronized void finish(boolean flag) {
        Object obj = this.sessionBuilder;
        ((MessageBuilder) obj).ensureMutable();
        TimingSummary timingSummary = (TimingSummary) ((MessageBuilder) obj).message;
        TimingSummary timingSummary2 = TimingSummary.DEFAULT_INSTANCE;
        // flag true gives state 3 - 1 = 2 and flag false gives 4 - 1 = 3; onEvent uses states 1
        // and 4.
        timingSummary.state = (true != flag ? 4 : 3) - 1;
        timingSummary.bitField |= 2;
        Object obj2 = this.session;
        // An open phase is marked interrupted, given its duration up to now and added, so it is
        // still recorded at finish.
        if (obj2 != null) {
            ((MessageBuilder) obj2).ensureMutable();
            TimingDetail timingDetail = (TimingDetail) ((MessageBuilder) obj2).message;
            TimingDetail timingDetail2 = TimingDetail.DEFAULT_INSTANCE;
            timingDetail.bitField |= 32;
            timingDetail.interrupted = true;
            Object obj3 = this.session;
            long elapsedRealtime = SystemClock.elapsedRealtime() - ((TimingDetail) ((MessageBuilder) this.session).message).startTime;
            ((MessageBuilder) obj3).ensureMutable();
            TimingDetail timingDetail3 = (TimingDetail) ((MessageBuilder) obj3).message;
            timingDetail3.bitField |= 2;
            timingDetail3.duration = elapsedRealtime;
            TimingDetail timingDetail4 = (TimingDetail) ((MessageBuilder) this.session).build();
            ((MessageBuilder) obj).addDetail(timingDetail4);
            this.session = null;
        }
    }

    public final void onEvent(WhatsappNotificationType deviceMessage) {
        synchronized (this) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object obj = this.sessionBuilder;
            TimingSummary timingSummary = (TimingSummary) ((MessageBuilder) obj).message;
            // Bit 1 means the summary start time is set and bit 4 means the first-event delay is
            // set. The delay is therefore recorded only once, and only after onStateChange has
            // stamped the start. Example: start 5000 and an event at 5300 give 300.
            if ((timingSummary.bitField & 4) == 0 && (timingSummary.bitField & 1) != 0) {
                long delta = elapsedRealtime - timingSummary.startTime;
                ((MessageBuilder) obj).ensureMutable();
                TimingSummary timingSummary2 = (TimingSummary) ((MessageBuilder) obj).message;
                timingSummary2.bitField |= 4;
                timingSummary2.firstEventTime = delta;
            }
            Object obj2 = this.session;
            // Every event except the enum's start constant overwrites the open phase's phaseCode
            // with its own number.
            if (obj2 != null && deviceMessage != WhatsappNotificationType.WHATSAPP_NOTIFICATION_START) {
                ((MessageBuilder) obj2).ensureMutable();
                TimingDetail timingDetail = (TimingDetail) ((MessageBuilder) obj2).message;
                TimingDetail timingDetail2 = TimingDetail.DEFAULT_INSTANCE;
                timingDetail.phaseCode = deviceMessage.getNumber();
                timingDetail.bitField |= 8;
            }
            int ordinal = deviceMessage.ordinal();
            // Ordinal 1 closes any open phase and opens a new one, and 2 opens one only if none is
            // open. Ordinal 3 sets state 1 and closes, 4 sets state 4 and closes, and 5 closes;
            // other ordinals change nothing further.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                endPhase(elapsedRealtime, deviceMessage);
                            }
                        } else {
                            ((MessageBuilder) obj).ensureMutable();
                            TimingSummary timingSummary3 = (TimingSummary) ((MessageBuilder) obj).message;
                            timingSummary3.state = 4;
                            timingSummary3.bitField |= 2;
                            endPhase(elapsedRealtime, deviceMessage);
                        }
                    } else {
                        ((MessageBuilder) obj).ensureMutable();
                        TimingSummary timingSummary4 = (TimingSummary) ((MessageBuilder) obj).message;
                        timingSummary4.state = 1;
                        timingSummary4.bitField |= 2;
                        endPhase(elapsedRealtime, deviceMessage);
                    }
                } else if (this.session == null) {
                    startPhase(elapsedRealtime, deviceMessage);
                }
            } else {
                Object obj3 = this.session;
                if (obj3 != null) {
                    TimingDetail timingDetail3 = (TimingDetail) ((MessageBuilder) obj3).message;
                    // The old phase is added only when its eventCode bit is set; otherwise it is
                    // dropped when startPhase overwrites the field.
                    if ((timingDetail3.bitField & 4) != 0) {
                        long phaseDuration = elapsedRealtime - timingDetail3.startTime;
                        ((MessageBuilder) obj3).ensureMutable();
                        TimingDetail timingDetail4 = (TimingDetail) ((MessageBuilder) obj3).message;
                        timingDetail4.bitField |= 2;
                        timingDetail4.duration = phaseDuration;
                        TimingDetail timingDetail5 = (TimingDetail) ((MessageBuilder) this.session).build();
                        ((MessageBuilder) obj).addDetail(timingDetail5);
                    }
                }
                startPhase(elapsedRealtime, deviceMessage);
            }
        }
    }

    public final void onStateChange(int code, int kind) {
        synchronized (this) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // kind is shifted down by one, so kind 57 gives index 56, which stamps the summary
            // start once. Kinds 61 and 71 record stateOffset, but only for code 57 and only after
            // the start is set.
            int kindIndex = kind - 1;
            if (kindIndex != 56) {
                if (kindIndex == 60 || kindIndex == 70) {
                    if (code == 57) {
                        Object obj = this.sessionBuilder;
                        TimingSummary timingSummary = (TimingSummary) ((MessageBuilder) obj).message;
                        if ((timingSummary.bitField & 1) != 0) {
                            // Example: start 2000 and now 2600 give stateOffset 600; a later
                            // matching call overwrites it.
                            long delta = elapsedRealtime - timingSummary.startTime;
                            ((MessageBuilder) obj).ensureMutable();
                            TimingSummary timingSummary2 = (TimingSummary) ((MessageBuilder) obj).message;
                            timingSummary2.bitField |= 8;
                            timingSummary2.stateOffset = delta;
                        }
                    }
                }
            } else {
                Object obj2 = this.sessionBuilder;
                // Only the first kind-57 call sets the start, so later calls cannot move it.
                if ((((TimingSummary) ((MessageBuilder) obj2).message).bitField & 1) == 0) {
                    ((MessageBuilder) obj2).ensureMutable();
                    TimingSummary timingSummary3 = (TimingSummary) ((MessageBuilder) obj2).message;
                    timingSummary3.bitField |= 1;
                    timingSummary3.startTime = elapsedRealtime;
                }
            }
        }
    }

    public SessionTimer(AppComponent appComponent) {
        this.sessionBuilder = appComponent;
    }
}
