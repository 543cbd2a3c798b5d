/*
 * Reads alarm settings from a property list file parsed with dd-plist, finding every value through
 * one fixed map from logical names to plist keys. Counting and reading both walk from the root to
 * the outer dictionary and then to the alarm array. Counting turns any parse or shape failure into
 * 0 plus a logged event. Reading lets parse errors escape but yields an empty array when the array
 * is absent. Single entries are then unwrapped and checked for a vibration setting.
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

final class AlarmPlistHelper extends AlarmPlistHelper2 {

    private static final GoogleClassNameLogger LOGGER =
        GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios12AboveAlarmPlistHelper");

    /**
     * The outer and inner lookups share the key MTAlarms, so the alarm array sits at
     * root[MTAlarms][MTAlarms].
     */
    static final GuavaImmutableMap KEYS;

    static {
        ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
        builder.e("OUTER_DICTIONARY_KEY", "MTAlarms");
        builder.e("DICTIONARY_KEY", "MTAlarms");
        builder.e("ALARM_KEY", "$MTAlarm");
        builder.e("DAY_SETTING_KEY", "MTAlarmRepeatSchedule");
        builder.e("HOUR_KEY", "MTAlarmHour");
        builder.e("MINUTE_KEY", "MTAlarmMinute");
        builder.e("TITLE_KEY", "MTAlarmTitle");
        builder.e("ALARM_SOUND_KEY", "MTAlarmSound");
        builder.e("SOUND_KEY", "$MTSound");
        builder.e("VIBE_KEY", "MTSoundVibrationID");
        builder.e("ENABLED_KEY", "MTAlarmEnabled");
        KEYS = builder.d(true);
    }

    @Override
    public final int countAlarms(File plistFile, IosD2dTargetSideLogger logger) {
        // A missing key yields null and a wrong node type fails a cast; both are caught below, so
        // any unexpected shape counts as 0.
        try {
            NSDictionary root = (NSDictionary) PropertyListParser.parse(plistFile);
            NSObject outerValue = root.get(KEYS.get("OUTER_DICTIONARY_KEY"));
            NSDictionary outerDict = (NSDictionary) outerValue;
            NSObject arrValue = outerDict.get(KEYS.get("DICTIONARY_KEY"));
            NSArray arrNode = (NSArray) arrValue;
            return arrNode.count();
        } catch (IOException | NullPointerException | ClassCastException | PropertyListFormatException
                 | SAXException | ParserConfigurationException | ParseException e) {
            // The restore event is recorded before the exception is logged, and the method then
            // reports zero alarms instead of failing.
            logger.logRestoreEvent("ios_alarm", 43, 0L);

            ErrorReporter.logException(LOGGER.d(), "Couldn't parse the plist file.",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios12AboveAlarmPlistHelper",
                    "getAlarmCount", 'i', "Ios12AboveAlarmPlistHelper.java", e);
            return 0;
        }
    }

    @Override
    public final NSArray readAlarmDictionary(File plistFile) throws IOException, ParseException,
            ParserConfigurationException, SAXException, PropertyListFormatException {
        // Only the outer lookup is type-checked: a root that is not a dictionary, or an inner
        // value that is not an array, still throws ClassCastException.
        NSDictionary dict = (NSDictionary) PropertyListParser.parse(plistFile);
        NSObject alarms = dict.get(KEYS.get("OUTER_DICTIONARY_KEY"));
        NSArray result;
        if (alarms instanceof NSDictionary) {
            result = (NSArray) ((NSDictionary) alarms).get(KEYS.get("DICTIONARY_KEY"));
        } else {
            result = null;
        }
        // A missing outer dictionary and a missing inner array both end here, so callers get an
        // empty array, never null.
        if (result == null) {
            result = new NSArray();
        }
        return result;
    }

    @Override
    public final NSDictionary getAlarmEntry(NSDictionary entry) {
        NSObject alg = entry.get(KEYS.get("ALARM_KEY"));
        // An entry whose alarm value is missing, is not a dictionary, or fails hasHourAndMinute is
        // replaced by an empty dictionary.
        if (!(alg instanceof NSDictionary) || !hasHourAndMinute((NSDictionary) alg)) {
            alg = new NSDictionary();
        }
        return (NSDictionary) alg;
    }

    @Override
    public final GuavaImmutableMap getKeyMap() {
        return KEYS;
    }

    @Override
    public final String getPlistPath() {
        // Version 17 and later read the plist from the first path; earlier versions read it from
        // the second.
        boolean high = IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_17);
        return high
                ? "/.b/6/Library/Preferences/com.apple.mobiletimerd.plist"
                : "/var/mobile/Library/Preferences/com.apple.mobiletimerd.plist";
    }

    @Override
    protected final boolean hasCustomVibe(NSDictionary alarm) {
        GuavaImmutableMap keys = KEYS;

        // Follows ALARM_SOUND_KEY and then SOUND_KEY; a missing or non-dictionary value at either
        // step returns false.
        NSObject alarmValue = alarm.get(keys.get("ALARM_SOUND_KEY"));
        if (!(alarmValue instanceof NSDictionary)) {
            return false;
        }
        NSDictionary alarmSound = (NSDictionary) alarmValue;

        NSObject soundValue = alarmSound.get(keys.get("SOUND_KEY"));
        if (!(soundValue instanceof NSDictionary)) {
            return false;
        }

        String vibeId = NsDictionaryUtil.getStringOrNull(
                (NSDictionary) soundValue, (String) keys.get("VIBE_KEY"));
        return vibeId != null && !"<none>".equals(vibeId);
    }

    public AlarmPlistHelper() {
    }
}
