package unnamed;

import android.content.Context;

/**
 * Checks of what the restore offers: whether the source (an iPhone) had WhatsApp, which sends the
 * flow to the WhatsApp warning screen (MultiD2dMigrateFlowActivity, SubUiState), and whether the
 * restore choices show their extra options (RestoreChoiceItemHierarchy).
 */
public final class RestoreSupport {
    // guess: the flag key; invented, so off by default.
    private static final Flag<Boolean> SUPPORTED = new Flag<>("restore_choice_extra_options_supported", false);

    private RestoreSupport() {
    }

    public static boolean isSupported() {
        return SUPPORTED.get();
    }

    /** Whether the source's transfer summary holds a WhatsApp item. */
    public static boolean isWhatsappInstalledOnSource(Context context) {
        // guess: the source had WhatsApp when the transfer summary lists IOS_WHATSAPP.
        return BackupState.getInstance(context).getTransferItem(MigrationCategory2.IOS_WHATSAPP) != null;
    }
}
