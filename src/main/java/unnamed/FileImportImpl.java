package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The file importer whose suspend steps the first commit's resume frames call again with themselves
 * (ImportBatchContinuation: importBatch; ImportRecordContinuation: importDescriptor; ImportDescriptorContinuation:
 * importRecord).
 */
// guess: only those frames name it and nothing creates it; the steps' bodies are not in this code
public class FileImportImpl {
    public Object importBatch(Object batch, Continuation continuation) { throw notInCode("importBatch"); }
    public Object importDescriptor(Object descriptor, long size, Object target, Continuation continuation) { throw notInCode("importDescriptor"); }
    public Object importRecord(Object record, Continuation continuation) { throw notInCode("importRecord"); }

    private static UnsupportedOperationException notInCode(String step) {
        return new UnsupportedOperationException("FileImportImpl." + step + " is not in this code");
    }
}
