/*
 * Adapts one callable interface, ObjectFunction, to many small jobs: the constructor's caseId
 * picks the branch that apply runs, and target is the only state the branches share. Cases 2
 * through 15 each read one row from a ReadOnlyCursor and fold it into target, which is either a
 * CalendarEventsExporter or a map keyed by a raw contact id, so repeated calls over a cursor build
 * up per-contact lists or first-seen records. Case 16 turns one MediaStore row into a FileOrFolder
 * and returns it. The remaining cases cancel, close or complete whatever target holds, and case 0
 * reads an array element.
 */
package unnamed

import android.provider.CalendarContract.Attendees
import android.provider.MediaStore
import java.io.File
import java.time.Duration
import org.chromium.net.UrlRequest

/**
 * Shared callback implementation; [caseId] selects which cursor row handler or
 * cancellation action runs against [target].
 */
class ContactsDispatcher(
    val target: Any?,
    private val caseId: Int,
) : ObjectFunction {
    /**
     * The caller must pair caseId with a target of the matching type; every branch casts target or
     * input unchecked, so a mismatch throws ClassCastException instead of returning null. Cases 0
     * and 16 return a value; every other branch returns Unit.
     */
    override fun apply(input: Any?): Any? {

        return when (caseId) {
            0 -> {
                // input is treated as a Number index into the target array, and the element itself
                // must be a boxed Int or the cast fails.
                val index = (input as Number).toInt()
                val array = target as Array<*>
                array[index] as Int
            }
            1 -> {
                val future = target as java.util.concurrent.Future<*>
                // Passing false lets a task that is already running finish rather than
                // interrupting it; one that has not started will not run.
                future.cancel(false)
                Unit
            }
            2 -> {
                val rawCursor = (input as ReadOnlyCursor).cursor

                // A row without an event id is skipped entirely; a row with an id but no minutes
                // still stores a record, just without an amount.
                val eventId = rawCursor.getStringOrNull("event_id")
                val minutes = rawCursor.getIntOrNull("minutes")

                if (eventId != null) {
                    val durationBuilder = DoubleRecord.DEFAULT_INSTANCE.createBuilder()

                    if (minutes != null) {
                        // The reminder offset is stored as negative seconds before the event: for
                        // example, 15 minutes gives 900 seconds and amount -900.0.
                        val seconds = Duration.ofMinutes(minutes.toLong()).seconds.toDouble()
                        durationBuilder.copyOnWrite()
                        val message = durationBuilder.instance as DoubleRecord
                        // Bit 2 of bitField0 records that amount was set; without it the built
                        // record would not report the field as present.
                        message.bitField0 = message.bitField0 or 2
                        message.amount = -seconds
                    }

                    val calendarEventsExporter = target as CalendarEventsExporter
                    calendarEventsExporter.alarms.put(eventId, durationBuilder.build() as DoubleRecord)
                }
                Unit

            }
            3 -> {
                val rawCursor = (input as ReadOnlyCursor).cursor

                val eventId = rawCursor.getStringOrNull("event_id")
                // The attendee columns use aliased names, so the query feeding this branch must
                // select them under exactly these names.
                val attendeeName = rawCursor.getStringOrNull("attendeeName")
                val attendeeEmail = rawCursor.getStringOrNull("attendeeEmail")
                val attendeeStatus = rawCursor.getIntOrNull("attendeeStatus")

                if (eventId != null) {
                    val accountBuilder = CalendarAccount.DEFAULT_INSTANCE.createBuilder()

                    // Email and name each set their own presence bit, 1 and 2, and only when the
                    // column is non-null.
                    if (attendeeEmail != null) {
                        accountBuilder.copyOnWrite()
                        val message = accountBuilder.instance as CalendarAccount
                        message.bitField0 = message.bitField0 or 1
                        message.email = attendeeEmail
                    }
                    if (attendeeName != null) {
                        accountBuilder.copyOnWrite()
                        val message = accountBuilder.instance as CalendarAccount
                        message.bitField0 = message.bitField0 or 2
                        message.name = attendeeName
                    }

                    // Maps the calendar attendee status onto the proto status value.
                    val statusEnum = when (attendeeStatus) {
                        Attendees.ATTENDEE_STATUS_ACCEPTED -> 4
                        Attendees.ATTENDEE_STATUS_DECLINED -> 5
                        Attendees.ATTENDEE_STATUS_INVITED -> 3
                        Attendees.ATTENDEE_STATUS_TENTATIVE -> 6
                        else -> 2
                    }

                    accountBuilder.copyOnWrite()
                    val message = accountBuilder.instance as CalendarAccount
                    // The stored value is the mapped number minus 2: accepted gives 2, declined 3,
                    // invited 1, tentative 4, and anything else 0. Bit 8 is set in every case, so
                    // the status always counts as present.
                    message.status = statusEnum - 2
                    message.bitField0 = message.bitField0 or 8
                    val calendarEventsExporter = target as CalendarEventsExporter
                    calendarEventsExporter.participants.put(eventId, accountBuilder.build() as CalendarAccount)
                }
                Unit

            }

            4 -> {
                val cursor = (input as ReadOnlyCursor).cursor

                val rawContactId = cursor.getStringOrNull("raw_contact_id")
                val data1 = cursor.getStringOrNull("data1")
                // The data2 type code and the data3 custom label are combined into one type value,
                // which may be null; a null type leaves that field unset.
                val type = ExporterContactTypeMapper.mapTypeWithConverter7(
                    cursor.getIntOrNull("data2"),
                    cursor.getStringOrNull("data3")
                )

                val referenceBuilder = ItemReference.DEFAULT_INSTANCE.createBuilder()
                if (data1 != null) FlowFactories.setNickname(data1, referenceBuilder)
                if (type != null) FlowFactories.setNicknameValue(type, referenceBuilder)

                val value =
                    FlowFactories.buildNickname(referenceBuilder)

                // A nickname is kept only when it has a raw contact id, presence bit 1 is set on
                // the built value, and its reference text is non-empty; an empty or missing data1
                // therefore drops the row.
                if (rawContactId != null && (value.bitField0_ and 1) != 0) {
                    val reference: CharSequence = value.reference_
                    if (!reference.isEmpty()) {
                        // Entries are appended, so several rows for one raw contact build a list
                        // in cursor order.
                        val map = target as MutableMap<String, MutableList<ItemReference>>
                        map.getOrPut(rawContactId) { mutableListOf() }.add(value)
                    }
                }

                Unit
            }

            5 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                // Unlike the nickname case, the record is added even when data1, data2 and data3
                // are all null, as long as the raw contact id is present.
                if (rawId != null) {
                    val list = target as MutableMap<String, MutableList<EventRecord>>
                    val data1 = c.getStringOrNull("data1")
                    val data2 = c.getIntOrNull("data2")
                    val data3 = c.getStringOrNull("data3")

                    val event = EventRecord(data1, data2, data3)

                    list.getOrPut(rawId) { mutableListOf() }.add(event)
                }

                Unit
            }

            6 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                if (rawId != null) {
                    val list = target as MutableMap<String, MutableList<TypedName>>
                    val data1 = c.getStringOrNull("data1")
                    val data2 = c.getIntOrNull("data2")
                    // Same append rule as the event branch: only a missing raw contact id drops
                    // the row.
                    val nick = TypedName(data1, data2)

                    list.getOrPut(rawId) { mutableListOf() }.add(nick)
                }

                Unit
            }

            7 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                val note = c.getStringOrNull("data1")
                if (rawId != null) {
                    val map = target as MutableMap<String, NoteData>
                    // Only the first note seen for a raw contact is kept; later rows for the same
                    // id are ignored, even when the first note was null.
                    if (rawId !in map) {
                        map[rawId] = NoteData(note)
                    }
                }

                Unit
            }

            8 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                val name = c.getStringOrNull("data1")
                val phoneticName = c.getStringOrNull("data4")
                val department = c.getStringOrNull("data5")
                val phoneticDepartment = c.getStringOrNull("data8")

                // Each of the four columns sets its field only when non-null, so an empty row
                // still yields a built organization value.
                val builder = Credentials.DEFAULT_INSTANCE.createBuilder()
                if (name != null) FlowFactories.setOrgCompany(name, builder)
                if (phoneticName != null) FlowFactories.setOrgTitle(phoneticName, builder)
                if (department != null) FlowFactories.setOrgDepartment(department, builder)
                if (phoneticDepartment != null) FlowFactories.setOrgPhonetic(phoneticDepartment, builder)

                val organization = FlowFactories.buildOrganization(builder)

                if (rawId != null) {
                    val map = target as MutableMap<String, OrganizationData>
                    // As with notes, the first organization row per raw contact wins and later
                    // ones are dropped.
                    if (!map.containsKey(rawId)) {
                        map[rawId] = OrganizationData(organization)
                    }
                }

                Unit
            }

            9 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                val address = c.getStringOrNull("data1")
                // The data1 value and the combined type are set independently, so a row can yield
                // a label with either one, both or neither.
                val type = ExporterContactTypeMapper.mapTypeWithConverter11(
                    c.getIntOrNull("data2"),
                    c.getStringOrNull("data3")
                )

                val builder = ItemLabel.DEFAULT_INSTANCE.createBuilder()
                if (address != null) FlowFactories.setLabelText(address, builder)
                if (type != null) FlowFactories.setLabelMeta(type, builder)

                val value = FlowFactories.buildLabel(builder)

                // The label is built before the id check, but it is stored only when
                // raw_contact_id is present.
                if (rawId != null) {
                    val map = target as MutableMap<String, MutableList<ItemLabel>>
                    map.getOrPut(rawId) { mutableListOf() }.add(value)
                }

                Unit
            }

            10 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                // A null _id becomes the sentinel -1 so the check below can treat a missing and an
                // explicit -1 id alike.
                val dataId = c.getLongOrNull("_id") ?: -1L
                val photoFileId = c.getLongOrNull("photo_file_id")

                // A row is recorded if it has a usable data row id or a photo file id other than
                // -1. For example, _id null with photo_file_id 7 stores PhotoIdInfo(-1, 7); both
                // missing stores nothing.
                if (rawId != null && (dataId != -1L || (photoFileId != null && photoFileId != -1L))) {
                    val map = target as MutableMap<String, MutableList<PhotoIdInfo>>
                    map.getOrPut(rawId) { mutableListOf() }.add(
                        PhotoIdInfo(
                            if (dataId != -1L) dataId else -1L,
                            photoFileId
                        )
                    )
                }

                Unit
            }

            11 -> {
                val c = (input as ReadOnlyCursor).cursor

                // This branch is keyed by the row's own _id rather than raw_contact_id, so its
                // target map is indexed by raw contact row ids.
                val id = c.getStringOrNull("_id")
                val accountName = c.getStringOrNull("account_name")
                val accountType = c.getStringOrNull("account_type")
                val dataSet = c.getStringOrNull("data_set")
                val sourceId = c.getStringOrNull("sourceid")
                // isStarred is true only when starred equals 1; any other value, including 0,
                // gives null rather than false.
                val isStarred: Boolean? = c.getIntOrNull("starred")?.takeIf { it == 1 }?.let { true }

                val builder = AccountProfile.DEFAULT_INSTANCE.createBuilder()
                if (accountName != null) FlowFactories.setAccountName(accountName, builder)
                if (accountType != null) FlowFactories.setAccountType(accountType, builder)
                if (dataSet != null) FlowFactories.setAccountDataSet(dataSet, builder)
                val account = FlowFactories.buildAccount(builder)

                if (id != null) {
                    val map = target as MutableMap<String, RawContactsData>
                    // The first row for a given id wins, and later duplicates leave the stored
                    // account, source id and star flag unchanged.
                    if (!map.containsKey(id)) {
                        map[id] = RawContactsData(
                            account,
                            sourceId,
                            isStarred
                        )
                    }
                }

                Unit
            }

            12 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                val phoneNumber = c.getStringOrNull("data1")
                val type = ExporterContactTypeMapper.mapTypeWithConverter10(
                    c.getIntOrNull("data2"),
                    c.getStringOrNull("data3")
                )

                // Number and type are set only when present, and the built value is appended per
                // raw contact in cursor order.
                val builder = ItemIdentifier.DEFAULT_INSTANCE.createBuilder()
                if (phoneNumber != null) FlowFactories.setPhoneNumber(phoneNumber, builder)
                if (type != null) FlowFactories.setPhoneType(type, builder)

                val value = FlowFactories.buildPhone(builder)

                if (rawId != null) {
                    val map = target as MutableMap<String, MutableList<ItemIdentifier>>
                    map.getOrPut(rawId) { mutableListOf() }.add(value)
                }

                Unit
            }

            13 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                // The column-to-part mapping is not sequential: data2 is the given name, data5 the
                // middle name, data3 the family name, data7 to data9 the phonetic parts, data4 the
                // prefix and data6 the suffix.
                val givenName = c.getStringOrNull("data2")
                val middleName = c.getStringOrNull("data5")
                val familyName = c.getStringOrNull("data3")
                val phoneticGiven = c.getStringOrNull("data7")
                val phoneticMiddle = c.getStringOrNull("data8")
                val phoneticFamily = c.getStringOrNull("data9")
                val prefix = c.getStringOrNull("data4")
                val suffix = c.getStringOrNull("data6")

                if (rawId != null) {
                    val map = target as MutableMap<String, StructuredNameData>
                    // The first structured-name row per raw contact is kept and later rows are
                    // ignored.
                    if (!map.containsKey(rawId)) {
                        map[rawId] = StructuredNameData(
                            givenName, middleName, familyName,
                            phoneticGiven, phoneticMiddle, phoneticFamily,
                            prefix, suffix
                        )
                    }
                }

                Unit
            }

            14 -> {
                val c = (input as ReadOnlyCursor).cursor
                val rawId = c.getStringOrNull("raw_contact_id")

                // Up to two items are gathered, data4 first and then data6, skipping whichever is
                // null, so the list holds between zero and two entries.
                val rawItems: MutableList<String> = mutableListOf()

                c.getStringOrNull("data4")?.let { rawItems += it }
                c.getStringOrNull("data6")?.let { rawItems += it }

                val name = c.getStringOrNull("data7")
                val summary = c.getStringOrNull("data8")
                val label = c.getStringOrNull("data9")
                val subtitle = c.getStringOrNull("data10")
                val icon = ExporterContactTypeMapper.mapTypeWithConverter9(
                    c.getIntOrNull("data2"),
                    c.getStringOrNull("data3")
                )
                val selectionBuilder = ContentSelection.DEFAULT_INSTANCE.createBuilder()

                // wrapItems is called on the builder before the gathered items are added to it.
                ProtoHelpers.wrapItems(selectionBuilder)
                ProtoHelpers.addAllItems(rawItems, selectionBuilder)
                name?.let { ProtoHelpers.setName(it, selectionBuilder) }
                summary?.let { ProtoHelpers.setSummary(it, selectionBuilder) }
                label?.let { ProtoHelpers.setLabel(it, selectionBuilder) }
                subtitle?.let { ProtoHelpers.setSubtitle(it, selectionBuilder) }
                // The icon comes from the data2 code and data3 label through the type mapper, and
                // is set only when the mapper yields a non-null value.
                icon?.let { ProtoHelpers.setIcon(it, selectionBuilder) }

                val value = ProtoHelpers.buildContentSelection(selectionBuilder)
                if (rawId != null) {
                    val result = target as MutableMap<String, MutableList<ContentSelection>>
                    // Each row becomes its own entry appended under its raw contact id; rows
                    // without an id are built and then discarded.
                    result.getOrPut(rawId) { mutableListOf() }.add(value)
                }

                Unit
            }

            15 -> {
                val c = (input as ReadOnlyCursor).cursor

                val rawId = c.getStringOrNull("raw_contact_id")
                val url = c.getStringOrNull("data1")
                val type = ExporterContactTypeMapper.mapTypeWithConverter8(c.getIntOrNull("data2"), c.getStringOrNull("data3"))

                val builder = ItemDescriptor.DEFAULT_INSTANCE.createBuilder()
                // URL and type are set only when non-null, and the value is appended per raw
                // contact just like phones and labels.
                url?.let { FlowFactories.setWebsiteUrl(it, builder) }
                type?.let { FlowFactories.setWebsiteType(it, builder) }

                val value = FlowFactories.buildWebsite(builder)

                if (rawId != null) {
                    val list = target as MutableMap<String, MutableList<ItemDescriptor>>
                    list.getOrPut(rawId) { mutableListOf() }.add(value)
                }

                Unit
            }

            16 -> {
                val columnCursor = (input as ReadOnlyCursor).cursor

                var relativePath = columnCursor.getString(MediaStore.MediaColumns.RELATIVE_PATH)
                if ((target as FoldersExporter).includeAllFiles) {
                    // Only when includeAllFiles is set does the relative path pass through
                    // ensureSuffix("/") before being joined directly to the display name below.
                    relativePath = relativePath.ensureSuffix("/")
                }

                val name = columnCursor.getString(MediaStore.MediaColumns.DISPLAY_NAME)

                // A null mimeType can be used to identify a directory.
                val columnIndex: Int = columnCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                // The directory test looks only at whether the MIME type column is null; the
                // column must exist or getColumnIndexOrThrow throws.
                val isDirectory = columnCursor.isNull(columnIndex)

                val rawFile = File(columnCursor.getString(MediaStore.MediaColumns.DATA))
                // File attributes may come back null; both timestamps then fall back to
                // File.lastModified, so created and modified times are equal in that case.
                val attrs = FoldersExporter.getFileAttributes(rawFile)

                val modifiedMs = attrs?.lastModifiedTime()?.toMillis() ?: rawFile.lastModified()
                val createdMs = attrs?.creationTime()?.toMillis() ?: rawFile.lastModified()

                val builder = Metadata2.DEFAULT_INSTANCE.createBuilder()
                // The stored path is the plain concatenation of the relative path and the display
                // name, with no separator added here.
                val path = "$relativePath$name"
                ProtoSetters.setPath(path, builder)

                // Directories are only marked as such and get no MIME type or size; regular files
                // get both.
                if (isDirectory) {
                    ProtoSetters.markAsDirectory(builder)
                } else {
                    val value = columnCursor.getString(MediaStore.MediaColumns.MIME_TYPE)
                    builder.copyOnWrite()
                    val message = builder.instance as Metadata2
                    // Bit 2 in bitField marks the MIME type as present, mirroring what the setter
                    // helpers do for the other fields.
                    message.bitField = message.bitField or 2
                    message.mimeType = value
                    ProtoSetters.setSize(columnCursor.getLong(MediaStore.MediaColumns.SIZE), builder)
                }
                // Both timestamps are written for files and directories alike, after the
                // type-specific fields.
                ProtoSetters.setCreatedTime(createdMs, builder)
                ProtoSetters.setModifiedTime(modifiedMs, builder)

                val metadata = ProtoSetters.buildMetadata(builder)

                // Directories carry no File, so consumers of FileOrFolder must expect a null file
                // for them.
                val file = if (isDirectory) null else rawFile
                return FileOrFolder(metadata, file)

            }

            17 -> {
                (target as UrlRequest).cancel()
                // The request is cancelled through the network library's UrlRequest, and the
                // branch returns Unit.
                Unit
            }
            18 -> {
                (target as FileStreamSession).connection.close()
                Unit
            }
            19 -> {
                val p2pParticipant = target as kotlinx.coroutines.CompletableDeferred<Unit>
                val unit = Unit
                // The result of complete is not checked, so calling this on a deferred that was
                // already completed or cancelled has no further effect here.
                p2pParticipant.complete(unit)
                unit
            }
            else -> {
                (target as java.util.concurrent.Future<*>).cancel(false)
                // Any caseId not listed above, including negatives, behaves like case 1 and
                // requires target to be a Future.
                Unit
            }
        }
    }
}
