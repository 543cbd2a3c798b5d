package unnamed;

/** What opening a file gives: the open file, its deferred content or a failure. */
public interface FileResult {
}
