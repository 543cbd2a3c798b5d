package unnamed

/**
 * The update of BackupFlowController.setDefaultOnSelectionAllowed: the stored consent-transfer
 * message with its default-on-selection bit (0x4, as isDefaultOnSelectionAllowed reads it) and
 * value set. [id] is the compiled lambda's kind.
 */
class FlagMutation(private val allowed: Boolean, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(stored: Any?): Any? {
        val builder = ((stored as ConsentTransferMessage?) ?: ConsentTransferMessage.DEFAULT_INSTANCE).J()
        builder.ensureMutable()
        val updated = builder.message as ConsentTransferMessage
        updated.bitField0 = updated.bitField0 or 4
        updated.defaultOnSelectionAllowed = allowed
        return builder.build()
    }
}
