/*
 * Content request that wraps a list of identifiers, with equality and hash taken from the list,
 * and describe routed through the shared transfer-state describer.
 */
package unnamed;

import java.util.List;

public final class FileContents implements AppContentRequest
{
    public final List identifiers;

    public FileContents( List identifiers )
    {
        // getClass() is called only for its side effect: a null list throws NullPointerException
        // here, at construction, not later in hashCode.
        identifiers.getClass();
        this.identifiers = identifiers;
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
            if ( o instanceof FileContents )
            {
                FileContents other = (FileContents) o;
                if ( StringUtils2.areEqual( identifiers, other.identifiers ) )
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
        return identifiers.hashCode();
    }

    public final String toString()
    {
        return "FileContents(identifiers=" + identifiers + ")";
    }
}
