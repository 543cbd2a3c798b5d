package unnamed;

import android.content.Context;

/** Setup-wizard style checks that decide how accessible widgets colour themselves. */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** ViewCompat.setAccessibilityHeading(view, true): screen readers announce the text as a heading (API 28 and up). */
    public static void markAsHeading(android.widget.TextView view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.setAccessibilityHeading(true);
        }
    }

    /** Views draw the setup wizard's focus highlight as their foreground in its expressive style. */
    // guess: the intro's accessibility check is whether an accessibility service is on.
    public static boolean isAccessibilityEnabled(Context context) {
        android.view.accessibility.AccessibilityManager manager =
                (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    public static boolean shouldApplyForeground(Context context) {
        return DeviceUtil.isGlifExpressiveEnabled(context);
    }

    /** The setup wizard's Material You style, as DeviceUtil reads it. */
    public static boolean isAlternateStyle(Context context) {
        return DeviceUtil.isAlternateStyle(context);
    }

    // guess: static (non-dynamic) colours are used when the setup wizard's Material You style is off.
    public static boolean useStaticColors(Context context) {
        return !DeviceUtil.isAlternateStyle(context);
    }

    /** Builds the media action that the builder holds. */
    public static MediaAction finishAction(MessageBuilder<?> builder) {
        return (MediaAction) builder.build();
    }

    /** Sets the event that a setup-companion log event's extension carries. */
    public static void setEvent(Object event, MessageBuilder<?> builder) {
        builder.setField("event", 0, event);
    }

    /** setEvent under the name part of the code calls. */
    public static void setNested(Object event, MessageBuilder<?> builder) {
        setEvent(event, builder);
    }
}
