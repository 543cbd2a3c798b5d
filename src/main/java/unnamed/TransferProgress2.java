/*
 * Progress request that bundles a progress message, elapsed seconds, received bytes and two
 * optional remaining-time estimates, one rule-based and one model-based. Equality needs all five
 * to match, the hash folds them with factor 31 in declaration order, and describe goes through the
 * shared transfer-state describer.
 */
package unnamed;

public final class TransferProgress2 implements ResourceRequest
{
    public final ProgressProto transferProgress;
    public final long elapsedTimeSeconds;
    public final long receivedBytes;
    public final Integer ruleBaseTimeRemainingSeconds;
    public final Integer modelBaseTimeRemainingSeconds;

    public TransferProgress2( ProgressProto transferProgress, long elapsedTimeSeconds, long receivedBytes, Integer ruleBaseTimeRemainingSeconds, Integer modelBaseTimeRemainingSeconds )
    {
        this.transferProgress = transferProgress;
        this.elapsedTimeSeconds = elapsedTimeSeconds;
        this.receivedBytes = receivedBytes;
        this.ruleBaseTimeRemainingSeconds = ruleBaseTimeRemainingSeconds;
        this.modelBaseTimeRemainingSeconds = modelBaseTimeRemainingSeconds;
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
            if ( o instanceof TransferProgress2 )
            {
                TransferProgress2 other = (TransferProgress2) o;
                // Both estimates go through the null-aware comparison, so a missing estimate
                // matches only another missing one.
                if ( StringUtils2.areEqual( transferProgress, other.transferProgress ) && (elapsedTimeSeconds == other.elapsedTimeSeconds) && (receivedBytes == other.receivedBytes) && StringUtils2.areEqual( ruleBaseTimeRemainingSeconds, other.ruleBaseTimeRemainingSeconds ) && StringUtils2.areEqual( modelBaseTimeRemainingSeconds, other.modelBaseTimeRemainingSeconds ) )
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
        // transferProgress is dereferenced directly, so hashing expects it to be non-null; the two
        // Integer estimates are the only fields allowed to be null here.
        int hash = transferProgress.hashCode() * 31;
        Integer ruleBase = this.ruleBaseTimeRemainingSeconds;
        int ruleBaseHash = ruleBase == null ? 0 : ruleBase.hashCode();
        long elapsed = this.elapsedTimeSeconds;
        long received = this.receivedBytes;
        // Each step multiplies the running value by 31 and adds the next field: progress, elapsed,
        // received, then the rule-based estimate, where a null estimate adds 0.
        int result = (((((hash + HashUtil.hashLong( elapsed )) * 31) + HashUtil.hashLong( received )) * 31) + ruleBaseHash) * 31;
        Integer modelBase = this.modelBaseTimeRemainingSeconds;
        // A null model-based estimate adds 0, as for the rule-based one.
        return result + (modelBase != null ? modelBase.hashCode() : 0);
    }

    public final String toString()
    {
        // The printed label is TransferProgress, without the trailing 2 of the class name.
        return "TransferProgress(transferProgress=" + transferProgress + ", elapsedTimeSeconds=" + elapsedTimeSeconds + ", receivedBytes=" + receivedBytes + ", ruleBaseTimeRemainingSeconds=" + ruleBaseTimeRemainingSeconds + ", modelBaseTimeRemainingSeconds=" + modelBaseTimeRemainingSeconds + ")";
    }
}
