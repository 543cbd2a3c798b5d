/*
 * The payload buffer is presized from the snapshot. On finish the bytes are parsed twice: the
 * first pass sums an event total into BackupState for progress, and the second builds the list
 * handed to the exporter. Status is not tracked per item. It comes from whether a Google account
 * exists and from the CopyState of the single CALENDAR entry in BackupState. markComplete and
 * prepare do nothing. The transfer status is written only after export succeeds. Checked failures
 * in the finish path are rethrown as ItemException naming the item.
 */
package unnamed;

import android.content.Context;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Restores calendar data: the whole payload is buffered, parsed as a RestoreRequestList, counted
 * for progress, then written through the CalendarExporter.
 */
public final class IosCalendarFlavorHandler
        extends DataFlavorHandler {
    private static final Logger6 logger = Logger6.create("com/google/android/apps/pixelmigrate/migrate/service/types/IosCalendarFlavorHandler");
    private final Context context;
    private final CalendarExporter restorer;

    public IosCalendarFlavorHandler(Context context, CalendarExporter eventWriter) {
        // Acts as a null check: a null context fails here with NullPointerException, not later in
        // getStatus. The exporter gets no such check.
        context.getClass();
        this.context = context;
        this.restorer = eventWriter;
    }

    @Override
    public final void onItemTransferError(OutputStream outputStream, TransportSnapshot calendarProto, UsageTracker transferTask) {
        ((LogRecord)
                           ((LogRecord)
                                    logger.atWarning())
                                   .withLogSite(
                                           "com/google/android/apps/pixelmigrate/migrate/service/types/IosCalendarFlavorHandler",
                                           "onItemTransferError",
                                           101,
                                           "IosCalendarFlavorHandler.java"))
                           .log("Transfer error for item: %s",calendarProto.reason_);
        HashUtils.closeQuietly(outputStream);
    }

    @Override
    public final OutputStream createOutputStream(TransportSnapshot calendarProto) {
        // The capacity comes from the snapshot's startTime_ through ByteSearch.toInitialCapacity.
        // ByteArrayOutputStream still grows if more bytes arrive than that.
        return new ByteArrayOutputStream(ByteSearch.toInitialCapacity(calendarProto.startTime_));
    }

    @Override
    public final int getStatus(TransportSnapshot calendarProto) {
        // Returned before BackupState is consulted, so the account check takes precedence over any
        // recorded copy state.
        if (!AccountsUtils.hasGoogleAccount(this.context)) {
            return 2;
        }
        TransferSummaryItem transferSummaryItem = BackupState.getInstance(this.context).getTransferItem(MigrationCategory2.CALENDAR);
        // Yields 1 only when a CALENDAR entry exists and its state is COPIED. A missing entry or
        // any other state gives 0. The lookup is by category, so every calendar item gets the same
        // answer.
        return transferSummaryItem != null && transferSummaryItem.state == CopyState.COPIED ? 1 : 0;
    }

    /**
     * Intentionally empty: completion is recorded in onItemTransferFinished through
     * setTransferStatus.
     */
    @Override
    public final void markComplete(
            BackupState progressTracker, String string) {
    }

    @Override
    public final void onItemTransferFinished(OutputStream outputStream, TransportSnapshot calendarProto, UsageTracker transferTask)
            throws ItemException  {
        String itemId = calendarProto.reason_;
        try {
            // Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray still
            // returns every byte afterwards.
            outputStream.close();
            RestoreRequestList restoreRequestList =
                            Message2.parseFrom(
                                    RestoreRequestList.DEFAULT_INSTANCE,
                                    ((ByteArrayOutputStream) outputStream).toByteArray(),
                                    ProtoRegistry.getDefault());
            RestoreRequestList calendars = restoreRequestList;
            ((LogRecord)
                           ((LogRecord)
                                    logger.atInfo())
                                   .withLogSite(
                                           "com/google/android/apps/pixelmigrate/migrate/service/types/IosCalendarFlavorHandler",
                                           "onItemTransferFinished",
                                           116,
                                           "IosCalendarFlavorHandler.java"))
                           .log("received bytes: %d, calendars: %d",((ByteArrayOutputStream) outputStream).toByteArray().length, calendars.items.size());
            // Sums one int per calendar computed by CountFunction(2). If two calendars yield 3 and
            // 5, the total is 8. It is stored before export so progress has a denominator.
            int allEventsSize = Collection$_EL.stream(calendars.items).mapToInt(new CountFunction(2)).sum();
            BackupState.getInstance(this.context).setTotalItemCount(MigrationCategory2.CALENDAR.name(), allEventsSize);
            ((LogRecord)
                           ((LogRecord)
                                    logger.atInfo())
                                   .withLogSite(
                                           "com/google/android/apps/pixelmigrate/migrate/service/types/IosCalendarFlavorHandler",
                                           "onItemTransferFinished",
                                           124,
                                           "IosCalendarFlavorHandler.java"))
                           .log("Update the total items of calendar to %d", allEventsSize);
            CalendarExporter writer = this.restorer;
            // A second parse of the same bytes gives the export pass its own message instance,
            // separate from the one counted above.
            RestoreRequestList restoreRequestList2 =
                            Message2.parseFrom(
                                    RestoreRequestList.DEFAULT_INSTANCE,
                                    ((ByteArrayOutputStream) outputStream).toByteArray(),
                                    ProtoRegistry.getDefault());
            Context context = this.context;
            // Each calendar goes to a DispatchConsumer, together with the builder and context, and
            // that consumer adds entries to eventsBuilder. g() then supplies the finished list to
            // the exporter.
            ListBuilder eventsBuilder = new ListBuilder(4);
            Iterable$_EL.forEach(restoreRequestList2.items, new DispatchConsumer(eventsBuilder, context, 0));
            // transferTask is passed through to the exporter. A WriteException or
            // InterruptedException from here lands in the catch below.
            writer.exportCalendars(eventsBuilder.g(), transferTask);
            // Reached only when export returns normally. Any exception earlier in the method
            // leaves the CALENDAR transfer status unchanged.
            BackupState.getInstance(this.context).setTransferStatus(MigrationCategory2.CALENDAR.name(), 3);
            ((LogRecord)
                           ((LogRecord)
                                    logger.atInfo())
                                   .withLogSite(
                                           "com/google/android/apps/pixelmigrate/migrate/service/types/IosCalendarFlavorHandler",
                                           "onItemTransferFinished",
                                           138,
                                           "IosCalendarFlavorHandler.java"))
                           .log("Transfer finished for item: %s",itemId);
        } catch (WriteException | InterruptedException | IOException ex) {
            // String.valueOf turns a null id into "null", so concat never sees null. An id of
            // "abc" gives "Error restoring item: abc", and an empty id gives the bare prefix.
            itemId = String.valueOf(itemId);
            throw new ItemException(itemId.length() != 0 ? "Error restoring item: ".concat(itemId) : new String("Error restoring item: "), (Throwable)ex);
        }
    }

    /**
     * Intentionally empty: nothing is prepared before the transfer, because all restore work
     * happens after the bytes arrive.
     */
    @Override
    public final void prepare(BackupState progressTracker, String calendars, List restoredItems, RestoreRequestProto restoreRequest) {
    }
}
