package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

/**
 * An alarm document from the clock app's AppSearch index. Fields: a enabled, b repeat days (1 =
 * Sunday .. 7 = Saturday, null when it does not repeat), c hour, d minute, e vibrate, f document
 * id, g label (may be null).
 */
public class Alarm extends Thing {
    public final boolean a;
    public final int[] b;
    public final int c;
    public final int d;
    public final boolean e;
    public final String f;
    public final String g;

    public Alarm(ThingBuilder builder, String id, String label, int hour, int minute,
            int[] daysOfWeek, boolean vibrate, boolean enabled) {
        super(builder);
        this.f = id;
        this.g = label;
        this.c = hour;
        this.d = minute;
        this.b = daysOfWeek;
        this.e = vibrate;
        this.a = enabled;
    }
}
