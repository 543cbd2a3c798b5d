/*
 * Converts one SMS message into a JSON object for a backup file. The constructor hands the base
 * writer a zero-padded number format string.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.File;
import java.io.IOException;

/** Writer for SMS backup files */
public final class SmsBackupWriter extends BackupFileWriter {

  public SmsBackupWriter(ProxyHolder proxy, File backup) {
    super("%06d_sms_backup", proxy, backup);
  }

  @Override
  public final void writeRecord(SmsMessage sms, JsonWriter jsonWriter) throws IOException {
    ReadOnlyList addresses = sms.addresses;
    // Requires at least one address, so each record has a non-empty recipients array.
    CollectionUtils.checkArgument(!addresses.isEmpty());
    jsonWriter.beginObject();
    jsonWriter.name("date");
    jsonWriter.value(sms.date);
    jsonWriter.name("seen");
    // Seen is always written as 1 and status as -1, whatever the message holds.
    jsonWriter.value(1L);
    jsonWriter.name("status");
    jsonWriter.value(-1L);
    jsonWriter.name("body");
    jsonWriter.value(sms.body);
    // Outgoing sent messages get type 2 with date_sent equal to date. Outgoing unsent messages get
    // type 5. Incoming messages get type 1 plus read as 1 or 0.
    if (sms.outgoing) {
      if (sms.sent) {
        jsonWriter.name("type");
        jsonWriter.value(2L);
        jsonWriter.name("date_sent");
        jsonWriter.value(sms.date);
      } else {
        jsonWriter.name("type");
        jsonWriter.value(5L);
      }
    } else {
      jsonWriter.name("type");
      jsonWriter.value(1L);
      jsonWriter.name("read");
      long read = sms.read ? 1L : 0L;
      jsonWriter.value(read);
    }

    // The address field appears only for a single address. With two addresses, the record has no
    // address field and a two-entry recipients array.
    if (addresses.size() == 1) {
      jsonWriter.name("address").value((String) addresses.get(0));
    }
    // name() returns the same writer, so recipients and jsonWriter are one stream.
    JsonWriter recipients = jsonWriter.name("recipients");
    recipients.beginArray();
    int count = addresses.size();
    for (int i = 0; i < count; i++) {
      recipients.value((String) addresses.get(i));
    }
    recipients.endArray();
    jsonWriter.endObject();
  }
}
