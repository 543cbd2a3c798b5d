/*
 * Reads alarms out of a property-list file and turns them into Alarm values, leaving the file
 * layout to subclasses. A subclass supplies four things: a key map from logical names such as
 * HOUR_KEY to plist keys, the array of raw entries, the unwrapping of each entry, and the vibe
 * test. readAlarms walks that array, asks getAlarmEntry for each dictionary, and builds an Alarm
 * from the hour, minute, title, enabled flag, day mask and vibe. getAlarmCount counts alarms
 * through the subclass only when the installed clock package's version is high enough. Read
 * failures are recorded through the metrics logger and become a zero count or a fallback list.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Pair;

import j$.util.Collection$_EL;
import j$.util.Map$Entry$_CC;
import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Collection;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public abstract class AlarmPlistHelper2 {
    /**
     * Threshold used by IntMatchPredicate: a day entry matches when its bit ANDed with the day
     * mask is above this zero value.
     */
    public static final int defaultValue;
    private static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/restore/IosAlarmPlistHelper");

    /**
     * Called once per alarm from readAlarms, with the dictionary returned by getAlarmEntry.
     */
    protected abstract boolean hasCustomVibe(NSDictionary outerEntry);

    /**
     * Maps seven single-bit flags, 1 through 64, to day names, so a day mask can be expanded by
     * testing each bit.
     */
    private static final FrozenMap DAY_BITS;

    static {
        defaultValue = 0;
        FrozenMapBuilder builder = new FrozenMapBuilder(4);
        builder.put(1, "Monday");
        builder.put(2, "Tuesday");
        builder.put(4, "Wednesday");
        builder.put(8, "Thursday");
        builder.put(16, "Friday");
        builder.put(32, "Saturday");
        builder.put(64, "Sunday");
        DAY_BITS = builder.build(true);
    }

    /**
     * readAlarms and hasHourAndMinute look up HOUR_KEY, MINUTE_KEY, TITLE_KEY, ENABLED_KEY and
     * DAY_SETTING_KEY here, so every subclass map must contain them.
     */
    public abstract FrozenMap getKeyMap();

    public abstract String getPlistPath();

    /**
     * The parse exceptions declared here are caught in readAlarms, which then returns the fallback
     * list.
     */
    public abstract NSArray readAlarmDictionary(File plistFile) throws IOException, ParseException, ParserConfigurationException, SAXException, PropertyListFormatException;

    /**
     * An empty result tells readAlarms to skip the element.
     */
    public abstract NSDictionary getAlarmEntry(NSDictionary outerEntry);

    public abstract int countAlarms(File plistFile, IosD2dTargetSideLogger metrics);

    /**
     * Only presence is checked, so an entry whose hour holds an unusable value still passes here.
     */
    protected final boolean hasHourAndMinute(NSDictionary current) {
        return current.get(getKeyMap().get("HOUR_KEY")) != null
                && current.get(getKeyMap().get("MINUTE_KEY")) != null;
    }

    /**
     * Major is compared first, then minor. For example, (6, 0) passes, (5, 3) passes, (5, 2)
     * fails, and (5, null) fails because a missing minor can't meet the minor test. A version that
     * fails, or one that can't be parsed, falls through to event 46 and returns 0. A missing clock
     * package records event 47 and returns 0 before that point.
     */
    public final int getAlarmCount(Context context, File plistFile, IosD2dTargetSideLogger metrics) {
        try {
            Pair versionPair =
                    ClockVersionHelper.parse(
                            context
                                    .getPackageManager()
                                    .getPackageInfo("com.google.android.deskclock", 0)
                                    .versionName);
            if (((Integer) versionPair.first).intValue() > 5
                    || ((Integer) versionPair.first).intValue() == 5
                    && versionPair.second != null
                    && ((Integer) versionPair.second).intValue() >= 3) {
                return countAlarms(plistFile, metrics);
            }
        } catch (InvalidClockVersionException e) {
            ErrorReporter.report(
                    ClockVersionHelper
                            .LOGGER
                            .atInfo(),
                    "Parse Android's clock version failed",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/ClockVersionHelper",
                    "isClock53OrHigher",
                    39,
                    "ClockVersionHelper.java", e);
        } catch (PackageManager.NameNotFoundException e) {
            metrics.recordEvent("ios_alarm", 47, 0L);
            ErrorReporter.report(
                    LOGGER
                            .atInfo(),
                    "Android's clock package not found.",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosAlarmPlistHelper",
                    "getAlarmCount",
                    '\u0085',
                    "IosAlarmPlistHelper.java", e);
            return 0;
        }
        metrics.recordEvent("ios_alarm", 46, 0L);

        return 0;
    }

    /**
     * Keeps array order and skips elements that are not dictionaries, that getAlarmEntry reduces
     * to an empty dictionary, or whose parsing throws PairingException or ClassCastException. A
     * failure to read the file itself records event 44 and yields RegularImmutableList.a instead
     * of throwing.
     */
    public final FrozenList readAlarms(
            File plistFile, IosD2dTargetSideLogger metrics) {
        FrozenList alarms;
        try {
            NSArray dictionary = readAlarmDictionary(plistFile);
            BaseImmutableListBuilder alarmsBuilder = new BaseImmutableListBuilder(4);
            for (int i = 0; i < dictionary.count(); i++) {
                NSObject outerResult = dictionary.objectAtIndex(i);
                if (outerResult instanceof NSDictionary) {
                    NSDictionary current = (NSDictionary) outerResult;
                    NSDictionary alarmEntry = getAlarmEntry(current);
                    if (!alarmEntry.isEmpty()) {
                        try {
                            Alarm alarm;
                            try {
                                String title = NsDictionaryUtil.getStringOrNull(alarmEntry, (String) getKeyMap().get("TITLE_KEY"));
                                String enabled = NsDictionaryUtil.getStringOrNull(alarmEntry, (String) getKeyMap().get("ENABLED_KEY"));
                                String hour = NsDictionaryUtil.getString(alarmEntry, (String) getKeyMap().get("HOUR_KEY"));
                                if (hour == null) {
                                    throw new NullPointerException("Null hour");
                                }
                                String minute = NsDictionaryUtil.getString(alarmEntry, (String) getKeyMap().get("MINUTE_KEY"));
                                if (minute == null) {
                                    throw new NullPointerException("Null minute");
                                }
                                // Keeps each DAY_BITS entry whose key bit is set in the mask,
                                // sorted by key so the days run from Monday to Sunday. For a mask
                                // of 21 (1 + 4 + 16), the kept keys are 1, 4 and 16, which are
                                // Monday, Wednesday and Friday, each then mapped by
                                // SwitchFunction(5).
                                int days = NsDictionaryUtil.getInt(alarmEntry, (String) getKeyMap().get("DAY_SETTING_KEY"));
                                FrozenList daysOfWeek = FrozenList.copyOf((Collection) Collection$_EL.stream(DAY_BITS.entrySet())
                                        .filter(new IntMatchPredicate(days, 0))
                                        .sorted(Map$Entry$_CC.comparingByKey())
                                        .map(new SwitchFunction(5))
                                        .collect(Collectors.toList()));
                                if (daysOfWeek == null) {
                                    throw new NullPointerException("Null daysOfWeek");
                                }
                                title = CollectionUtils.nullToEmpty(title);
                                boolean hasCustomVibe = hasCustomVibe(alarmEntry);
                                // A missing value counts as disabled; otherwise only the text
                                // true, in any letter case, enables the alarm.
                                boolean isEnabled = enabled != null && Boolean.parseBoolean(enabled);
                                alarm = new Alarm(daysOfWeek, hour, minute, title, hasCustomVibe, isEnabled);
                            } catch (PairingException e) {
                                // Wrapped with a message, keeping the cause, before the outer
                                // handler drops the entry.
                                throw new PairingException("Failed to parse alarm plist.", e, 114);
                            } catch (ClassCastException e) {
                                // This exception is rethrown and caught by the per-entry
                                // handler, so a single bad cast skips only that entry.
                                throw new ClassCastException("Failed to class cast alarm plist.".concat(e.toString()));
                            }
                            alarmsBuilder.add(alarm);
                        } catch (PairingException | ClassCastException e) {
                            // An alarm entry that fails to parse is skipped.
                        }
                    }
                }
            }
            alarms = alarmsBuilder.build();
        } catch (IOException | PropertyListFormatException | SAXException | ParserConfigurationException | ParseException e) {
            metrics.recordEvent("ios_alarm", 44, 0L);
            ErrorReporter.report(
                    LOGGER
                            .atInfo(),
                    "Couldn't parse alarm plist file.",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosAlarmPlistHelper",
                    "createAlarms",
                    '\u00c0',
                    "IosAlarmPlistHelper.java",
                    e);
            alarms = RegularImmutableList.a;
        }
        return alarms;
    }
}
