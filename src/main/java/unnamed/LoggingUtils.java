package unnamed;

import android.os.UserHandle;

/** Starts the backup events that the restore loggers fill in. */
public final class LoggingUtils {
    private LoggingUtils() {
    }

    /** A builder of a new event stamped with this process's user id (presence bit 2). */
    public static MessageBuilder newRestoreEventBuilder() {
        MessageBuilder builder = BackupEvent2.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        BackupEvent2 event = (BackupEvent2) builder.message;
        event.bitField0 |= 2;
        event.userId = UserHandle.myUserId();
        return builder;
    }
}
