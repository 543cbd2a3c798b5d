/*
 * Request for one resource type starting at an optional offset. The only constructor fixes
 * maxBatchSize to null, and toString prints it as a literal null. describe goes through the shared
 * transfer-state describer.
 */
package unnamed;

public final class Resource implements AppContentRequest
{
    public final Integer offset;
    public final ResourceType resourceType;
    private final Integer maxBatchSize;

    public Resource( ResourceType resourceType, Integer offset )
    {
        this.resourceType = resourceType;
        this.offset = offset;
        this.maxBatchSize = null;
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
            if ( o instanceof Resource )
            {
                Resource other = (Resource) o;
                // A null offset matches only another null offset.
                if ( (resourceType == other.resourceType) && StringUtils2.areEqual( offset, other.offset ) )
                {
                    Integer maxBatchSize = other.maxBatchSize;
                    // maxBatchSize is always null, so this comparison always holds
                    if ( StringUtils2.areEqual( null, null ) )
                    {
                        return z;
                    }
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode()
    {
        int hash = resourceType.hashCode() * 31;
        Integer offset = this.offset;
        // A null offset adds 0, and the final * 31 has no term after it because maxBatchSize is
        // always null; with a null offset the result is resourceType.hashCode() * 961.
        return (hash + (offset == null ? 0 : offset.hashCode())) * 31;
    }

    public final String toString()
    {
        return "Resource(resourceType=" + resourceType + ", offset=" + offset + ", maxBatchSize=null)";
    }
}
