package unnamed

/**
 * The outcome of matching the old phone's apps to Android apps (by the app matching server, or
 * locally): a match entry for each bundle id, with the permissions the matched apps ask for.
 */
class AppMatchResults(
    @JvmField val entries: MutableMap<String, AppMatchEntry> = HashMap(),
    @JvmField val supportedPermissions: MutableList<String> = ArrayList(),
    @JvmField var localizedPermissions: String = "",
)

/**
 * How one app matched: the Android package it matched (if any) and the result, counted from 1:
 * 1 unknown, 2 free match, 3 paid match, 4 no match, 5 blocked, 6 matched locally.
 */
class AppMatchEntry(
    var packageName: String? = null,
    var matchResult: Int = 1,
)
