package unnamed;

/**
 * Gives the size of an item of a flavor's file list, where the size the list stores is not the one
 * to count (TransferEstimationTimePredictorUtils.buildFlavorStats uses the stored size without one).
 */
public interface FileSizeResolver {
    long getFileSize(TransportSnapshot item);
}
