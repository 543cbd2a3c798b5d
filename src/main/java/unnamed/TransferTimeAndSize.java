/*
 * Immutable pair of a transfer duration in milliseconds and a total byte count. Equality needs
 * both longs to match, and the hash combines them in that order.
 */
package unnamed;

public final class TransferTimeAndSize
{
    public final long transferTimeInMillis;
    public final long totalBytesTransferred;


    public TransferTimeAndSize( long transferTimeInMillis, long totalBytesTransferred )
    {
        this.transferTimeInMillis = transferTimeInMillis;
        this.totalBytesTransferred = totalBytesTransferred;
    }

    public final boolean equals( Object o )
    {
        boolean z = true;
        if ( this != o )
        {
            if ( o instanceof TransferTimeAndSize )
            {
                TransferTimeAndSize other = (TransferTimeAndSize) o;
                if ( (transferTimeInMillis == other.transferTimeInMillis) && (totalBytesTransferred == other.totalBytesTransferred) )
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
        // Duration hash times 31 plus byte-count hash; the factor keeps a record with the two
        // values swapped from usually colliding.
        return (HashUtil.hashLong( transferTimeInMillis ) * 31) + HashUtil.hashLong( totalBytesTransferred );
    }

    public final String toString()
    {
        return "TransferTimeAndSize(transferTimeInMillis=" + transferTimeInMillis + ", totalBytesTransferred=" + totalBytesTransferred + ")";
    }
}
