package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The export client whose suspend steps export and finishExport their resume frames
 * (ExportContinuation, ExportFinishContinuation) call again with themselves.
 */
// guess: only those frames name it; the steps' bodies are not in this code
public class ExportClient {
    public Object export(Continuation continuation) {
        throw new UnsupportedOperationException("ExportClient.export is not in this code");
    }

    public Object finishExport(Continuation continuation) {
        throw new UnsupportedOperationException("ExportClient.finishExport is not in this code");
    }
}
