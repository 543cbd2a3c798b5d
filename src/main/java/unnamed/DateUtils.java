/*
 * Converts iOS calendar event fields into Google calendar values: event times, reminder durations,
 * recurrence rules and attendee strings, plus an encoded tool identifier. The SimpleDateFormat
 * constants are shared static state that AppleReferenceDates.formatDate uses to render times, and
 * toEventDateTime resets DATE_FORMAT's zone to UTC on every call. getRRule builds an
 * iCalendar-style RRULE string from a frequency code, an interval, an optional end time and a
 * semicolon-separated list of short-keyed parts, which it renames through RRULE_PARAM_NAMES.
 */
package unnamed;

import android.text.TextUtils;

import java.time.Duration;
import j$.util.DesugarTimeZone;
import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Util class to manage iOS calendars.
 */
public final class DateUtils {
    private static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/service/IosCalendarUtil");
    private static final SimpleDateFormat BASIC_DATE_TIME_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmssXXX", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
    public static final int NONE = 0;
    /**
     * Index 0 is the fallback entry: frequencyName maps codes 0 to 4 to these entries and every
     * other code to index 0, and getRRule treats that name as an unknown frequency.
     */
    private static final int[] FREQUENCY_CODES = {1, 2, 3, 4, 5};
    private static final GuavaImmutableMap RRULE_PARAM_NAMES;

    static {
        // Renames the one-letter keys of the iOS rule string to RRULE part names; getRRule drops
        // any key that is missing from this map.
        ImmutableMapBuilder paramNames = new ImmutableMapBuilder(4);
        paramNames.put("D", "BYDAY");
        paramNames.put("M", "BYMONTHDAY");
        paramNames.put("S", "BYSETPOS");
        paramNames.put("O", "BYMONTH");
        RRULE_PARAM_NAMES = paramNames.build(true);
    }

    /**
     * Splits one BYDAY item into an optional signed count and the letters after it, e.g. "-1SU"
     * gives "-1" and "SU"; an item with no digits does not match.
     */
    private static final Pattern RRULE_PART_PATTERN = Pattern.compile("([\\+-]?\\d+)([a-zA-Z]*)");

    /**
     * Converts an iOS event time to {@link GoogleEventDateTime}.
     */
    public static GoogleEventDateTime toEventDateTime(double time, String tzId, boolean allDayFlag, boolean fullDayFlag) {
        // Resets the shared DATE_FORMAT to UTC on every call, whatever zone an earlier caller left
        // on it.
        DATE_FORMAT.setTimeZone(AppleReferenceDates.UTC);
        // The pseudo-zone "_float" becomes UTC and any other id goes to the time-zone lookup, so
        // the stored timeZone is the resolved zone's id rather than the raw input.
        TimeZone timeZone = StringUtils2.equal("_float", tzId) ? AppleReferenceDates.UTC : DesugarTimeZone.getTimeZone(tzId);
        GoogleEventDateTime eventDateTime = new GoogleEventDateTime(NONE);
        eventDateTime.timeZone = timeZone.getID();
        // All-day events fill only date, in yyyy-MM-dd form; timed events fill only dateTime,
        // which carries an offset.
        if (allDayFlag) {
            eventDateTime.date = new DateTimeValue(
                    AppleReferenceDates.formatDate(DATE_FORMAT, time, timeZone, true, fullDayFlag));
        } else {
            eventDateTime.dateTime = new DateTimeValue(
                    AppleReferenceDates.formatDate(DATE_TIME_FORMAT, time, timeZone, false, fullDayFlag));
        }

        return eventDateTime;
    }

    /** Converts seconds to a non-negative {@link Duration}, one day shorter for positive all-day values. */
    public static Duration toDuration(int seconds, boolean isAllDay) {
        Duration duration = Duration.ofSeconds(seconds);
        // Example: an all-day value of 86400 s becomes 0, and 3600 s becomes 3600 − 86400 =
        // −82800, then 82800 s (23 h) after abs; zero and negative all-day values skip the
        // subtraction.
        if (isAllDay && seconds > 0) {
            duration = duration.minusDays(1).abs();
        }

        // abs turns any negative result positive, e.g. −600 s gives 600 s.
        return duration.abs();
    }

