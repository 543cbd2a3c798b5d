package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The step of the alarms import flow: creates the alarms of one item (one alarm, or a batch of
 * them) in the clock app through its alarm/create link, waits [delayMillis] so that the clock app
 * keeps up, then passes the item on.
 */
fun BatchSource(importer: AlarmsImporter, delayMillis: Long): suspend FlowCollector<Any?>.(Any?) -> Unit =
  { item ->
    val alarms = if (item is List<*>) item else listOf(item)
    for (alarm in alarms) {
      val link = Uri.parse("clock-app://com.google.android.deskclock/alarm/create").buildUpon()
      AlarmsImporter.appendAlarmParams(alarm as SettingsRecord, link)
      val intent = Intent(Intent.ACTION_VIEW, link.build())
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setPackage("com.google.android.deskclock")
        .putExtra("com.android.deskclock.extra.CALLER_IDENTITY", importer.getPendingIntent())
      importer.context.startActivity(intent)
      importer.resultTracker.addSuccess(1)
    }
    delay(delayMillis)
    emit(item)
  }
