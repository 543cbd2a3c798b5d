/*
 * Mutable tally of a file count and a byte total, with value equality over both fields; because
 * both fields are public and writable, the hash changes whenever either one is updated.
 */
package unnamed;

final class BucketStats
{
    public int fileCount = 0;
    public long totalBytes = 0L;

    public BucketStats()
    {
    }

    public final boolean equals( Object o )
    {
        boolean z = true;
        if ( this != o )
        {
            if ( o instanceof BucketStats )
            {
                BucketStats other = (BucketStats) o;
                if ( (fileCount == other.fileCount) && (totalBytes == other.totalBytes) )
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
        // Mixes the same two fields that equals compares: fileCount * 31 plus the hash of
        // totalBytes.
        return (fileCount * 31) + HashUtil.hashLong( totalBytes );
    }

    public final String toString()
    {
        return "BucketStats(fileCount=" + fileCount + ", totalBytes=" + totalBytes + ")";
    }
}
