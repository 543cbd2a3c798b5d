package unnamed;

/** What became of one imported file: moved, deduplicated or failed. */
public interface ImportFileResult {
}
