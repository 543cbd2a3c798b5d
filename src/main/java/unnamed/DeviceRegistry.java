package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Base of the migration loggers (DataFlavorSummaryLogger, TargetSideLogger and their
 * subclasses): holds the current session log, the event that is sent to Clearcut with the
 * finished sessions and the events dispatched to it, and takes the connection status, event and
 * step notices of the migration managers that hold it as their listener.
 */
public abstract class DeviceRegistry {
    public final Context context;
    public final AndroidMigrateClearcutLogger clearcutLogger;
    /** The session being logged; its start time is taken when the logger is made. */
    public final MessageBuilder sessionBuilder;
    /** The event that carries this migration's sessions and events. */
    public final MessageBuilder eventBuilder;
    /** Finished session logs; shared with the logger this one carries on from. */
    public final ArrayList sessionLogs;
    /** Events dispatched to this migration's event; shared like sessionLogs. */
    public final ArrayList logEvents;
    /** Which flow the manager listens for (2 for iOS, 4 for Android over USB). */
    public int listenMode;
    public long sessionId;
    public ConnectionType2 connectionType;
    public int connectionStatus;
    public int step;

    protected DeviceRegistry(Context context, AndroidMigrateClearcutLogger clearcutLogger) {
        this.context = context;
        this.clearcutLogger = clearcutLogger;
        this.eventBuilder = MigrateEvent.DEFAULT_INSTANCE.newBuilder();
        this.sessionLogs = new ArrayList();
        this.logEvents = new ArrayList();
        this.sessionBuilder = newSessionBuilder();
    }

    /** Carries on from other: same event, session list and event list, a new session. */
    protected DeviceRegistry(Context context, DeviceRegistry other) {
        this.context = context;
        this.clearcutLogger = other.clearcutLogger;
        this.eventBuilder = other.eventBuilder;
        this.sessionLogs = other.sessionLogs;
        this.logEvents = other.logEvents;
        this.listenMode = other.listenMode;
        this.sessionId = other.sessionId;
        this.sessionBuilder = newSessionBuilder();
    }

    private static MessageBuilder newSessionBuilder() {
        MessageBuilder builder = SessionLog.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        ((SessionLog) builder.message).startTimeMs = SystemClock.elapsedRealtime();
        return builder;
    }

    /** Percentage of the bytes transferred so far. */
    protected abstract int getProgress();

    /** Number of transfers logged in the current session. */
    protected abstract int getTransferCount();

    /** Which Clearcut log the event goes to, counted from 1. */
    protected abstract int getLogCount();

    public final SessionLog currentSession() {
        return (SessionLog) this.sessionBuilder.message;
    }

    /** Adds event to the events of this migration. */
    public final void dispatchEvent(TracerEvent event) {
        synchronized (this.logEvents) {
            this.logEvents.add(event);
        }
        this.eventBuilder.ensureMutable();
        ((MigrateEvent) this.eventBuilder.message).eventCount++;
    }

    /** Lets the logger finish its part of the event before the event is built and sent. */
    public final void flushEvents() {
        finalizeLog();
    }

    /** Puts what the subclass logs into the event; nothing by default. */
    protected void finalizeLog() {
    }

    /** Records the status of the connection of the given type. */
    public final void recordStatus(ConnectionType2 connectionType, int status) {
        this.connectionType = connectionType;
        this.connectionStatus = status;
    }

    /** Logs an event of the given type. */
    public final void notifyEvent(int type) {
        MessageBuilder builder = TracerEvent.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        ((TracerEvent) builder.message).presenceBits |= 1;
        ((TracerEvent) builder.message).type = type;
        dispatchEvent((TracerEvent) builder.build());
    }

    public final void notifyStep(int step) {
        this.step = step;
    }

    public final void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }
}
