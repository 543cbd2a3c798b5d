package unnamed;

/** Outcome of importing one media item: the imported asset, ignored, or failed. */
public interface MediaImportState {
}
