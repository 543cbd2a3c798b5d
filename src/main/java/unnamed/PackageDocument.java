package unnamed;

import android.os.Parcelable;

/** A compatible store document found for an app of the old phone, by the package it installs. */
public final class PackageDocument {
    public final String packageName;
    public final Parcelable document;

    public PackageDocument(String packageName, Parcelable document) {
        this.packageName = packageName;
        this.document = document;
    }
}
