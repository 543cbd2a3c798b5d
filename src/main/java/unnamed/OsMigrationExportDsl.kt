package unnamed

/*
 * The builder DSL of the capability-exchange messages as the export controller writes them: a data
 * class entry (TagList: its type, resource group indexes and app data entries), a resource group
 * index (DataSize) and a data class capability (SettingsRecord2: type, transfer type, versions).
 * Transfer types are taken and given as the controller counts them, the enum number plus one.
 */

fun dataClassEntry(block: DataClassEntryDsl.() -> Unit): TagList {
    val builder = TagList.DEFAULT_INSTANCE.newBuilder()
    DataClassEntryDsl(builder).block()
    return builder.build() as TagList
}

fun resourceGroupIndex(block: ResourceGroupIndexDsl.() -> Unit): DataSize {
    val builder = DataSize.DEFAULT_INSTANCE.newBuilder()
    ResourceGroupIndexDsl(builder).block()
    return builder.build() as DataSize
}

fun dataClassCapability(block: DataClassCapabilityDsl.() -> Unit): SettingsRecord2 {
    val builder = SettingsRecord2.DEFAULT_INSTANCE.newBuilder()
    DataClassCapabilityDsl(builder).block()
    return builder.build() as SettingsRecord2
}

/** The data class type of a capability. */
val SettingsRecord2.type: DataClassType
    get() = DataClassType.forNumber(width_) ?: DataClassType.UNRECOGNIZED

/** The capability's transfer type as its enum number. */
val SettingsRecord2.transferTypeValue: Int
    get() = height_

/** The versions of the data class that the capability supports. */
val SettingsRecord2.versionsList: List<Long>
    get() = mode_.map { it.toLong() }

class DataClassEntryDsl(private val builder: MessageBuilder<*>) {
    private val message: TagList
        get() {
            builder.ensureMutable()
            return builder.instance as TagList
        }

    var type: DataClassType
        get() = DataClassType.forNumber(message.count_) ?: DataClassType.UNRECOGNIZED
        set(value) {
            message.count_ = value.number
        }

    /** Marks the entry as carrying resource group indexes. */
    fun markResourcePayload() {
        message.bitField0_ = message.bitField0_ or 1
    }

    /** Marks the entry as carrying app data entries. */
    fun markAppDataPayload() {
        message.bitField0_ = message.bitField0_ or 2
    }

    /** The resource group indexes (DataSize). */
    val resourceGroupIndexes = RepeatedFieldAdder { values ->
        message.ensureTagsIsMutable()
        @Suppress("UNCHECKED_CAST")
        (message.tags_ as MutableList<Any?>).addAll(values)
    }

    /** The app data entries (TimedRecord). */
    val appDataEntries = RepeatedFieldAdder { values ->
        val entry = message
        if (!entry.extraTags_.isModifiable()) {
            entry.extraTags_ = ProtoMessage2.mutableCopy(entry.extraTags_)
        }
        @Suppress("UNCHECKED_CAST")
        (entry.extraTags_ as MutableList<Any?>).addAll(values)
    }
}

class ResourceGroupIndexDsl(private val builder: MessageBuilder<*>) {
    // The data class entry's readers (the export screen's sizes, the indexing event) read each index as a DataSize:
    // its bytes (the indexing result's size) as primaryValue and its item count as secondaryValue.
    private val message: DataSize
        get() {
            builder.ensureMutable()
            return builder.instance as DataSize
        }

    var resourceType: ResourceType
        get() = ResourceType.forNumber(message.resourceType) ?: ResourceType.UNRECOGNIZED
        set(value) {
            message.resourceType = value.number
        }

    var identifiersHash: Any?
        get() = message.primaryValue
        set(value) {
            message.primaryValue = (value as Number).toLong()
        }

    var numOfItems: Int
        get() = message.secondaryValue.toInt()
        set(value) {
            message.secondaryValue = value.toLong()
            message.itemCount = value.toLong()
        }
}

class DataClassCapabilityDsl(private val builder: MessageBuilder<*>) {
    private val message: SettingsRecord2
        get() {
            builder.ensureMutable()
            return builder.instance as SettingsRecord2
        }

    var type: DataClassType
        get() = DataClassType.forNumber(message.width_) ?: DataClassType.UNRECOGNIZED
        set(value) {
            message.width_ = value.number
        }

    /** The transfer type, counted as the enum number plus one (0 = none). */
    var transferType: Int
        get() = message.height_ + 1
        set(value) {
            message.height_ = value - 1
        }

    /** Marks the capability as the outcome of a negotiation between the two sides. */
    fun markNegotiated() {
        message.bitField0_ = message.bitField0_ or 1
    }

    /** The supported versions. */
    val versions = RepeatedFieldAdder { values ->
        val capability = message
        if (!capability.mode_.isModifiable()) {
            capability.mode_ = ProtoMessage2.mutableCopy(capability.mode_)
        }
        for (value in values) {
            capability.mode_.add((value as Number).toInt())
        }
    }
}

/** The repeated field of a DSL message: values are added to it in order. */
class RepeatedFieldAdder(private val add: (Iterable<*>) -> Unit) {
    fun addAll(values: Iterable<*>) = add(values)
}

/** How many resource group indexes the entry carries. */
val TagList.resourceGroupIndexesCount: Int
    get() = tags_.size
