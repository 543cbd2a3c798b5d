package unnamed

/** This string, with [suffix] appended unless it already ends with it. */
fun String.ensureSuffix(suffix: String): String = if (endsWith(suffix)) this else this + suffix
