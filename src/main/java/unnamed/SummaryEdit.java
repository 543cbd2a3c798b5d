package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An edit of the current restore session (RestoreSummaryManager.updateSessions); the kind tells the
 * call sites apart. Kind 11 (StartRestoreTask, after the restore type "android_wifi" is stored):
 * the session becomes an Android Wi-Fi restore (guess).
 */
public final class SummaryEdit implements Function1<RestoreSummary, RestoreSummary> {
    private final int kind;

    public SummaryEdit(int kind) {
        this.kind = kind;
    }

    @Override
    public RestoreSummary invoke(RestoreSummary summary) {
        MessageBuilder session = summary.toBuilder();
        MigrationDataUtil.setRestoreSummaryType(RestoreType.RESTORE_TYPE_ANDROID_WIFI, session);
        return MigrationDataUtil.buildRestoreSummary(session);
    }
}
