package unnamed;

import android.os.ParcelFileDescriptor;
import java.io.IOException;
import kotlin.coroutines.Continuation;

/**
 * The backup importer whose suspend steps importFileState and importDescriptor their resume frames
 * (ImportFileStateContinuation, ImportStreamContinuation) call again with themselves; the two steps
 * take what FileImporter's importRecord and importDescriptor take.
 */
// guess: only those frames name it; the steps' bodies are not in this code
public class BackupImporter {
    public Object importFileState(CompletionStatus completionStatus, Continuation continuation) {
        throw new UnsupportedOperationException("BackupImporter.importFileState is not in this code");
    }

    public Object importDescriptor(FileMetadataProto tarHeader, long bytesToSkip, ParcelFileDescriptor outputStream, Continuation continuation) throws IOException {
        throw new UnsupportedOperationException("BackupImporter.importDescriptor is not in this code");
    }
}
