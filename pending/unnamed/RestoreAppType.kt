package unnamed

/** Which app restores on the new phone, as the quick start bundle's RESTORE_APP byte gives it. */
enum class RestoreAppType(val number: Int) {
    UNKNOWN_RESTORE_APP(0),
    GOOGLE(1),
    OEM(2),
}
