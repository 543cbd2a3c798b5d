package unnamed

/**
 * The photos backup settings update of BackupFlowController.updatePhotosBackupSettings: the
 * stored settings are replaced by [settings]. [id] is the compiled lambda's kind.
 */
class SettingsMutation(private val settings: PhotosSettingsSnapshot, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(stored: Any?): Any? = settings
}