    /** Returns RRULE for a recurrent iOS event. */
    public static Optional getRRule(int frequency, int interval, double until, String byRules) {
        StringBuilder rrule;
        // Code 0 and any out-of-range code produce the fallback name, so no rule is built and the
        // caller gets an empty Optional.
        if (frequencyName(frequency).equals(Logger4.toName(FREQUENCY_CODES[NONE]))) {
            LOGGER.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/IosCalendarUtil", "getRRule", 254, "IosCalendarUtil.java").log("Ignore rrule if the frequency name is UNKNOWN.");
            return Optional.empty();
        } else {
            rrule = (new StringBuilder("RRULE:")).append("FREQ=").append(frequencyName(frequency));
            rrule.append(";INTERVAL=").append(interval);

            // NaN marks an event with no end; any other value is written as UNTIL in UTC using the
            // basic yyyyMMdd'T'HHmmss form with an offset.
            if (!Double.isNaN(until)) {
                rrule.append(";UNTIL=");
                rrule.append(AppleReferenceDates.formatDate(BASIC_DATE_TIME_FORMAT, until, AppleReferenceDates.UTC, false, false));
            }

            if (!TextUtils.isEmpty(byRules)) {
                // Each part must have the form key=value; a part with another shape or with an
                // unmapped key is skipped without notice.
                for (String byRule : Splitter.on(';').split(byRules)) {
                    ImmutableList2 parts = ImmutableList2.copyOf(Splitter.on('=').splitToList(byRule));
                    if (parts.size() == 2) {
                        String googleKey = (String) RRULE_PARAM_NAMES.get(parts.get(0));
                        if (!TextUtils.isEmpty(googleKey)) {
                            rrule.append(';').append(googleKey).append('=');
                            if (googleKey.equals("BYDAY")) {
                                // The items are split from the whole part, key included, so the
                                // first item still begins with "D=" and the regex search finds the
                                // count after it. Example: "D=0MO,1TU" gives "MO,1TU", because a
                                // zero count is dropped.
                                ImmutableList2 bydays = ImmutableList2.copyOf(
                                        Splitter.on(',').splitToList(byRule));
                                for (int i = NONE; i < bydays.size(); i++) {
                                    Matcher m = RRULE_PART_PATTERN.matcher((CharSequence) bydays.get(i));
                                    while (m.find()) {
                                        MatchResult res = m.toMatchResult();
                                        if (res.groupCount() == 2) {
                                            String number = res.group(1);
                                            String unit = res.group(2);
                                            // A comma goes before each item after the first, and
                                            // each match found inside a later item also gets its
                                            // own leading comma.
                                            if (i != 0) {
                                                rrule.append(',');
                                            }
                                            if (!number.equals("0")) {
                                                rrule.append(number);
                                            }
                                            rrule.append(unit);
                                        }
                                    }
                                }
                            } else {
                                rrule.append((String) parts.get(1));
                            }
                        }
                    }
                }
            }
        }

        return Optional.of(rrule.toString());
    }

    /** Returns a "name <email>" form string, or the email alone when the name is empty. */
    public static String formatNameWithEmail(String name, String email) {
        if (!TextUtils.isEmpty(name)) {
            return String.format("%s <%s>", name, email);
        }
        return email;
    }

    /** Returns an encoded identifier built from the current time and the given suffix. */
    public static String buildUserAgent(String toolVersion) {
        // Formats "IosWifiMigrate <current time>-<toolVersion>" in the device's default zone,
        // takes its US-ASCII bytes and encodes them without padding in lower case; the embedded
        // time means the result changes from one call to the next.
        return ByteStringCodec.DEFAULT.omitPadding().lowerCase().encode(
                String.format((Locale) null, "IosWifiMigrate %s-%s",
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date()),
                        toolVersion).getBytes(StandardCharsets.US_ASCII));
    }

    private static String frequencyName(int code) {
        int[] frequencyCode = FREQUENCY_CODES;
        // Negative codes and codes of 5 or more fall back to index 0 instead of throwing.
        if (code >= 0 && code < frequencyCode.length) {
            return Logger4.toName(FREQUENCY_CODES[code]);
        } else {
            return Logger4.toName(FREQUENCY_CODES[NONE]);
        }
    }
}
