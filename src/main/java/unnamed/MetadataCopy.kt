package unnamed

/** A copy of this app-data metadata with the given parts replaced (the data-class copy its Kotlin callers use). */
fun Metadata.copy(
    version: Int = this.version,
    androidPackages: List<AndroidPackage> = this.androidPackages,
    optionalFiles: List<FileSpec> = this.optionalFiles,
    requiredFiles: List<FileSpec> = this.requiredFiles,
): Metadata = Metadata(version, androidPackages, optionalFiles, requiredFiles)
