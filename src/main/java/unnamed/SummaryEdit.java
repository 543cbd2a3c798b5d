package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An edit of the stored restore sessions (RestoreSummaryManager.updateSessions); the kind tells the
 * call sites apart. Kind 11 (StartRestoreTask, after the restore type "android_wifi" is stored):
 * the newest session becomes an Android Wi-Fi restore (guess). No session leaves the list as it is.
 */
public final class SummaryEdit implements Function1<RestoreSummaryList, RestoreSummaryList> {
    private final int kind;

    public SummaryEdit(int kind) {
        this.kind = kind;
    }

    @Override
    public RestoreSummaryList invoke(RestoreSummaryList sessionList) {
        List<RestoreSummary> sessions = sessionList.getItemsList();
        if (sessions.isEmpty()) {
            return sessionList;
        }
        int last = sessions.size() - 1;
        MessageBuilder session = sessions.get(last).toBuilder();
        MigrationDataUtil.setRestoreSummaryType(RestoreType.RESTORE_TYPE_ANDROID_WIFI, session);
        MessageBuilder list = sessionList.toBuilder();
        list.ensureMutable();
        RestoreSummaryList edited = (RestoreSummaryList) list.instance;
        edited.ensureItemsMutable();
        edited.items.set(last, MigrationDataUtil.buildRestoreSummary(session));
        return (RestoreSummaryList) list.build();
    }
}
