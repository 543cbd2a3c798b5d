/*
 * Reads alarms from the iOS 12+ mobile timer preferences plist, supplying the key names and
 * structure that the shared parsing in IosAlarmParser relies on. The alarm array sits under the
 * same key twice: a root entry holds a dictionary that holds the array. Each array element wraps
 * its alarm in one more dictionary.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Parser for the iOS 12+ alarm plist.
 */
final class Ios12AboveAlarmParser extends IosAlarmParser {

  @Override
  public String getPlistPath() {
    return "/var/mobile/Library/Preferences/com.apple.mobiletimerd.plist";
  }

  private static final Logger logger =
      new TagLogger("IosMigrate", "Ios12AboveAlarmPlistHelper");

  static final ImmutableMap<String, String> keyNames;
  static {
    // Maps the logical key names the base parser asks for onto this plist's keys; one key names
    // both the outer dictionary and the array inside it.
    ImmutableMapBuilder<String, String> builder = ImmutableMap.c();
    // root
    builder.b("OUTER_DICTIONARY_KEY", "MTAlarms");
    // array
    builder.b("DICTIONARY_KEY", "MTAlarms");
    // element
    builder.b("ALARM_KEY", "$MTAlarm");
    builder.b("DAY_SETTING_KEY", "MTAlarmRepeatSchedule");
    builder.b("HOUR_KEY", "MTAlarmHour");
    builder.b("MINUTE_KEY", "MTAlarmMinute");
    builder.b("TITLE_KEY", "MTAlarmTitle");
    builder.b("ALARM_SOUND_KEY", "MTAlarmSound");
    builder.b("SOUND_KEY", "$MTSound");
    builder.b("VIBE_KEY", "MTSoundVibrationID");
    builder.b("ENABLED_KEY", "MTAlarmEnabled");
    keyNames = builder.a();
  }

  @Override
  public int countAlarms(File file, MigrationStats stats) {
    // Any parse failure, missing level (NullPointerException) or wrongly typed level
    // (ClassCastException) is recorded as stat code 43 under "ios_alarm" and counted as zero
    // alarms.
    try {
      NSDictionary root = (NSDictionary) PropertyListParser.parse(file);
      NSDictionary alarmDict =
          (NSDictionary) root.get(keyNames.get("OUTER_DICTIONARY_KEY"));
      return ((NSArray) alarmDict.get(keyNames.get("DICTIONARY_KEY"))).count();
    } catch (IOException | NullPointerException | ClassCastException | PropertyListFormatException
        | SAXException | ParserConfigurationException | ParseException e) {
      stats.record("ios_alarm", 43, 0L);
      logger.e("Couldn't parse the plist file.", e);
      return 0;
    }
  }

  @Override
  public ImmutableMap<String, String> getKeyNames() {
    return keyNames;
  }

  @Override
  protected boolean hasSound(NSDictionary alarmEntry) {
    NSObject soundValue = alarmEntry.get(keyNames.get("ALARM_SOUND_KEY"));
    if (soundValue instanceof NSDictionary) {
      NSDictionary soundDict =
          (NSDictionary) ((NSDictionary) soundValue).get(keyNames.get("SOUND_KEY"));
      String vibe = NsDictionaryUtil.getStringOrNull(soundDict, keyNames.get("VIBE_KEY"));
      return vibe != null && !"<none>".equals(vibe);
    }
    return false;
  }

  @Override
  public NSArray readAlarmDictionary(File file) throws IOException, PropertyListFormatException,
      SAXException, ParserConfigurationException, ParseException {
    NSDictionary root = (NSDictionary) PropertyListParser.parse(file);
    NSObject alarmValue = root.get(keyNames.get("OUTER_DICTIONARY_KEY"));
    // A missing or wrongly typed outer level yields an empty array instead of an error, and
    // parseAlarms then returns no alarms. A present value of another type still fails the cast at
    // the end.
    if (!(alarmValue instanceof NSDictionary)) {
      return new NSArray();
    }
    NSDictionary alarmDict = (NSDictionary) alarmValue;
    NSObject arrayValue = alarmDict.get(keyNames.get("DICTIONARY_KEY"));

    if (arrayValue == null) {
      return new NSArray();
    }
    return (NSArray) arrayValue;
  }

  // Sample: <dict> <key>$MTAlarm</key> <dict> ...... </dict> </dict>
  @Override
  public NSDictionary findAlarmEntry(NSDictionary dict) {
    NSObject value = dict.get(keyNames.get("ALARM_KEY"));
    // Entries without both an hour and a minute become an empty dictionary, which parseAlarms
    // skips.
    if (value instanceof NSDictionary && hasHourAndMinute((NSDictionary) value)) {
      return (NSDictionary) value;
    }
    return new NSDictionary();
  }
}
