/*
 * Request that carries a new state code as a plain int, compared and hashed on that int alone.
 */
package unnamed;

public final class StateChange implements ResourceRequest
{
    public final int newState;

    public StateChange( int newState )
    {
        this.newState = newState;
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
            if ( o instanceof StateChange )
            {
                StateChange other = (StateChange) o;
                if ( newState == other.newState )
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
        // The stored code serves as the hash directly, so equal codes always give equal hashes.
        return newState;
    }

    public final String toString()
    {
        // Prints the stored value minus 2, so newState 5 shows as 3, while equals and hashCode use
        // the stored value unchanged.
        return "StateChange(newState=" + Integer.toString( newState - 2 ) + ")";
    }
}
