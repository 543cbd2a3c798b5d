package unnamed

/**
 * What the restore progress screen draws from a RestoreProgressUiData: the same values, with the
 * resource texts (title, message, footer) resolved to strings.
 */
data class RestoreProgressViewState(
    val state: Int,
    val isActive: Boolean,
    val progress: Int,
    val titleText: String?,
    val messageText: String?,
    val title: String?,
    val message: String?,
    val detail: String?,
    val showProgress: Boolean,
    val showCancel: Boolean,
    val showRetry: Boolean,
    val showContinue: Boolean,
    val footerText: String?,
    val footer: String?,
    val footerDetail: String?,
    val isError: Boolean,
    val errorTitle: String?,
    val errorMessage: String?,
    val errorDetail: String?,
)
