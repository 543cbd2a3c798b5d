/*
 * Parsed form of migration/metadata.json as built by getFileSet: a version number, the listed
 * Android packages, and the optional and required file specs. getDatabase records the version in
 * its report and counts each file list separately. A missing required file is treated as failure,
 * while a missing optional one only makes the result partial. Equality compares all four fields,
 * and the hash folds them together with multiplier 31.
 */
package unnamed;

import java.util.List;

/**
 * A model representing the metadata file.
 */
public final class Metadata {
    /**
     * Read from the JSON "version" key and copied into the report's metadataVersion.
     */
    public final int version;

    public final List<AndroidPackage> androidPackages;

    public final List<FileSpec> optionalFiles;
    public final List<FileSpec> requiredFiles;

    public Metadata(int version, List<AndroidPackage> androidPackages, List<FileSpec> optionalFiles, List<FileSpec> requiredFiles) {
        this.version = version;
        this.androidPackages = androidPackages;
        this.optionalFiles = optionalFiles;
        this.requiredFiles = requiredFiles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Metadata) {
                Metadata it = (Metadata) o;
                if (this.version == it.version && LangUtils.areEqual(this.androidPackages, it.androidPackages) && LangUtils.areEqual(this.optionalFiles, it.optionalFiles) && LangUtils.areEqual(this.requiredFiles, it.requiredFiles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((this.version * 31) + this.androidPackages.hashCode()) * 31 + this.optionalFiles.hashCode()) * 31 + this.requiredFiles.hashCode();
    }

    @Override
    public final String toString() {
        return "Metadata(version=" + this.version + ", androidPackages=" + this.androidPackages + ", optionalFiles=" + this.optionalFiles + ", requiredFiles=" + this.requiredFiles + ")";
    }
}
