package unnamed

import kotlin.coroutines.Continuation

/**
 * The contact id mapping store's update that saves raw id mappings (under the name
 * ContactsIdMapper.saveRawIdMappings gives it; completion and caseId are the compiled lambda's and
 * are not needed): each backed-up contact id maps to the first raw contact made for it here.
 */
@Suppress("UNUSED_PARAMETER")
fun StoreUpdateBlock(mappings: Map<*, *>, completion: Continuation<*>?, caseId: Int): suspend (Any?) -> Any? = { current ->
    val builder = ((current as ContactIdMapping?) ?: ContactIdMapping.DEFAULT_INSTANCE).toBuilder()
    builder.copyOnWrite()
    val message = builder.instance as ContactIdMapping
    message.rawContactIds = message.rawContactIds.mutableCopy()
    for ((contactId, rawIds) in mappings) {
        message.rawContactIds[contactId as String] = (rawIds as Collection<*>).first() as Long
    }
    builder.build()
}
