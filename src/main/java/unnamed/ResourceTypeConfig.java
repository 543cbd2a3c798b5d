/*
 * Immutable per-type transport settings: a numeric format code, a multipart flag, a content type
 * and a base URI path, with value equality over all four. ResourceTypeInfoKt builds one for each
 * supported ResourceType.
 */
package unnamed;

final class ResourceTypeConfig {
    public final String baseUri;
    public final String contentType;
    public final int formatType;
    public final boolean isMultipart;

    public ResourceTypeConfig(int i, boolean z, String str, String str2) {
        this.formatType = i;
        this.isMultipart = z;
        this.contentType = str;
        this.baseUri = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceTypeConfig) {
                ResourceTypeConfig resourceTypeConfig = (ResourceTypeConfig) obj;
                // All four fields must match; the strings go through StringUtils2.areEqual while
                // the int and boolean are compared with ==.
                if (this.formatType == resourceTypeConfig.formatType && this.isMultipart == resourceTypeConfig.isMultipart && StringUtils2.areEqual(this.contentType, resourceTypeConfig.contentType) && StringUtils2.areEqual(this.baseUri, resourceTypeConfig.baseUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.formatType;
        // Standard 31-multiplier fold over the four fields; contentType and baseUri are
        // dereferenced, so a null string throws here.
        return (((((i * 31) + HashUtil.hashBoolean(this.isMultipart)) * 31) + this.contentType.hashCode()) * 31) + this.baseUri.hashCode();
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceTypeConfig(formatType=");
        int i = this.formatType;
        // Only 1 prints as FORMAT_TYPE_PROTO; 2 and any other value print as FORMAT_TYPE_FILE, so
        // the /browser-data entry shows formatType=FORMAT_TYPE_FILE.
        if (i == 1) {
            str = "FORMAT_TYPE_PROTO";
        } else {
            str = "FORMAT_TYPE_FILE";
        }
        sb.append((Object) str);
        sb.append(", isMultipart=");
        sb.append(this.isMultipart);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", baseUri=");
        sb.append(this.baseUri);
        sb.append(')');
        return sb.toString();
    }
}
