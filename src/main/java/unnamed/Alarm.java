/*
 * Holds one alarm's days, time, title and two flags, with value equality over all six fields.
 */
package unnamed;

import java.util.List;

/**
 * Represents an alarm from IOS. The alarm is originally represented as a plist file in the
 * metadata. The fields from the plist get mapped to this POJO. This POJO is consumed by the
 * creator {@link AlarmCreateTask}.
 */
final class Alarm {

    public List daysOfWeek;

    public String hour;

    public String minute;

    public String title;

    public boolean vibrate;

    public boolean enabled;

    /**
     * Leaves the object fields null, so all of them must be set before equals or hashCode is used.
     */
    public Alarm() {}

    /**
     * All four object fields must be non-null on both sides because they are compared with equals
     * directly; the day lists must match element by element in the same order.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Alarm) {
            Alarm other = (Alarm) o;
            return daysOfWeek.equals(other.daysOfWeek)
                    && hour.equals(other.hour)
                    && minute.equals(other.minute)
                    && title.equals(other.title)
                    && vibrate == other.vibrate
                    && enabled == other.enabled;
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and XORs in each field in the same order as equals, using 1231/1237
     * for true/false as Boolean.hashCode does, so equal alarms hash alike.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= daysOfWeek.hashCode();
        h *= 1000003;
        h ^= hour.hashCode();
        h *= 1000003;
        h ^= minute.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= vibrate ? 1231 : 1237;
        h *= 1000003;
        h ^= enabled ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        // The vibrate flag is printed under the label vibe.
        return "Alarm{daysOfWeek=" + daysOfWeek
                + ", hour=" + hour
                + ", minute=" + minute
                + ", title=" + title
                + ", vibe=" + vibrate
                + ", enabled=" + enabled
                + "}";
    }

    public Alarm(final List<String> daysOfWeek, final String hour, final String minute,
            final String title, final boolean vibrate, final boolean enabled) {
        this.daysOfWeek = daysOfWeek;
        this.hour = hour;
        this.minute = minute;
        this.title = title;
        this.vibrate = vibrate;
        this.enabled = enabled;
    }
}
