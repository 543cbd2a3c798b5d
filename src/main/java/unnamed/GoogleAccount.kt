package unnamed

/** A Google account on the device: its name (the e-mail address) and its obfuscated account id. */
data class GoogleAccount(val accountName: String, val accountId: String) {
    val name: String
        get() = accountName

    /** The account type: the accounts request asks for Google accounts only. */
    val type: String
        get() = "com.google"
}
