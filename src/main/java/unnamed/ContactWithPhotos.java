/*
 * Immutable pairing of a raw contact id with its list of photo infos, compared field by field
 * through StringUtils2.areEqual and hashed from both fields.
 */
package unnamed;

import java.util.List;

final class ContactWithPhotos
{
    public final String rawContactId;
    public final List photoInfos;
    
    public ContactWithPhotos(final String s, final List list) {
        // Calling getClass on each argument throws NullPointerException for null input, so neither
        // field is ever null.
        s.getClass();
        list.getClass();
        this.rawContactId = s;
        this.photoInfos = list;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof ContactWithPhotos) {
                final ContactWithPhotos contactWithPhotos = (ContactWithPhotos)o;
                if (!StringUtils2.areEqual(this.rawContactId, contactWithPhotos.rawContactId) || !StringUtils2.areEqual(this.photoInfos, contactWithPhotos.photoInfos)) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the first plus the second; an id hash of 2 and a
        // list hash of 1 give 63.
        return this.rawContactId.hashCode() * 31 + this.photoInfos.hashCode();
    }
    
    @Override
    public final String toString() {
        return "ContactWithPhotos(rawContactId=" + this.rawContactId + ", photoInfos=" + this.photoInfos + ")";
    }
}
