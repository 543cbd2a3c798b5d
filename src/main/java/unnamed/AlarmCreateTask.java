/*
 * Runs once per scheduler tick: each run takes the owner's next alarm, turns it into a clock-app
 * create URI and launches it. Once the index reaches the end, the run cancels the owner's
 * repeating task instead.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * The task scheduled to create the alarms for each of the IOS backup's alarm.
 */
public final class AlarmCreateTask implements Runnable {

    public final AlarmRestoreHandler owner;

    public final List alarms;

    public AlarmCreateTask(final AlarmRestoreHandler owner, final List alarms) {
        this.owner = owner;
        this.alarms = alarms;
    }

    @Override
    public final void run() {
        AlarmRestoreHandler handler = owner;
        List list = alarms;
        // nextIndex is kept on the owner so that it survives between runs of this repeating task.
        int index = handler.nextIndex;

        if (list.size() > index) {
            ++handler.nextIndex;
            Alarm alarm = (Alarm) list.get(index);
            // Example: days [1, 3], hour "7", minute "30", title "Wake up" and both flags true
            // give
            // "...?dayOfWeek=1&dayOfWeek=3&hour=7&minute=30&message=Wake%20up&vibrate=true&enabled=true";
            // only the title is encoded.
            final String uri = String.format("clock-app://com.google.android.deskclock/alarm/create"
                            + "?dayOfWeek=%s&hour=%s&minute=%s&message=%s&vibrate=%s&enabled=%s",
                    TextUtils.join("&dayOfWeek=", alarm.daysOfWeek),
                    alarm.hour, alarm.minute, Uri.encode(alarm.title), alarm.vibrate, alarm.enabled);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(uri))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_ACTIVITY_NEW_TASK is required because the handler's context is used to start an
            // activity from outside an activity task.
            handler.context.startActivity(intent);
        } else {
            // All alarms are created; stop the repeating task.
            handler.alarmTask.cancel(false);
        }
    }
}
