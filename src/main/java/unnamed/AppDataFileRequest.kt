package unnamed

import kotlin.coroutines.Continuation

// The store updates under the name that the stores' callers give them (one compiled lambda class for
// several stores); completion and caseId are the compiled lambda's and are not needed.

/** The restored-source-ids update: ownerId of resourceType is marked restored. */
@Suppress("UNUSED_PARAMETER")
fun AppDataFileRequest(
    resourceType: ResourceType,
    ownerId: String,
    completion: Continuation<*>?,
    caseId: Int,
): suspend (Any?) -> Any? = { current ->
    ((current as SettingsMessage?) ?: SettingsMessage.DEFAULT_INSTANCE).withRestoredSourceIds(resourceType, listOf(ownerId))
}

/** The event id map update of BackupConsentManager.writeAndSave: key maps to value. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AppDataFileRequest(
    key: String?,
    value: StringIntProto?,
    completion: Continuation<*>?,
    caseId: Int,
): Function2<*, *, *> {
    val update: suspend (Any?) -> Any? = { current ->
        val builder = ((current as StringMessageProto?) ?: StringMessageProto.DEFAULT_INSTANCE).toBuilder()
        builder.copyOnWrite()
        val message = builder.instance as StringMessageProto
        message.unknownFields = message.unknownFields.mutableCopy()
        (message.unknownFields as MutableMap<Any?, Any?>)[key] = value
        builder.build()
    }
    return update as Function2<*, *, *>
}

/**
 * The landing items' update of DeviceIdStore.updateSetting: the stored item named name is replaced
 * by setting, which is added when there was none.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AppDataFileRequest(
    setting: GeneratedMessageLite,
    name: String,
    completion: Continuation<*>?,
    caseId: Int,
): suspend (Any?) -> Any? = { current ->
    val builder = ((current as CopiedDataMessage?) ?: CopiedDataMessage.DEFAULT_INSTANCE).toBuilder()
    builder.copyOnWrite()
    val message = builder.instance as CopiedDataMessage
    val items = GeneratedMessageLite.mutableCopy((message.items ?: EmptyProtoList.EMPTY) as ProtoList<Any?>)
    items.removeAll { (it as RestoreStateMessage).name_ == name }
    items.add(setting)
    message.items = items
    builder.build()
}

/**
 * The backup state update of ContactsIdMapper.writeSetting (SuspendTask3 kind 0): the stored
 * BackupLabelMessage keeps state's number and the transport name label (empty when there is none).
 */
@Suppress("UNUSED_PARAMETER")
fun AppDataFileRequest(
    state: AppMediaState,
    label: String?,
    completion: Continuation<*>?,
    caseId: Int,
): suspend (Any?) -> Any? = { current ->
    val builder = ((current as BackupLabelMessage?) ?: BackupLabelMessage.DEFAULT_INSTANCE).toBuilder()
    builder.copyOnWrite()
    val message = builder.instance as BackupLabelMessage
    message.count = state.a()
    message.label = label ?: ""
    builder.build()
}
