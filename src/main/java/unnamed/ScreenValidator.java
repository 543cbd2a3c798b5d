/*
 * Decides whether an int id names a SetupScreen constant. An if-else chain maps ids 0 to 63 to one
 * constant each, and the result reports whether any branch matched. ScreenResult passes the shared
 * VALIDATOR into its message info.
 */
package unnamed;

final class ScreenValidator implements NumberVerifier {
    /**
     * The class keeps no fields, so one shared instance can serve every caller.
     */
    static final NumberVerifier VALIDATOR = new ScreenValidator();

    // Accepts only ids that map to a known SetupScreen.
    @Override
    public final boolean isValid(int id) {
        // Assigned on every path through the chain below, so the final check always has a value to
        // test.
        SetupScreen screen;
        // The ids run from 0 without gaps. Id 0 maps to UNKNOWN_SCREEN, so 0 is accepted like any
        // other matched id.
        if (id == 0) {
             screen = SetupScreen.UNKNOWN_SCREEN;
        } else if (id == 1) {
             screen = SetupScreen.FLOW_CHOICE;
        } else if (id == 2) {
             screen = SetupScreen.USB_COPY_APPS_AND_DATA;
        } else if (id == 3) {
             screen = SetupScreen.USB_USE_OLD_PHONE;
        } else if (id == 4) {
             screen = SetupScreen.USB_FIND_CABLE;
        } else if (id == 5) {
             screen = SetupScreen.USB_PLUG_INTO_OLD_PHONE;
        } else if (id == 6) {
             screen = SetupScreen.USB_CONNECT_ADAPTER_CABLE;
        } else if (id == 7) {
             screen = SetupScreen.USB_CONNECT_BOTH_PHONES;
        } else if (id == 8) {
             screen = SetupScreen.ANDROID_ATTACHED;
        } else if (id == 9) {
             screen = SetupScreen.DEVICE_NOT_SUPPORTED;
        } else if (id == 10) {
             // The ids climb by one per branch; for example id 10 picks INSTRUCTIONS and id 11
             // picks IOS_CONNECTED.
             screen = SetupScreen.INSTRUCTIONS;
        } else if (id == 11) {
             screen = SetupScreen.IOS_CONNECTED;
        } else if (id == 12) {
             screen = SetupScreen.IOS_DECRYPTION_PASSWORD;
        } else if (id == 13) {
             screen = SetupScreen.IOS_DEVICE_MANAGEMENT_REMOVAL;
        } else if (id == 14) {
             screen = SetupScreen.IOS_ENCRYPTION_WARNING;
        } else if (id == 15) {
             screen = SetupScreen.IOS_TRUST_INSTRUCTIONS;
        } else if (id == 16) {
             screen = SetupScreen.IOS_RECOVERABLE_ERROR;
        } else if (id == 17) {
             screen = SetupScreen.UNLOCK_IOS;
        } else if (id == 18) {
             screen = SetupScreen.INDEXING;
        } else if (id == 19) {
             screen = SetupScreen.RESTORE_CHOICE;
        } else if (id == 20) {
             screen = SetupScreen.APP_PICKER;
        } else if (id == 21) {
             screen = SetupScreen.APP_PICKER_V2;
        } else if (id == 22) {
             // For example id 22 picks TRANSFERRING, so screen is non-null and the method returns
             // true.
             screen = SetupScreen.TRANSFERRING;
        } else if (id == 23) {
             screen = SetupScreen.DATA_COPIED;
        } else if (id == 24) {
             screen = SetupScreen.TRANSFER_SUMMARY;
        } else if (id == 25) {
             screen = SetupScreen.ADDING_FINISHING_TOUCHES;
        } else if (id == 26) {
             screen = SetupScreen.OTHER_WAYS_RESTORE;
        } else if (id == 27) {
             screen = SetupScreen.DEVICE_PICKER;
        } else if (id == 28) {
             screen = SetupScreen.CLOUD_RESTORE_CHOICE;
        } else if (id == 29) {
             screen = SetupScreen.CLOUD_RESTORE_CONTINUE_SUW;
        } else if (id == 30) {
             screen = SetupScreen.KEY_RECOVERY_INSTRUCTION;
        } else if (id == 31) {
             screen = SetupScreen.KEY_RECOVERY_PATTERN_ENTRY;
        } else if (id == 32) {
             screen = SetupScreen.KEY_RECOVERY_PIN_PASSWORD_ENTRY;
        } else if (id == 33) {
             // The mapping is positional: removing or reordering a branch changes which ids are
             // accepted.
             screen = SetupScreen.WAITING;
        } else if (id == 34) {
             screen = SetupScreen.SMART_DEVICE_UI_FINISHED;
        } else if (id == 35) {
             screen = SetupScreen.WORK_PROFILE_SETUP;
        } else if (id == 36) {
             screen = SetupScreen.WIFI_RESTORE_CHOICE;
        } else if (id == 37) {
             screen = SetupScreen.ESIM_ACTIVATION;
        } else if (id == 38) {
             screen = SetupScreen.WIFI_D2D_UNSUPPORTED;
        } else if (id == 39) {
             screen = SetupScreen.CONNECTING;
        } else if (id == 40) {
             screen = SetupScreen.PHOTOS_AND_VIDEOS_PICKER;
        } else if (id == 41) {
             screen = SetupScreen.CLOUD_USE_OLD_PHONE;
        } else if (id == 42) {
             screen = SetupScreen.IMESSAGE_DEREGISTRATION;
        } else if (id == 43) {
             screen = SetupScreen.WIFI_D2D_RECONNECTING;
        } else if (id == 44) {
             screen = SetupScreen.IOS_WIFI_HOTSPOT;
        } else if (id == 45) {
             screen = SetupScreen.IOS_WIFI_D2D;
        } else if (id == 46) {
             screen = SetupScreen.IOS_WIFI_INDEXING;
        } else if (id == 47) {
             screen = SetupScreen.IOS_WHATSAPP_INSTRUCTIONS;
        } else if (id == 48) {
             screen = SetupScreen.IOS_WHATSAPP_PROGRESS;
        } else if (id == 49) {
             screen = SetupScreen.IOS_WIFI_HOTSPOT_INSTRUCTIONS;
        } else if (id == 50) {
             screen = SetupScreen.IOS_WIFI_D2D_PERMISSION;
        } else if (id == 51) {
             screen = SetupScreen.IOS_WIFI_HOTSPOT_RECONNECTING;
        } else if (id == 52) {
             screen = SetupScreen.IOS_CLOUD_DATA_INSTRUCTIONS;
        } else if (id == 53) {
             // A SetupScreen constant without a branch here is rejected, so a new screen needs the
             // next id added to this chain.
             screen = SetupScreen.UNMATCHED_APPS;
        } else if (id == 54) {
             screen = SetupScreen.PHOTOS_TRANSFER_SUMMARY;
        } else if (id == 55) {
             screen = SetupScreen.VIDEOS_TRANSFER_SUMMARY;
        } else if (id == 56) {
             screen = SetupScreen.PHOTOS_AND_VIDEOS_TRANSFER_SUMMARY;
        } else if (id == 57) {
             screen = SetupScreen.COPY_CLOUD_CONTACTS;
        } else if (id == 58) {
             screen = SetupScreen.CHOOSE_HOW_TO_COPY;
        } else if (id == 59) {
             screen = SetupScreen.ANDROID_MESSAGES_TRANSFER_SUMMARY;
        } else if (id == 60) {
             screen = SetupScreen.CHECK_OTHER_DEVICE;
        } else if (id == 61) {
             screen = SetupScreen.OS_MIGRATION_WHATSAPP_WARNING;
        } else if (id == 62) {
             screen = SetupScreen.CONSENT_DETAIL;
        } else if (id == 63) {
             screen = SetupScreen.APP_DATA_FAILURE_SUMMARY;
        } else {
             // Negative ids and ids of 64 or more land here; for example id 64 or id -1 leaves
             // screen null and the method returns false.
             screen = null;
        }
        // Only whether a branch matched matters; the chosen constant is not returned or stored.
        return screen != null;
    }

    /**
     * Takes no arguments and sets nothing; VALIDATOR is created through it.
     */
    public ScreenValidator() {
    }
}
