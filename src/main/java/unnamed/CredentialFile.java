/*
 * Value object tying a content Uri to a file Path; equals compares both fields through
 * StringUtils2.areEqual.
 */
package unnamed;

import android.net.Uri;

import java.nio.file.Path;

final class CredentialFile {
    public final Uri uri;
    public final Path path;

    public CredentialFile(Uri uri, Path path) {
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;

        if (this != obj) {
            if (obj instanceof CredentialFile) {
                CredentialFile credentialFile = (CredentialFile) obj;
                if (StringUtils2.areEqual(this.uri, credentialFile.uri) && StringUtils2.areEqual(this.path, credentialFile.path)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on both fields, so hashing throws NullPointerException if either is null;
        // the result is the uri hash times 31 plus the path hash.
        return (this.uri.hashCode() * 31) + this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "CredentialFile(uri=" + this.uri + ", path=" + this.path + ")";
    }
}
