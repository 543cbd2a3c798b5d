/*
 * Acts as an ExportStep that reports its data as unsupported and otherwise does no work. Its
 * cursor is a fixed ByteProtoItem built once at construction, indexing returns IndexingResult(0,
 * 0L), exportNext returns an empty list and exportItemsDone returns Unit. No method suspends; each
 * returns its value directly.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class UnsupportedBackupHandler implements ExportStep {
    private final ByteProtoItem store;

    public UnsupportedBackupHandler() {
        final MessageBuilder builder = ResourceBundle.defaultInstance.newBuilder();
        ProtoSetters.setValue(OsMigrationUtils.folderMessageDefault, builder);
        final ResourceBundle bundle = ProtoSetters.build(builder);
        // The bundle holds the folder message default and is wrapped once, so every getCursor call
        // returns this same object.
        this.store = new ByteProtoItem(bundle, false);
    }

    @Override
    public final ExportCursor getCursor() {
        return this.store;
    }

    @Override
    public final Object checkCapability(final Continuation continuation) {
        // The result is UNSUPPORTED on every call, whatever state the step is in.
        return new MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore");
    }

    @Override
    public final Object exportItemsDone(OsMigrationStatus event, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object exportNext(final Continuation continuation) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object index(final Continuation continuation) {
        return new IndexingResult(0, 0L);
    }
}
