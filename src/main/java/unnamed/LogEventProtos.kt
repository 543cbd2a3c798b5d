package unnamed

/** Builds the Clearcut event a backup logger sends. */
object LogEventProtos {
    @JvmStatic
    fun build(builder: MessageBuilder<*>): BackupEvent2 = builder.build() as BackupEvent2
}
