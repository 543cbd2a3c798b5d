/*
 * A value pair of a file and its TimeRange metadata, with equality, hashing and string form built
 * from both fields.
 */
package unnamed;

import java.io.File;

final class Attachment
{
    public final File file;
    public final TimeRange metadata;

    public Attachment(File file, TimeRange metadata)
    {
        this.file = file;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object obj)
    {
        return this == obj || obj instanceof Attachment
                && StringUtils2.equal(file, ((Attachment) obj).file)
                && StringUtils2.equal(metadata, ((Attachment) obj).metadata);
    }

    @Override
    public final int hashCode()
    {
        // The hash is file's hash times 31 plus metadata's hash, using the same two fields as
        // equals, so equal attachments hash alike.
        return file.hashCode() * 31 +
                metadata.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Attachment(file=" + file + ", metadata=" + metadata + ")";
    }
}
