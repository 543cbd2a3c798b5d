/*
 * Reads the system gallery package name from the platform resource config_systemGallery and keeps
 * it with the context, as a value type whose equals, hashCode and toString cover both fields.
 */
package unnamed;

import android.content.Context;

public final class DefaultGalleryProvider {
    private final Context context;
    public final String galleryPackageName;

    public DefaultGalleryProvider(Context context) {
        // getClass() throws NullPointerException if the resource yields null, so
        // galleryPackageName is non-null afterwards; hashCode calls it without a check.
        String string = context.getResources().getString(android.R.string.config_systemGallery);
        string.getClass();
        string.getClass();
        this.context = context;
        this.galleryPackageName = string;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DefaultGalleryProvider) {
                DefaultGalleryProvider defaultGalleryProvider = (DefaultGalleryProvider) obj;
                return StringUtils2.areEqual(this.context, defaultGalleryProvider.context) && StringUtils2.areEqual(this.galleryPackageName, defaultGalleryProvider.galleryPackageName);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.context.hashCode() * 31) + this.galleryPackageName.hashCode();
    }

    public final String toString() {
        Context context = this.context;
        return "DefaultGalleryProvider(context=" + context + ", galleryPackageName=" + this.galleryPackageName + ")";
    }
}
