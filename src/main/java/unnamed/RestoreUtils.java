package unnamed;

import com.google.android.apps.restore.R;

/**
 * The texts of the general opt-in screen's header and footer buttons. terminal is whether the
 * opt-in type is a terminal one (RestoreSetupUtils.isTerminalResultCode), which has texts of its
 * own.
 */
public final class RestoreUtils {
    private RestoreUtils() {
    }

    /** The screen's header: the same ids as GeneralOptInFragmentPeer.getTitleResId. */
    public static int getButtonLabelRes(boolean terminal) {
        return terminal ? 2132017903 : 2132017883;
    }

    /** The primary (accept) button's text. */
    public static int getDialogTitleRes(boolean terminal) {
        return terminal ? R.string.opt_in_accept_terminal : R.string.opt_in_accept;
    }

    /** The secondary (decline) button's text. */
    public static int getDialogMessageRes(boolean terminal) {
        return terminal ? R.string.opt_in_decline_terminal : R.string.opt_in_decline;
    }
}
