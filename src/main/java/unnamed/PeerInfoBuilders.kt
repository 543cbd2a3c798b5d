package unnamed

/** Setters of a consent item (an AppBackupSetting) on its builder, each with its presence bit. */
object PeerInfoBuilders {
    @JvmStatic
    fun setKey(key: String, builder: MessageBuilder<*>) {
        builder.ensureMutable()
        val item = builder.message as AppBackupSetting
        item.bitField0 = item.bitField0 or 1
        item.key = key
    }

    @JvmStatic
    fun setValue(value: String, builder: MessageBuilder<*>) {
        builder.ensureMutable()
        val item = builder.message as AppBackupSetting
        item.bitField0 = item.bitField0 or 2
        item.value = value
    }

    /** The item's version, kept in its time field. */
    @JvmStatic
    fun setVersion(version: Long, builder: MessageBuilder<*>) {
        builder.ensureMutable()
        val item = builder.message as AppBackupSetting
        item.bitField0 = item.bitField0 or 4
        item.time = version
    }

    @JvmStatic
    fun build(builder: MessageBuilder<*>): AppBackupSetting = builder.build() as AppBackupSetting
}
