package unnamed;

import android.content.Context;

/**
 * The steps of the USB connection page (UsbFragment), in the order its switches use: ordinals 0
 * and 1 are the copy-apps-and-data screen, then using the old phone, finding the cable, plugging
 * it into the old phone, connecting both phones and connecting the cable into the adapter. The
 * state is kept in D2dMigrateState so a recreated page resumes on it.
 */
public enum UsbAnimationState {
    MISSING_DATA_LOOP,
    COPY_YOUR_DATA_LOOP,
    USE_OLD_PHONE,
    FIND_CABLE,
    PLUG_INTO_OLD_PHONE,
    CONNECT_BOTH_PHONES,
    CONNECT_CABLE_INTO_ADAPTER;

    /** The page's illustration (the one UsbFragment sets when its layout is built). */
    private static final int PAGE_ILLUSTRATION = 2131231010;

    /**
     * The step after this one, or null on the last step: the copy screens lead to using the old
     * phone, then finding and plugging in the cable, then connecting both phones; with a USB
     * adapter the cable still has to go into the adapter after that.
     */
    public final UsbAnimationState nextState(boolean hasUsbAdapter) {
        switch (this) {
            case MISSING_DATA_LOOP:
            case COPY_YOUR_DATA_LOOP:
                return USE_OLD_PHONE;
            case USE_OLD_PHONE:
                return FIND_CABLE;
            case FIND_CABLE:
                return PLUG_INTO_OLD_PHONE;
            case PLUG_INTO_OLD_PHONE:
                return CONNECT_BOTH_PHONES;
            case CONNECT_BOTH_PHONES:
                return hasUsbAdapter ? CONNECT_CABLE_INTO_ADAPTER : null;
            default:
                return null;
        }
    }

    /**
     * The step before this one on back press, or null when this is where the page started (the host then
     * navigates back): the page starts at the missing-data screen when deferred, at connecting both phones
     * when the source was connected before, else at using the old phone; the rest undoes nextState.
     */
    // guess: from UsbFragment's choice of the first step; predefinedIos changes no step here.
    public final UsbAnimationState previous(boolean deferred, boolean wasSourceDeviceConnected, boolean predefinedIos) {
        switch (this) {
            case USE_OLD_PHONE:
                return deferred ? MISSING_DATA_LOOP : null;
            case FIND_CABLE:
                return USE_OLD_PHONE;
            case PLUG_INTO_OLD_PHONE:
                return FIND_CABLE;
            case CONNECT_BOTH_PHONES:
                return wasSourceDeviceConnected ? null : PLUG_INTO_OLD_PHONE;
            case CONNECT_CABLE_INTO_ADAPTER:
                return CONNECT_BOTH_PHONES;
            default:
                return null;
        }
    }

    /** No step has a dynamic illustration; the page falls back to its drawable. */
    public final IllustrationSpec getIllustration() {
        return null;
    }

    /** Every step shows the page's illustration drawable; no step ships a Lottie animation. */
    public final int getDrawableRes(Context context) {
        return PAGE_ILLUSTRATION;
    }

    /** Never asked while getDrawableRes gives a drawable: no step has an animation of its own. */
    public final int getAnimationRes(Context context, boolean supportedDevice, boolean quickStart, boolean predefinedIos) {
        return 0;
    }

    public final int getIllustrationRes(Context context, boolean quickStart, boolean predefinedIos, boolean wifiRestore, boolean aborted) {
        return PAGE_ILLUSTRATION;
    }

    /**
     * Whether the connect-both-phones step uses its quick-start wording: a quick start from an
     * Android phone that neither restores over Wi-Fi nor was aborted.
     */
    public static boolean matchesQuickStart(boolean quickStart, boolean predefinedIos, boolean wifiRestore, boolean aborted) {
        return quickStart && !predefinedIos && !wifiRestore && !aborted;
    }

    /** The "other ways to restore" label: the quick-start text, or its post-setup variant. */
    public static int otherWaysTextRes(boolean quickStart, boolean postSetup) {
        if (!quickStart) {
            return 2132017473;
        }
        return postSetup ? 2132017499 : 2132017498;
    }
}
