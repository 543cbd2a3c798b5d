/*
 * Immutable pair of large-file elapsed milliseconds and large-file byte count, with value equality
 * and a hash over both longs.
 */
package unnamed;

final class ThroughputSnapshot
{
    public final long largeFileMillis;
    public final long largeFileBytes;

    public ThroughputSnapshot( long largeFileMillis, long largeFileBytes )
    {
        this.largeFileMillis = largeFileMillis;
        this.largeFileBytes = largeFileBytes;
    }

    public final boolean equals( Object o )
    {
        boolean z = true;
        if ( this != o )
        {
            if ( o instanceof ThroughputSnapshot )
            {
                ThroughputSnapshot other = (ThroughputSnapshot) o;
                if ( (largeFileMillis == other.largeFileMillis) && (largeFileBytes == other.largeFileBytes) )
                {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode()
    {
        // The millisecond hash is multiplied by 31 before the byte hash is added, so swapping the
        // two values usually changes the result.
        return (HashUtil.hashLong( largeFileMillis ) * 31) + HashUtil.hashLong( largeFileBytes );
    }

    public final String toString()
    {
        return "ThroughputSnapshot(largeFileMillis=" + largeFileMillis + ", largeFileBytes=" + largeFileBytes + ")";
    }
}
