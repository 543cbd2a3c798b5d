package unnamed

/** Text form of handler keys. */
object KeyStrings {
    /** The key without surrounding blanks (node names come from annotations and intents). */
    @JvmStatic
    fun normalize(key: String): String = key.trim()
}
