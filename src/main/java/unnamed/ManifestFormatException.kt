package unnamed

/** A cross-platform manifest that is incomplete, of an unknown version, or with a bad line. */
class ManifestFormatException(message: String, cause: Throwable?) : Exception(message, cause)

/** The next manifest line; [name] says which value was expected when the lines run out. */
internal fun readManifestString(lines: Iterator<String>, name: String): String {
    if (!lines.hasNext()) throw ManifestFormatException("Manifest is missing the $name", null)
    return lines.next()
}

/** The next manifest line read as a number; a line that is not one is a format error. */
internal fun readManifestInt(lines: Iterator<String>, name: String): Int {
    val line = readManifestString(lines, name)
    return line.trim().toIntOrNull() ?: throw ManifestFormatException("Bad $name: $line", null)
}
