package unnamed

/** Builds the answer to an update-backup-consent request (a BackupItemInfo): its status. */
object ConsentResponses {
    /** Sets the status, given in the code's unboxed enum form (the status number plus one). */
    @JvmStatic
    fun setStatus(status: Int, builder: MessageBuilder<*>) {
        builder.ensureMutable()
        (builder.message as BackupItemInfo).count_ = CollectionUtils2.numberOf(status)
    }

    @JvmStatic
    fun build(builder: MessageBuilder<*>): BackupItemInfo = builder.build() as BackupItemInfo
}
