package unnamed

/**
 * The event an app-data importer reports when one app's import is done: the app's package, the
 * file counts, the result and the kind of app (10 for WhatsApp).
 */
data class ImportDoneEvent(
    val appPackageId: String,
    val results: AppDataImportDetails,
    val result: Result,
    val appType: Int,
)
