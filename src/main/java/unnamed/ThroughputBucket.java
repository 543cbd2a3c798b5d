/*
 * Mutable record of one time slice: its start and end timestamps in nanoseconds and the bytes
 * counted during it. endTime is Long.MIN_VALUE while the slice is open.
 */
package unnamed;

final class ThroughputBucket {
    public long startTime;
    public long endTime;
    public long bytesTransferred;
}
