// The text a Play services Status shows: its code's name and its toString. R8 had merged these
// into ClientBuilder; they stand here so that Status builds apart from that class.
package unnamed

public class StatusText private constructor() {
    companion object {
        @JvmStatic
        fun describeList(items: List<*>, factory: Any): String {
            // Output looks like "Name{a, b}", using the simple name of factory's class. An empty
            // list gives "Name{}". Items must be String or null, and null appends "null".
            val sb: StringBuilder = StringBuilder(100)
            sb.append(factory.javaClass.simpleName)
            sb.append('{')
            val last: Int = items.size - 1
            for (i in 0 until items.size) {
                sb.append(items[i] as String?)
                if (i < last) {
                    sb.append(", ")
                }
            }
            sb.append('}')
            return sb.toString()
        }

        @JvmStatic
        fun addEntry(label: String?, value: Any?, entries: MutableList<String>) {
            // A null label or value is written as "null".
            entries.add(label + "=" + value)
        }

        @JvmStatic
        fun statusCodeName(code: Int): String {
            // Codes not listed here, such as 1, 9, 11, 12 or anything above 23, are formatted with
            // the "unknown status code: " prefix.
            return when (code) {
                0 -> "SUCCESS"
                -1 -> "SUCCESS_CACHE"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                23 -> "RATE_LIMIT_EXCEEDED"
                else -> HashUtil.formatUnknownCode(code, "unknown status code: ")
            }
        }
    }
}
