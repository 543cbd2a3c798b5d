package unnamed

import java.time.Instant

/**
 * The stored consent entry for one flavor's update, built afresh: its flavor and choice, and its
 * consent source and the time now. The account and the opt-in flag come from the update, or from
 * existing (the entry stored so far) when the update leaves them null; the flavor number and the
 * transfer-applied time are carried over from existing only.
 */
fun FlavorConsentUpdate.toFlavorConsentState(existing: ConsentStateProto? = null): ConsentStateProto {
    val builder = ConsentStateProto.DEFAULT_INSTANCE.p()
    RestoreSetupUtils.setItemType(type, builder)
    RestoreSetupUtils.setItemEnabled(enabled, builder)
    (accountId ?: existing?.accountId)?.let { RestoreSetupUtils.setItemTitle(it, builder) }
    (optInShown ?: existing?.flag)?.let {
        builder.ensureMutable()
        val message = builder.message as ConsentStateProto
        message.bitField0 = message.bitField0 or 8
        message.flag = it
    }
    if (existing != null) {
        builder.ensureMutable()
        val message = builder.message as ConsentStateProto
        message.bitField0 = message.bitField0 or 0x10
        message.flavor = existing.flavor
        if ((existing.bitField0 and 0x40) != 0) {
            RestoreSetupUtils.setConsentTransferAppliedTimestamp(
                existing.consentTransferAppliedTimestamp ?: Timestamp.DEFAULT_INSTANCE,
                builder
            )
        }
    }
    RestoreSetupUtils.setDisplayOrder(consentSource, builder)
    RestoreSetupUtils.setLastUpdatedTimestamp(TimestampConversions.toTimestamp(Instant.now()), builder)
    return RestoreSetupUtils.buildItemState(builder)
}
