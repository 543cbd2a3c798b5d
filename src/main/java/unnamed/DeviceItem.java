/*
 * Builds one row of the device picker for a single backup record. The constructor fixes everything
 * shown at creation time: a relative-time summary from the record's timestamp, a done or error
 * cloud icon, a tint chosen by color mode, and a view callback. getDisplayName derives the title
 * from the record's label, or from its start time in hex when a test flag is on.
 */
package unnamed;

import android.content.Context;
import android.icu.text.RelativeDateTimeFormatter;
import android.icu.util.ULocale;

import com.google.android.apps.pixelmigrate.common.ui.ViewCallbackItem;

import java.time.Duration;
import java.time.Instant;

final class DeviceItem extends ViewCallbackItem {
  final DevicePickerFragment parentFragment;
  /**
   * The record behind this row; DevicePickerFragment.onItemSelected passes it to the picker
   * listener.
   */
  public final BackupStatus deviceRecord;

  public DeviceItem(DevicePickerFragment parentFragment, BackupStatus deviceRecord) {
    this.parentFragment = parentFragment;
    this.deviceRecord = deviceRecord;
    setLayoutResource(R.layout.multi_account_item);
      long lastModifiedMillis;
      // Either a work-profile-only picker or an endTimeMillis of -1 makes the row show
      // lastModifiedMillis instead of the end time.
      if (parentFragment.isWorkProfileAppsOnly() || deviceRecord.endTimeMillis == -1) {
          lastModifiedMillis = deviceRecord.lastModifiedMillis;
      } else {
          lastModifiedMillis = deviceRecord.endTimeMillis;
      }
      Object unusedValue = parentFragment.devicesHolder.target;
      Instant now = Instant.now();
      Instant instant = Instant.ofEpochMilli(lastModifiedMillis);
      Duration duration = Duration.between(instant, now);
      Duration zero = Duration.ZERO;
      // Timestamps in the future count as no elapsed time.
      long millis = (duration.compareTo(zero) < 0 ? zero : duration).toMillis();

      Pair2 pair;
      // Picks the largest unit still under its threshold and truncates by integer division.
      // Example: 5,400,000 ms (1.5 hours) is not under 3,600,000 but is under 86,400,000, so it
      // becomes 1 HOURS. Months count as 30 days and years as 365; anything under a minute gives 0
      // MINUTES.
      if (millis < 3600000L) {
          pair = new Pair2(millis / 60000L, RelativeDateTimeFormatter.RelativeUnit.MINUTES);
      } else if (millis < 86400000L) {
          pair = new Pair2(millis / 3600000L, RelativeDateTimeFormatter.RelativeUnit.HOURS);
      } else if (millis < 604800000L) {
          pair = new Pair2(millis / 86400000L, RelativeDateTimeFormatter.RelativeUnit.DAYS);
      } else if (millis < 2592000000L) {
          pair = new Pair2(millis / 604800000L, RelativeDateTimeFormatter.RelativeUnit.WEEKS);
      } else if (millis < 31536000000L) {
          pair = new Pair2(millis / 2592000000L, RelativeDateTimeFormatter.RelativeUnit.MONTHS);
      } else {
          pair = new Pair2(millis / 31536000000L, RelativeDateTimeFormatter.RelativeUnit.YEARS);
      }

      long value = ((Number) pair.first).longValue();
      RelativeDateTimeFormatter.RelativeUnit unit = (RelativeDateTimeFormatter.RelativeUnit) pair.second;
      RelativeDateTimeFormatter relativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance(ULocale.getDefault());
      // Direction.LAST formats the value as time already passed, in the default locale.
      String summary = relativeDateTimeFormatter.format(value, RelativeDateTimeFormatter.Direction.LAST, unit);
      setSummary(summary);

      Context context = parentFragment.getContext();
      int icon = R.drawable.quantum_ic_cloud_done_vd_theme_24;
      // The error icon needs both bit 64 of attemptCount and a state of 3 or 4; every other
      // combination keeps the done icon.
      if ((deviceRecord.attemptCount & 64) != 0) {
          int status = deviceRecord.state;
          if (status == 3 || status == 4) {
              icon = R.drawable.quantum_ic_cloud_error_vd_theme_24;
          }
      }

      setIcon(context.getDrawable(icon));
      Context colorContext = parentFragment.getContext();
      // Reading the field initializes the class.
      int unusedConfig = DesignConfig.value;
      // Fixed color mode takes a fixed color resource; otherwise the tint follows the theme
      // attribute.
      if (DeviceUtil.isFixedColorMode(colorContext)) {
          iconTint = parentFragment.getContext().getColor(R.color.material_divider_color_peridot);
      } else {
          iconTint = HashUtils.getThemeColor(parentFragment.getContext(), R.attr.laserColorOutlineVariant);
      }
      this.viewCallback = new SwitchConsumer(this, 2);
  }

  @Override
  public final CharSequence getDisplayName() {
    String displayName;
    if ((Boolean) BackupFlags.testBackupDevicePickerShowIds.get()) {
        // Example: a startTimeMillis of 255 shows as ff.
        displayName = Long.toHexString(deviceRecord.startTimeMillis);
    } else {
        String label = deviceRecord.label;
        // Reading the field initializes the class.
        int unusedValue = StringUtils.sentinel;
        // An empty label stays empty; otherwise only the first character is upper-cased and the
        // rest is kept as is.
        if (!label.isEmpty()) {
            char firstChar = label.charAt(0);
            char upperFirstChar = Character.toUpperCase(firstChar);
            if (firstChar != upperFirstChar) {
                label = upperFirstChar + label.substring(1);
            }
        }
        final DevicePickerFragment fragment = this.parentFragment;
        // Work-profile-only rows show the bare label; other rows wrap it in the
        // device-and-timestamp string.
        displayName = fragment.isWorkProfileAppsOnly() ? label : fragment.getString(R.string.backup_restore_device_and_timestamp, label);
    }
    return displayName;
  }
}
