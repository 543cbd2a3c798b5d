package unnamed

/**
 * The resource type a system app item type stands for: the one with the same name after the
 * prefix (SYSTEM_APP_API_ITEM_TYPE_ALARMS is RESOURCE_TYPE_ALARMS); UNRECOGNIZED stays UNRECOGNIZED.
 */
fun toDataType(type: SystemAppItemType): ResourceType =
  if (type == SystemAppItemType.UNRECOGNIZED) {
    ResourceType.UNRECOGNIZED
  } else {
    ResourceType.valueOf("RESOURCE_TYPE_" + type.name.removePrefix("SYSTEM_APP_API_ITEM_TYPE_"))
  }
