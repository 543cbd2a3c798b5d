package unnamed;

/** Where the performance monitor keeps storage statistics between samples. */
public final class StorageStatsStore {
}
