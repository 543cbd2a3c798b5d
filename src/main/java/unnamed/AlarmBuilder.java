/*
 * Public fields are set directly; nothing here checks or copies them, and a null flag stays null.
 */
package unnamed;

import java.util.List;

/**
 * Mutable holder for the values of an {@link Alarm}; the flags may be left unset.
 */
final class AlarmBuilder {

    public List daysOfWeek;

    public String hour;

    public String minute;

    public String title;

    public Boolean vibrate;

    public Boolean enabled;
}
