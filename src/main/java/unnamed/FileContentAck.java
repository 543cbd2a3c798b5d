/*
 * Request value that carries one file identifier. Equality and hash depend only on that
 * identifier, and describe passes the whole object to the shared transfer-state describer.
 */
package unnamed;

public final class FileContentAck implements ResourceRequest
{
    public final FileIdentifier identifier;

    public FileContentAck( FileIdentifier identifier )
    {
        this.identifier = identifier;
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
            if ( o instanceof FileContentAck )
            {
                FileContentAck other = (FileContentAck) o;
                if ( StringUtils2.areEqual( identifier, other.identifier ) )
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
        // Calls identifier.hashCode() directly, so hashing expects a non-null identifier.
        return identifier.hashCode();
    }

    public final String toString()
    {
        return "FileContentAck(identifier=" + identifier + ")";
    }
}
