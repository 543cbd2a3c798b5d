package unnamed;

/** The result of one indexing pass of an import job, which RecordingSyncContinuation keeps across a suspension. */
// guess: no file reads a member of it; the job's indexing step is not in this code
public final class IndexResult {
}
