/*
 * Request that wraps one transfer summary, with equality and hash taken from it alone and describe
 * routed through the shared transfer-state describer.
 */
package unnamed;

public final class TransferSummary implements ResourceRequest
{
    public final TransferSummaryInfo transferSummary;

    public TransferSummary( TransferSummaryInfo transferSummary )
    {
        this.transferSummary = transferSummary;
    }

    @Override
    public final String describe()
    {
        return MigrationDataUtil.describeTransferState( this );
    }

    public final boolean equals( Object o )
    {
        boolean z = true;
        if ( this != o )
        {
            if ( o instanceof TransferSummary )
            {
                TransferSummary other = (TransferSummary) o;
                if ( StringUtils2.areEqual( transferSummary, other.transferSummary ) )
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
        // Calls transferSummary.hashCode() directly, so hashing expects a non-null summary.
        return transferSummary.hashCode();
    }

    public final String toString()
    {
        return "TransferSummary(transferSummary=" + transferSummary + ")";
    }
}
