package unnamed

/** A copy of this init data with the fields that [block] sets replaced (the proto-DSL copy its Kotlin callers use). */
fun RestoreSettingsProto.copy(block: RestoreSettingsProtoDsl.() -> Unit): RestoreSettingsProto {
    val dsl = RestoreSettingsProtoDsl(toBuilder())
    dsl.block()
    return MigrationDataUtil.buildRestoreSettings(dsl.builder)
}

class RestoreSettingsProtoDsl(val builder: MessageBuilder<*>) {
    /** The restore info (presence bit 2). */
    var restoreInfo: RestoreInfo
        get() = (builder.message as RestoreSettingsProto).restoreInfo ?: RestoreInfo.DEFAULT_INSTANCE
        set(value) {
            MigrationDataUtil.setRestoreSettingsInfo(value, builder)
        }
}
