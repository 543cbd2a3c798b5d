/*
 * Immutable record of one span for a medium code: total transfer time, time spent on large files,
 * and bytes of large files still in progress. Equality needs all four fields to match, and the
 * hash folds them together in declaration order with factor 31.
 */
package unnamed;

final class OpenSpan
{
    public final int medium;
    public final long transferTimeInMillis;
    public final long largeFilesTransferTimeInMillis;
    public final long inProgressLargeFilesBytes;

    public OpenSpan( int medium, long transferTimeInMillis, long largeFilesTransferTimeInMillis, long inProgressLargeFilesBytes )
    {
        this.medium = medium;
        this.transferTimeInMillis = transferTimeInMillis;
        this.largeFilesTransferTimeInMillis = largeFilesTransferTimeInMillis;
        this.inProgressLargeFilesBytes = inProgressLargeFilesBytes;
    }

    public final boolean equals( Object o )
    {
        boolean z = true;
        if ( this != o )
        {
            if ( o instanceof OpenSpan )
            {
                OpenSpan other = (OpenSpan) o;
                // All four fields must match; two spans with the same times but different
                // in-progress bytes are not equal.
                if ( (medium == other.medium) && (transferTimeInMillis == other.transferTimeInMillis) && (largeFilesTransferTimeInMillis == other.largeFilesTransferTimeInMillis) && (inProgressLargeFilesBytes == other.inProgressLargeFilesBytes) )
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
        // Starts from medium * 31, then for each long field multiplies the running value by 31
        // before adding that field's hash, so the same values in different fields give different
        // results.
        int hash = medium * 31;
        long inProgressLargeFilesBytes = this.inProgressLargeFilesBytes;
        long largeFilesTransferTimeInMillis = this.largeFilesTransferTimeInMillis;
        return ((((hash + HashUtil.hashLong( transferTimeInMillis )) * 31) + HashUtil.hashLong( largeFilesTransferTimeInMillis )) * 31) + HashUtil.hashLong( inProgressLargeFilesBytes );
    }

    public final String toString()
    {
        return "OpenSpan(medium=" + medium + ", transferTimeInMillis=" + transferTimeInMillis + ", largeFilesTransferTimeInMillis=" + largeFilesTransferTimeInMillis + ", inProgressLargeFilesBytes=" + inProgressLargeFilesBytes + ")";
    }
}
