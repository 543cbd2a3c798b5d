/*
 * An immutable record that links a photo's original path to a burst identifier, a file name within
 * that burst, and a flag for whether the photo was edited. Equality, hashing and string form each
 * cover all four fields.
 */
package unnamed;

public final class BurstPhotoMapping
{
    public final String originalPath;
    public final String burstIdentifier;
    public final String burstPhotoFileName;
    public final boolean isEdited;

    public BurstPhotoMapping(String originalPath, String burstIdentifier,
                             String burstPhotoFileName, boolean isEdited)
    {
        this.originalPath = originalPath;
        this.burstIdentifier = burstIdentifier;
        this.burstPhotoFileName = burstPhotoFileName;
        this.isEdited = isEdited;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The three strings are compared with StringUtils2.equal and the flag with ==; all four
        // must agree.
        return this == obj || obj instanceof BurstPhotoMapping
                && StringUtils2.equal(originalPath, ((BurstPhotoMapping) obj).originalPath)
                && StringUtils2.equal(burstIdentifier, ((BurstPhotoMapping) obj).burstIdentifier)
                && StringUtils2.equal(burstPhotoFileName, ((BurstPhotoMapping) obj).burstPhotoFileName)
                && isEdited == ((BurstPhotoMapping) obj).isEdited;
    }

    @Override
    public final int hashCode()
    {
        // Each field is folded in with a multiplier of 31 in declaration order, e.g.
        // ((a*31+b)*31+c)*31+h; the boolean is hashed through HashUtil.hashBoolean.
        return ((originalPath.hashCode() * 31 + burstIdentifier.hashCode()) * 31 + burstPhotoFileName.hashCode()) * 31 + HashUtil.hashBoolean(
                isEdited);
    }

    @Override
    public final String toString()
    {
        // The string form lists all four fields in declaration order.
        return "BurstPhotoMapping(originalPath=" + originalPath + ", burstIdentifier=" + burstIdentifier + ", burstPhotoFileName=" + burstPhotoFileName + ", isEdited=" + isEdited + ")";
    }
}
