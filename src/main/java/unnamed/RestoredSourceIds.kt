package unnamed

import kotlin.coroutines.Continuation

// The restored-source-ids store (a SettingsMessage: resource type number -> the ids restored of
// that type), as the importers mark what they have restored.

/** This state with ids added to the ids kept for resourceType (an id already there stays once). */
fun SettingsMessage.withRestoredSourceIds(resourceType: ResourceType, ids: List<String>): SettingsMessage {
    val builder = toBuilder()
    builder.copyOnWrite()
    val message = builder.instance as SettingsMessage
    message.kind = message.kind.mutableCopy()
    val kept = message.kind[resourceType.number] as RepeatedSettingsMessage?
    val itemsBuilder = (kept ?: RepeatedSettingsMessage.DEFAULT_INSTANCE).toBuilder()
    itemsBuilder.copyOnWrite()
    val items = itemsBuilder.instance as RepeatedSettingsMessage
    items.ensureItemsMutable()
    @Suppress("UNCHECKED_CAST")
    val list = items.items as MutableList<Any?>
    for (id in ids) {
        if (!list.contains(id)) {
            list.add(id)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (message.kind as MutableMap<Any?, Any?>)[resourceType.number] = itemsBuilder.build()
    return builder.build() as SettingsMessage
}
