package unnamed

/** The extras an import screen is started with (SetupUtils.parseImportArgs). */
data class ImportArgs(
    @JvmField val suwArgs: SuwArgs,
    @JvmField val callerIsD2dWizardManager: Boolean?,
    @JvmField val isQuickStartFlow: Boolean?,
    @JvmField val isIos: Boolean?,
    @JvmField val suwSessionId: Long?,
    @JvmField val isWhatsappImport: Boolean?,
)
