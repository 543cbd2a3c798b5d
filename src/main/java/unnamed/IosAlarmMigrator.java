/*
 * Reads the clock alarm plist, where alarms sit in an array under "Alarms" in the root dictionary,
 * and supplies the IosAlarmParser overrides: key names, plist path and per-alarm checks.
 * countAlarms reports how many entries that array holds, and readAlarmDictionary returns the array
 * itself. findAlarmEntry and hasSound judge single alarm dictionaries taken from it.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

final class IosAlarmMigrator extends IosAlarmParser {

    private static final Logger LOGGER = new TagLogger("IosMigrate", "IosPre12AlarmPlistHelper");
    /**
     * Maps the logical key names the parser asks for through getKeyNames to the literal plist keys
     * used by this alarm format.
     */
    static final ImmutableMap<String, String> ALARM_KEYS;

    static {
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        builder.put("OUTER_DICTIONARY_KEY", "");
        builder.put("DICTIONARY_KEY", "Alarms");    // key to find for alarm entries in the plist file
        builder.put("ALARM_KEY", "");
        builder.put("DAY_SETTING_KEY", "daySetting");
        builder.put("HOUR_KEY", "hour");
        builder.put("MINUTE_KEY", "minute");
        builder.put("TITLE_KEY", "title");
        builder.put("ALARM_SOUND_KEY", "");
        builder.put("SOUND_KEY", "");
        builder.put("VIBE_KEY", "vibe");            // it is used to find alarm sound
        builder.put("ENABLED_KEY", "");
        ALARM_KEYS = builder.build();
    }

    public IosAlarmMigrator() {}

    /**
     * Returns the number of alarms stored in the alarm plist file.
     */
    @Override
    public final int countAlarms(File plistFile, MigrationStats stats) {
        try {
          final NSDictionary dictionary = (NSDictionary) PropertyListParser.parse(plistFile);
          // A missing "Alarms" key or a wrongly typed root or value ends in the catch, so the
          // method records a failure and reports zero alarms.
          return ((NSArray) dictionary.get(ALARM_KEYS.get("DICTIONARY_KEY"))).count();
        } catch (IOException | NullPointerException | ClassCastException | PropertyListFormatException | SAXException
            | ParserConfigurationException | ParseException e) {
          stats.recordFailure("ios_alarm", 43, 0L);
          LOGGER.error("Couldn't parse the plist file.", e);
        }
        return 0;
    }

    /**
     * Parse clock alarms plist files and extract the array of alarms.
     * Clock alarms saved under key named "Alarms".
     * If the key is missing it returns an empty Array of Alarms.
     *
     * @param plistFile the alarm file to be processed.
     * @return PlistArray of items saved as clock alarms.
     */

    @Override
    public final NSArray readAlarmDictionary(File plistFile) throws IOException, PropertyListFormatException, SAXException, ParserConfigurationException, ParseException {
        final NSDictionary dictionary = (NSDictionary) PropertyListParser.parse(plistFile);
        final NSArray alarmArray = (NSArray) dictionary.get(
              ALARM_KEYS.get("DICTIONARY_KEY"));
        // Unlike countAlarms, a missing key is not treated as a failure here; callers get an empty
        // array and see no alarms.
        return (alarmArray != null ? alarmArray : new NSArray());
    }

  @Override
  public final NSDictionary findAlarmEntry(NSDictionary alarm) {
    // When hasHourAndMinute rejects the entry, a fresh empty dictionary comes back instead of
    // null, so callers never get null from this method.
    if (hasHourAndMinute(alarm)) {
        return alarm;
    } else  {
      return new NSDictionary();
    }
  }

  @Override
  protected final boolean hasSound(NSDictionary alarm) {
    String vibe = NsDictionaryUtil.getStringOrNull(alarm, ALARM_KEYS.get("VIBE_KEY"));
    return (vibe!=null) && !"<none>".equals(vibe);
  }

  @Override
  public final ImmutableMap<String, String> getKeyNames() {
    return IosAlarmMigrator.ALARM_KEYS;
  }

  @Override
  public final String getPlistPath() {
    return "/var/mobile/Library/Preferences/com.apple.mobiletimer.plist";
  }
}
