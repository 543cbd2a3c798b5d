package unnamed

/**
 * What an app's cross-platform backup archive says about it (its `_cross_platform_manifest`
 * entry): the Android package it restores to, the platform it came from, the source apps on that
 * platform, and the signature hashes the package must be signed with.
 */
data class CrossPlatformManifest(
    val packageName: String,
    val platform: String,
    val platformParams: List<PlatformSpecificParams>,
    val signatureHashes: List<ByteArray>,
) {
    companion object {
        /** An Android package name: two or more dot-separated parts, each starting with a letter. */
        @JvmField
        val packageNameRegex = Regex("[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+")
    }
}

/** A source app of a cross-platform manifest: its id on the old platform and two more lines of its own. */
data class PlatformSpecificParams(
    val bundleId: String,
    val teamId: String,
    val contentVersion: String,
)
