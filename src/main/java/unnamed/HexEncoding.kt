package unnamed

/** Base-16 text to bytes, two digits a byte, in either case. */
class HexEncoding private constructor() {
    fun decode(text: CharSequence): ByteArray {
        require(text.length % 2 == 0) { "Invalid input length ${text.length}" }
        val out = ByteArray(text.length / 2)
        for (i in out.indices) {
            val hi = Character.digit(text[2 * i], 16)
            val lo = Character.digit(text[2 * i + 1], 16)
            require(hi >= 0 && lo >= 0) { "Unrecognized character at index ${2 * i}" }
            out[i] = ((hi shl 4) or lo).toByte()
        }
        return out
    }

    companion object {
        @JvmField
        val DEFAULT = HexEncoding()
    }
}
