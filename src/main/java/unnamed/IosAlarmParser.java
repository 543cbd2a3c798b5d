/*
 * Turns an iOS alarm plist into Alarm objects. create picks the iOS 12+ parser or IosAlarmMigrator
 * by the device's iOS version. Subclasses supply the plist path, key names, array lookup,
 * per-entry unwrapping and sound check. parseAlarms holds the shared loop: it reads the array,
 * unwraps each dictionary and builds an alarm from hour, minute, repeat days, title, sound and
 * enabled flag. Whole-file failures are counted in the stats and yield an empty list.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Parser for iOS plist which saves alarms info.
 */
public abstract class IosAlarmParser {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("unnamed/IosAlarmParser");
  public static IosAlarmParser create() {
    if (IosVersion.getInstance().isVersion12OrLater()) {
      return new Ios12AboveAlarmParser();
    } else {
      return new IosAlarmMigrator();
    }
  }

  /**
   * Subclasses use this to reject entries lacking either time field before parseAlarms requires
   * both.
   */
  protected final boolean hasHourAndMinute(NSDictionary alarmEntry) {
    return alarmEntry.get(getKeyNames().get("HOUR_KEY")) != null
        && alarmEntry.get(getKeyNames().get("MINUTE_KEY")) != null;
  }

  public abstract int countAlarms(File file, MigrationStats stats);

  public abstract NSArray readAlarmDictionary(File file) throws IOException, PropertyListFormatException,
      SAXException, ParserConfigurationException, ParseException;

  public abstract ImmutableMap<String, String> getKeyNames();

  public abstract NSDictionary findAlarmEntry(NSDictionary dict);

  protected abstract boolean hasSound(NSDictionary alarmEntry);

  public abstract String getPlistPath();

  // Day names by their bit in the repeat schedule mask.
  private static final ImmutableMap<Integer, String> dayNames;

  static {
    // Each day owns one bit, from Monday at 1 up to Sunday at 64, so a repeat mask of 65 selects
    // Monday and Sunday.
    ImmutableMapBuilder<Integer, String> dayNamesBuilder = ImmutableMap.c();
    dayNamesBuilder.b(1, "Monday");
    dayNamesBuilder.b(2, "Tuesday");
    dayNamesBuilder.b(4, "Wednesday");
    dayNamesBuilder.b(8, "Thursday");
    dayNamesBuilder.b(16, "Friday");
    dayNamesBuilder.b(32, "Saturday");
    dayNamesBuilder.b(64, "Sunday");
    dayNames = dayNamesBuilder.a();
  }

  public static final Logger logger = new TagLogger("IosMigrate", "IosAlarmParser");

  public final ShadedImmutableList<Alarm> parseAlarms(Map<String, FileRecord> files, MigrationStats stats) {
    // If the plist is not among the given files, there is nothing to parse, and an empty list is
    // returned without recording stats.
    if (!files.containsKey(getPlistPath())) {
      return ShadedImmutableList.q();
    }
    File alarmFile = files.get(getPlistPath()).file;
    try {
      NSArray plistArray = readAlarmDictionary(alarmFile);
      ShadedImmutableListBuilder<Alarm> alarms = ShadedImmutableList.j();
      LockdownException throwError = null;
      for (int i = 0; i < plistArray.count(); i++) {
        NSObject value = plistArray.objectAtIndex(i);
        // Non-dictionary slots, and entries that findAlarmEntry turns into an empty dictionary,
        // are skipped silently.
        if (!(value instanceof NSDictionary)) {
          continue;
        }
        NSDictionary alarmsDic = (NSDictionary) value;
        alarmsDic = findAlarmEntry(alarmsDic);
        if (alarmsDic.isEmpty()) {
          continue;
        }
        try {
          String titleKey = getKeyNames().get("TITLE_KEY");
          String title = NsDictionaryUtil.getStringOrNull(alarmsDic, titleKey);
          String enabledKey = getKeyNames().get("ENABLED_KEY");
          String enabledVal = NsDictionaryUtil.getStringOrNull(alarmsDic, enabledKey);
          AlarmBuilder builder = new AlarmBuilder();
          // Hour and minute are mandatory. A missing one throws NullPointerException, which none
          // of the catches below handle, so it leaves the method.
          String hour = NsDictionaryUtil.getStringOrNull(alarmsDic, getKeyNames().get("HOUR_KEY"));
          if (hour == null) {
            throw new NullPointerException("Null hour");
          }
          builder.hour = hour;
          String minute = NsDictionaryUtil.getStringOrNull(alarmsDic, getKeyNames().get("MINUTE_KEY"));
          if (minute == null) {
            throw new NullPointerException("Null minute");
          }
          builder.minute = minute;
          final int daysOfWeekMask = NsDictionaryUtil.getInt(alarmsDic, getKeyNames().get("DAY_SETTING_KEY"));
          // Day names are filtered by the mask and sorted by bit, so the list always runs from
          // Monday toward Sunday. For example, mask 20 gives Wednesday, Friday.
          List<String> daysOfWeek =
              ShadedImmutableList.o(
                  dayNames.entrySet().stream()
                      .filter(new DayMaskFilter(daysOfWeekMask))
                      .sorted(Map.Entry.comparingByKey())
                      .map(Map.Entry::getValue)
                      .collect(Collectors.toList()));
          if (daysOfWeek == null) {
            throw new NullPointerException("Null daysOfWeek");
          }
          builder.daysOfWeek = daysOfWeek;
          // A missing title becomes the empty string rather than failing the entry.
          builder.title = StringUtils.nullToEmpty(title);
          builder.vibrate = hasSound(alarmsDic);
          // Enabled is true only when the value exists and Boolean.parseBoolean reads it as true,
          // ignoring case; any other text means disabled.
          builder.enabled = enabledVal != null && Boolean.parseBoolean(enabledVal);
          if (builder.daysOfWeek == null || builder.hour == null || builder.minute == null
              || builder.title == null || builder.vibrate == null || builder.enabled == null) {
            StringBuilder missing = new StringBuilder();
            if (builder.daysOfWeek == null) {
              missing.append(" daysOfWeek");
            }
            if (builder.hour == null) {
              missing.append(" hour");
            }
            if (builder.minute == null) {
              missing.append(" minute");
            }
            if (builder.title == null) {
              missing.append(" title");
            }
            if (builder.vibrate == null) {
              missing.append(" vibe");
            }
            if (builder.enabled == null) {
              missing.append(" enabled");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
          }
          Alarm newAlarm = new Alarm(builder.daysOfWeek, builder.hour, builder.minute,
              builder.title, builder.vibrate, builder.enabled);
          try {
            alarms.g(newAlarm);
          } catch (LockdownException e) {
            throwError = e;
          }
        } catch (LockdownException e) {
          try {
            throw new LockdownException("Failed to parse alarm plist.", e, 114);
          } catch (LockdownException e1) {
           throwError = e1;
          }
        } catch (ClassCastException e) {
          try {
            throw new ClassCastException("Failed to class cast alarm plist." + e);
          } catch (LockdownException e1) {
            throwError = e1;
          }
        }
      }
      return alarms.f();
    } catch (IOException | PropertyListFormatException | SAXException | ParserConfigurationException | ParseException e) {
      // A failure reading or parsing the file is recorded as stat code 44 under "ios_alarm" and
      // logged, and the method falls through to return an empty list.
      stats.record("ios_alarm", 44, 0L);
      logger.e("Couldn't parse alarm plist file.", e);
    }
    return ShadedImmutableList.q();
  }
}
