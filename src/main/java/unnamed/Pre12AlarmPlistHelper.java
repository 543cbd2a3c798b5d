/*
 * Handles the older alarm plist layout, in which the root dictionary holds an Alarms array and
 * each element is already an alarm dictionary. Because of that, getAlarmEntry only checks that
 * hour and minute are present. It supplies the key map and file path the base class reads through,
 * and it counts alarms by taking the array size directly.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

final class Pre12AlarmPlistHelper extends AlarmPlistHelper2 {
    private static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre12AlarmPlistHelper");

    /**
     * Maps the logical names used by the base class to this layout's plist keys.
     */
    static final FrozenMap KEY_MAP;

    static {
        FrozenMapBuilder builder = new FrozenMapBuilder(4);
        builder.put("OUTER_DICTIONARY_KEY", "");
        builder.put("DICTIONARY_KEY", "Alarms");
        builder.put("ALARM_KEY", "");
        builder.put("DAY_SETTING_KEY", "daySetting");
        builder.put("HOUR_KEY", "hour");
        builder.put("MINUTE_KEY", "minute");
        builder.put("TITLE_KEY", "title");
        builder.put("ALARM_SOUND_KEY", "");
        builder.put("SOUND_KEY", "");
        builder.put("VIBE_KEY", "vibe");
        builder.put("ENABLED_KEY", "");
        KEY_MAP = builder.build(true);
    }

    public Pre12AlarmPlistHelper() {
    }

    @Override
    protected final boolean hasCustomVibe(NSDictionary outerEntry) {
        String vibe = NsDictionaryUtil.getStringOrNull(outerEntry, (String) KEY_MAP.get("VIBE_KEY"));
        if (vibe == null || "<none>".equals(vibe)) {
            return false;
        }
        return true;
    }

    @Override
    public final NSDictionary getAlarmEntry(NSDictionary outerEntry) {
        // A fresh empty dictionary makes readAlarms skip entries that lack hour or minute.
        return !hasHourAndMinute(outerEntry) ? new NSDictionary() : outerEntry;
    }

    @Override
    public final FrozenMap getKeyMap() {
        return KEY_MAP;
    }

    @Override
    public final String getPlistPath() {
        return "/var/mobile/Library/Preferences/com.apple.mobiletimer.plist";
    }

    @Override
    public final NSArray readAlarmDictionary(File plistFile) throws IOException, ParseException, ParserConfigurationException, SAXException, PropertyListFormatException {
        // A missing Alarms key yields an empty array, so readAlarms returns an empty list rather
        // than failing.
        NSArray result =
                (NSArray)
                        ((NSDictionary) PropertyListParser.parse(plistFile)).get(KEY_MAP.get("DICTIONARY_KEY"));

        if (result != null) {
            return result;
        } else {
            return new NSArray();
        }
    }

    @Override
    public final int countAlarms(File plistFile, IosD2dTargetSideLogger metrics) {
        try {
            // Unlike readAlarmDictionary, there is no fallback here. A missing Alarms key raises
            // NullPointerException, which is caught with the parse errors to record event 43 and
            // return 0. The count is the raw array size, so it includes elements that readAlarms
            // would skip.
            return ((NSArray)
                    ((NSDictionary) PropertyListParser.parse(plistFile)).get(KEY_MAP.get("DICTIONARY_KEY")))
                    .count();
        } catch (IOException
                | NullPointerException
                | ClassCastException
                | PropertyListFormatException
                | SAXException
                | ParserConfigurationException
                | ParseException e) {
            metrics.recordEvent(
                    "ios_alarm",
                    43,
                    0L);
            ErrorReporter.report(
                    LOGGER
                            .atInfo(),
                    "Couldn't parse the plist file.",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre12AlarmPlistHelper",
                    "getAlarmCount",
                    '^',
                    "IosPre12AlarmPlistHelper.java", e);
            return 0;
        }
    }
}
