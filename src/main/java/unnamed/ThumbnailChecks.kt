package unnamed

/** Whether this export failure description is the empty one, so nothing failed on export. */
internal fun Thumbnail.isEmptyDescriptionType2(): Boolean =
  MigrationHelpers.isEmptyDescriptionType2(this)

/** The resource type whose transfer this result code reports. */
internal fun ResultCode.mapResourceType(): ResourceType = MigrationHelpers.mapResourceType(this)

/** The resource type of the same name as this system-app item type. */
internal fun SystemAppItemType.mapResourceType(): ResourceType = toDataType(this)

/** Another name of [isEmptyDescriptionType2] that some importers call. */
internal fun Thumbnail.isEmptyDescriptionType(): Boolean =
  MigrationHelpers.isEmptyDescriptionType2(this)

/** [isEmptyDescriptionType] called with the description as its argument. */
@JvmName("isEmptyDescriptionTypeOf")
internal fun isEmptyDescriptionType(description: Thumbnail): Boolean =
  MigrationHelpers.isEmptyDescriptionType2(description)

/** This id as the 16 bytes a request header carries. */
internal fun java.util.UUID.toByteString(): qou = MigrationHelpers.uuidToByteString(this)

/** A session id as the bytes the system-app requests carry. */
internal fun toProtoUuid(uuid: java.util.UUID): qou = MigrationHelpers.uuidToByteString(uuid)
