package unnamed

/** Whether this export failure description is the empty one, so nothing failed on export. */
internal fun Thumbnail.isEmptyDescriptionType2(): Boolean =
  MigrationHelpers.isEmptyDescriptionType2(this)

/** The resource type whose transfer this result code reports. */
internal fun ResultCode.mapResourceType(): ResourceType = MigrationHelpers.mapResourceType(this)

/** Another name of [isEmptyDescriptionType2] that some importers call. */
internal fun Thumbnail.isEmptyDescriptionType(): Boolean =
  MigrationHelpers.isEmptyDescriptionType2(this)
