/*
 * A predicate whose caseId selects one of four tests: case 0 checks that a flavor handler is a
 * message-attachments restore, case 1 that a restore session's source message is "ios_apps", case
 * 2 that a restore item's kind is nonzero, and any other id that a category item is not calendar
 * or notes. Each case casts its argument to the type it expects, so passing another type throws
 * ClassCastException.
 */
package unnamed;

public final class RestoreFilter implements ItemPredicate {
    private final int caseId;

    public RestoreFilter(int i) {
        this.caseId = i;
    }

    @Override
    public final boolean matches(Object obj) {
        switch (this.caseId) {
            case 0:
                Logger3 logger = FlavorHandlerManager.LOGGER;
                return ((AbstractFlavorHandler) obj) instanceof MessageAttachmentsRestore;
            case 1:
                Logger3 logger2 = FlavorHandlerManager.LOGGER;
                RestoreSessionProto restoreSessionProto = (RestoreSessionProto) obj;
                BackupProgressProto backupProgressProto = restoreSessionProto.source;
                // A null source falls back to the default instance, so the message comparison
                // never runs on null.
                if (backupProgressProto == null) {
                    backupProgressProto = BackupProgressProto.DEFAULT_INSTANCE;
                }
                if (backupProgressProto.message.equals("ios_apps")) {
                    return true;
                }
                return false;
            case 2:
                if (RestoreItemKind.getKind(((RestoreItem) obj).type) != 0) {
                    return true;
                }
                return false;
            default:
                MigrationCategory2 migrationCategory2 = ((CategoryItem) obj).category;
                int flags = RestoreChoiceTransformer.DEFAULT_FLAGS;
                // Every other category passes; IOS_WHATSAPP passes only while WhatsApp import is
                // disabled.
                if (!migrationCategory2.equals(MigrationCategory2.CALENDAR) && !migrationCategory2.equals(MigrationCategory2.NOTES) && (!SetupFeatures.instance.getSetupFeatures().isWhatsappImportEnabled() || !migrationCategory2.equals(MigrationCategory2.IOS_WHATSAPP))) {
                    return true;
                }
                return false;
        }
    }
}
