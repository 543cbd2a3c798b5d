/*
 * Message holding two repeated lists, with a field table that names BackupSummary.class twice. A
 * single default instance is built in the static block and passed to qej.O. The dispatcher a()
 * hands out that instance, new instances, builders or the field table.
 */
package unnamed;

public final class BackupSummaryList extends qej implements MessageLiteOrBuilder {
    public static final BackupSummaryList DEFAULT_INSTANCE;
    public ProtoRepeatedList summaryList;
    public ProtoRepeatedList summaries;

    static {
        BackupSummaryList backupSummaryList = new BackupSummaryList();
        DEFAULT_INSTANCE = backupSummaryList;
        qej.O(BackupSummaryList.class, backupSummaryList);
    }

    private BackupSummaryList() {
        // Both lists start as the same shared empty list, so a new message holds no entries.
        ProtoRepeatedList emptyList = EmptyRepeatedField.a;
        this.summaryList = emptyList;
        this.summaries = emptyList;
    }

    // Per-message operations requested by the message runtime, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        // The index is shifted by one. Method 4 reaches case 3 and returns a new empty message,
        // method 6 returns the default, and any value outside 3–7 returns null.
        switch (method - 1) {
            case 2:
                Object[] fieldInfo = {"", BackupSummary.class, "", BackupSummary.class};
                BackupSummaryList backupSummaryList = DEFAULT_INSTANCE;
                return new RawMessageInfo(backupSummaryList, "", fieldInfo);
            case 3:
                return new BackupSummaryList();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(BackupSummaryList.class);
            default:
                return null;
        }
    }
}
