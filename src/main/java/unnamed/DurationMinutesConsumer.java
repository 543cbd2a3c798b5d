/*
 * Turns each restore entry's seconds into a reminder override with a minute count, using
 * DateUtils.toDuration with this consumer's all-day flag, and appends the reminder to the sink.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DurationMinutesConsumer implements Consumer {
    public final ListBuilder sink;
    public final boolean allDay;

    public DurationMinutesConsumer(ListBuilder sink, boolean allDay)
    {
        this.sink = sink;
        this.allDay = allDay;
    }

    @Override
    public final void accept(Object obj) {
        RestoreDetails2 entry = (RestoreDetails2) obj;
        GoogleReminderOverride reminder = new GoogleReminderOverride(DateUtils.NONE);
        reminder.initialize();
        // toMinutes truncates, e.g. 90 s gives 1 minute.
        reminder.minutes = (int) DateUtils.toDuration(entry.seconds, allDay).toMinutes();
        sink.add(reminder);
    }

    public final Consumer andThen(Consumer other) {
        return Consumer$_CC.$default$andThen(this, other);
    }
}
