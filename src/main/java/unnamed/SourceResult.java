package unnamed;

/** What the source client answers for one item: a file, a batch item or a failure. */
public sealed interface SourceResult permits FileItem, ProtoBatchItem, FailureResult {
}
