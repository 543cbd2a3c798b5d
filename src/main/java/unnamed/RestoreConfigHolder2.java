package unnamed;

/**
 * Whether Preconditions.pickBySetting may give its second choice (on devices that DeviceUtil.w
 * accepts); off unless its setting (an invented key) turns it on.
 */
public final class RestoreConfigHolder2 {
    private static final Flag<Boolean> SECOND_CHOICE = new Flag<>("pick_by_setting_second_choice", false); // guess: key

    private RestoreConfigHolder2() {}

    public static boolean c() {
        return SECOND_CHOICE.get();
    }
}
