/*
 * Holds helpers for a device migration flow: a lazily built descriptor for one unary
 * credential-recovery RPC, small mappers between codes, enums and strings, setters that write
 * fields of protocol message builders, and one background import work request. The instance
 * methods read the platform contacts provider through a ContentReader. Each data kind has a
 * single-contact query and a batch query that fetches many raw contacts in one IN query and groups
 * rows by raw_contact_id. No state is shared between these queries; only the companion's cached
 * descriptor is shared, and it is guarded by a lock.
 */
package unnamed
import androidx.fragment.app.DialogFragment

import android.provider.ContactsContract

import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.TimeUnit
import androidx.work.OneTimeWorkRequest

/**
 * The primary constructor is private, and the class keeps no instance fields, so an instance only
 * serves as a receiver for the query methods.
 */
open class MigrationHelpers private constructor() {

    /**
     * Ignores its argument and delegates to the private constructor, so the bytes are not stored.
     */
    constructor(bytes: ByteArray?) : this()

    /**
     * Ignores its argument in the same way as the byte-array constructor.
     */
    constructor(value: Int) : this()

    companion object {
        // Volatile, so a write from one thread is seen by readers on other threads; @JvmField
        // exposes it to Java as a plain static field with no accessor.
        @JvmField
        @Volatile
        var serviceDescriptor: ServiceDescription? = null

        // Cache for the descriptor built by getKeyMaterialRestoredMethod. It stays null until the
        // first call completes and is written inside the class lock.
        @Volatile
        private var restoreMethod: MethodDescriptor? = null

        // Uses double-checked locking. Most calls read the volatile cache once and return. Only
        // callers that find it null take the class lock and check again, so the descriptor is
        // built once even when several threads race on the first call.
        @JvmStatic
        fun getKeyMaterialRestoredMethod(): MethodDescriptor {
            // Copying the volatile field into a local means the fast path reads it once, and the
            // value returned is the one that was tested.
            var localHandle = restoreMethod
            if (localHandle == null) {
                synchronized(MigrationHelpers::class.java) {
                    // Read again under the lock, because another thread may have finished building
                    // while this one was waiting.
                    localHandle = restoreMethod
                    if (localHandle == null) {
                        val builder = MethodDescriptor.d()
                        // Unary: one request message in and one response message out per call.
                        builder.c = GrpcMethodType.UNARY
                        // The full method name is made from the service name and the method name;
                        // the server routes the call on this pair.
                        builder.d =
                            MethodDescriptor.b(
                                "com.google.android.apps.restore.osmigration.data.credentials.importer.recovery.proto.CredentialRecoveryService",
                                "OnKeyMaterialRestored",
                            )
                        builder.b()
                        val request = CredentialRecoveryRequest.DEFAULT_INSTANCE
                        val extensionRegistry: EmptyExtensionRegistry = ProtoLiteUtils.a
                        // Requests are encoded with a marshaller built from the request type's
                        // default instance, which also acts as the parser prototype.
                        builder.a = ProtoLiteMarshaller(request)
                        val response = CredentialRecoveryResponse.DEFAULT_INSTANCE
                        // Responses are decoded with a marshaller built in the same way from the
                        // response type's default instance.
                        builder.b = ProtoLiteMarshaller(
                            response,
                        )
                        localHandle = builder.a()
                        // Published only after the descriptor is fully built, so a thread on the
                        // lock-free path sees either null or a complete descriptor.
                        restoreMethod = localHandle
                    }
                }
            }
            // Both branches leave localHandle non-null at this point, so the assertion does not
            // fire.
            return localHandle!!
        }

        // Maps a credential type string to a category. "basic-auth" and "generated-password" both
        // give PASSWORDS. Any other string, including the empty string and differently cased
        // spellings, gives null, so callers must handle the null.
        @JvmStatic
        fun parseCredentialType(typeString: String): CredentialType? =
            when (typeString) {
                "basic-auth" -> CredentialType.PASSWORDS
                "passkey" -> CredentialType.PASSKEYS
                "totp" -> CredentialType.OTPS
                "generated-password" ->
                    CredentialType.PASSWORDS

                else -> null
            }

        // Code 0 and every code outside 1..6 produce the same string "null", so callers cannot
        // tell an unset code from an out-of-range one.
        // guess: a value of no known kind is described by its string form.
        @JvmStatic
        fun describeUnknown(value: Any?): String = value.toString()

        // guess: a byte count as the events' toString shows it, in binary units (no context here
        // for the platform's formatter)
        @JvmStatic
        fun formatSize(bytes: Long): String {
            // Units grow by factors of 1024. The loop stops at TB, so larger sizes stay in TB with
            // a value above 1024.
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            var value = bytes.toDouble()
            var unit = 0
            // Example: 1536 divides once to 1.5 with unit 1, so the result is "1.5 KB". 1023 never
            // enters the loop. A negative count also skips the loop and falls to the bytes branch.
            while (value >= 1024 && unit < units.size - 1) {
                value /= 1024
                unit++
            }
            // Byte counts print as the exact whole number, as in "1023 B". Larger units print with
            // one decimal, and Locale.US keeps a dot as the decimal separator whatever the device
            // locale.
            return if (unit == 0) "$bytes B" else String.format(java.util.Locale.US, "%.1f %s", value, units[unit])
        }

        // Gives the constant name for codes 1 to 6, for example 4 gives "NO_MATCH".
        @JvmStatic
        fun describeMatchType(code: Int): String =
            when (code) {
                0 -> "null"
                1 -> "OTHER"
                2 -> "MATCH_FREE"
                3 -> "MATCH_PAID"
                4 -> "NO_MATCH"
                5 -> "BLACKLISTED"
                6 -> "SERVER_LOOKUP_FAILED"
                else -> "null"
            }

        // Builds a unique-work request for the pending credentials import worker. Both durations
        // are counted in hours: maxBackoff becomes the initial delay, and initialBackoff becomes
        // the period, with no flex interval.
        @JvmStatic
        fun buildImportWorkRequest(
            initialBackoff: Long,
            maxBackoff: Long,
            policy: Int,
        ): OneTimeWorkRequest {
            val builder = WorkRequests.builder(PendingCredentialsImportWorker::class.java)
            // The unique name is the worker's full class name, so requests built here share one
            // name. The policy value decides how a new request treats one already queued under
            // that name.
            builder.setUniqueWork(
                UniqueWork(
                    "com.google.android.apps.restore.osmigration.data.credentials.importer.worker.PendingCredentialsImportWorker",
                    policy,
                ),
            )
            // Example: maxBackoff 6 delays the first run by six hours after enqueueing.
            builder.delay = WorkDuration(maxBackoff, TimeUnit.HOURS)
            builder.setPeriodic(
                PeriodicSchedule(
                    WorkDuration(initialBackoff, TimeUnit.HOURS),
                    FlexInterval.NONE,
                ),
            )
            return builder.build()
        }

        // The cast throws ClassCastException if the builder holds any message other than
        // EntryList.
        @JvmStatic
        fun buildEntryListMessage(builder: MessageBuilder<*>): EntryList =
            builder.p() as EntryList

        // Reads the entries of the message held by the builder without building it.
        // Collections.unmodifiableList is a read-only view over entries_, not a copy, so later
        // changes to that list show through. The cast throws ClassCastException for any other
        // message type.
        @JvmStatic
        fun wrapUnmodifiableList(builder: MessageBuilder<*>): ProtoList2<Any?> =
            ProtoList2(
                Objects.requireNonNull(
                    Collections.unmodifiableList(
                        (builder.b as EntryList).entries_,
                    ),
                ),
            )

        // Returns the channel bound to this file, so closing one of them also closes the other.
        @JvmStatic
        fun getFileChannel(file: RandomAccessFile): FileChannel =
            file.channel

        // Strips leading and trailing slashes from the path, then appends the segment in lower case.
        @JvmStatic
        fun appendPathSegment(path: String, segment: String): String =
            (path.trim('/') + "/" + segment).lowercase(Locale.ROOT)

        // Example: 1 maps to UnknownValues.unrecognizedNumber(), 2 maps to 0 and 5 maps to 3.
        // Inputs of 0 or below give negative results; they are not checked here.
        @JvmStatic
        fun toEnumIndex(value: Int): Int =
            if (value == 1) UnknownValues.unrecognizedNumber() else value - 2

        @JvmStatic
        fun buildStatusMessage(builder: MessageBuilder<*>): TwoIntMessageG =
            builder.p() as
                    TwoIntMessageG

        // Writes a status code into the builder's current message. The value passes through
        // MergedCallCredentials.e before it is stored.
        @JvmStatic
        fun setStatusCode(value: Int, builder: MessageBuilder<*>) {
            builder.s()

            // The cast throws ClassCastException if the builder holds any message other than
            // TwoIntMessageG.
            val instance = builder.b as TwoIntMessageG

            val companion = TwoIntMessageG.DEFAULT_INSTANCE

            instance.firstValue = MergedCallCredentials.e(value)
            // Bit 0 of bitField0_ marks firstValue as present. OR-ing keeps the presence bits of
            // other fields.
            instance.bitField0_ = instance.bitField0_ or 0x00000001
        }

        @JvmStatic
        fun buildResource(builder: MessageBuilder<*>): ResourceProto =
            builder.p() as
                    ResourceProto

        // Sets the name field on the ResourceProto held by the builder. The cast throws for any
        // other message type.
        @JvmStatic
        fun setResourceName(
            value: String,
            builder: MessageBuilder<*>,
        ) {
            builder.s()

            val instance = builder.b as ResourceProto

            val companion = ResourceProto.DEFAULT_INSTANCE

            // The presence bit and the value are written together, so the field is never marked
            // set without a name, or the reverse.
            instance.bitField0 = instance.bitField0 or 0x00000001
            instance.name = value
        }

        // SizedContent is not sealed: anything that is not FileData is taken as ByteContent, and
        // another SizedContent throws ClassCastException here.
        @JvmStatic
        fun getLength(data: SizedContent): Long =
            when (data) {
                is FileData -> data.size
                else -> (data as ByteContent).bytes.size.toLong()
            }

        // True only for the four DISCONTINUED statuses. Every other CompletionStatus, including
        // any added later, gives false.
        @JvmStatic
        fun isDiscontinued(status: CompletionStatus) = status == CompletionStatus.DISCONTINUED ||
                status == CompletionStatus.DISCONTINUED_NO_GOOGLE_ACCOUNT ||
                status == CompletionStatus.DISCONTINUED_EXHAUSTED_RETRIES ||
                status == CompletionStatus.DISCONTINUED_USER_CANCELLATION

        // True only when the url is empty and the code that HashUtil.forNumber derives from width
        // equals 2.
        @JvmStatic
        fun isEmptyDescriptionType2(proto: Thumbnail): Boolean =
            proto.url.isEmpty() && HashUtil.forNumber(proto.width).let { code -> code != 0 && code == 2 }

        // True only when the code derived from width equals 7; the url is not checked here.
        @JvmStatic
        fun isTypeSeven(proto: Thumbnail): Boolean =
            HashUtil.forNumber(proto.width).let { code -> code != 0 && code == 7 }

        // Goes by ordinal position: ordinal n in 0..3 gives n + 3, so the second constant gives 4.
        // Reordering the enum's constants changes the codes, and any ordinal above 3 throws
        // NoWhenBranchMatchedException.
        @JvmStatic
        fun removalBehaviorCode(behavior: AccountRemovalBehavior): Int =
            when (behavior.ordinal) {
                0 -> 3
                1 -> 4
                2 -> 5
                3 -> 6
                else -> throw NoWhenBranchMatchedException()
            }

        // Three-way encoding that keeps "unset" apart from false: null gives 2, true gives 3 and
        // false gives 4.
        @JvmStatic
        fun mapNullableBoolean(value: Boolean?) =
            when (value) {
                null -> 2
                true -> 3
                false -> 4
            }

        // Sends both the negative-button and the positive-button events of the dialog to the same
        // handler, which must tell them apart by their class.
        @JvmStatic
        fun registerHandlers(
            fragment: DialogFragment,
            handler: EventHandler,
        ) {
            FragmentEvents.addListener(fragment, NegativeButtonEvent::class.java) { event -> handler.handle(event) }
            FragmentEvents.addListener(fragment, PositiveButtonEvent::class.java) { event -> handler.handle(event) }
        }

        @JvmStatic
        fun buildFileIdentifier(builder: MessageBuilder<*>): FileContentIdentifier =
            builder.p() as
                    FileContentIdentifier

        // Stores the value as the identifier and fixes the identifier type to 1 in the same call.
        // The cast throws for any other message type.
        @JvmStatic
        fun setFileIdentifierPath(
            value: String,
            builder: MessageBuilder<*>,
        ) {
            builder.s()

            val instance = builder.b as FileContentIdentifier

            val companion = FileContentIdentifier.defaultInstance

            instance.identifierType = 1
            instance.identifierValue = value
        }

        // Runs the importer's pending-credentials pass with the DEFERRED_RETRY stage and returns
        // whatever that pass returns; it suspends until the pass finishes.
        @JvmStatic
        suspend fun runDeferredRetry(importer: CredentialImporter): Any? =
            importer.importPendingCredentials(ImportStage.DEFERRED_RETRY)

        // Packs the UUID into 16 bytes: the 8 most significant bytes first, then the 8 least
        // significant ones.
        @JvmStatic
        fun uuidToByteString(uuid: UUID): qou {

            // ByteBuffer writes longs big-endian by default, so each half comes out most
            // significant byte first.
            val mostSignificantBits: ByteArray = ByteBuffer.allocate(8).putLong(uuid.mostSignificantBits).array()
            val leastSignificantBits: ByteArray = ByteBuffer.allocate(8).putLong(uuid.leastSignificantBits).array()

            // copyOf pads the first half to 16 bytes with zeros. The arraycopy below then fills
            // bytes 8 to 15 with the second half.
            val finalBytes: ByteArray = Arrays.copyOf(mostSignificantBits, 16)

            System.arraycopy(
                leastSignificantBits, 0, finalBytes, 8,
                8,
            )

            val output = qou.s(finalBytes)

            return output
        }

        // Maps by ResultCode ordinal, position by position: ordinal 0 is UNSPECIFIED and ordinal
        // 28 is UNRECOGNIZED. Reordering ResultCode changes the mapping, and ordinals above 28
        // throw NoWhenBranchMatchedException.
        @JvmStatic
        fun mapResourceType(type: ResultCode): ResourceType =
            when (type.ordinal) {
                0 -> ResourceType.RESOURCE_TYPE_UNSPECIFIED
                1 -> ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS
                2 -> ResourceType.RESOURCE_TYPE_ACCOUNTS
                3 -> ResourceType.RESOURCE_TYPE_ALARMS
                4 -> ResourceType.RESOURCE_TYPE_APPS
                5 -> ResourceType.RESOURCE_TYPE_BROWSER_DATA
                6 -> ResourceType.RESOURCE_TYPE_CALENDARS
                7 -> ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS
                8 -> ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS
                9 -> ResourceType.RESOURCE_TYPE_CALL_LOGS
                10 -> ResourceType.RESOURCE_TYPE_CONTACTS
                11 -> ResourceType.RESOURCE_TYPE_CONTACTS_PHOTOS
                12 -> ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS
                13 -> ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT
                14 -> ResourceType.RESOURCE_TYPE_MESSAGES
                15 -> ResourceType.RESOURCE_TYPE_MESSAGES_ATTACHMENTS
                16 -> ResourceType.RESOURCE_TYPE_MESSAGES_CONVERSATIONS
                17 -> ResourceType.RESOURCE_TYPE_MESSAGES_PARTICIPANTS
                18 -> ResourceType.RESOURCE_TYPE_MUSIC_PLAYLISTS
                19 -> ResourceType.RESOURCE_TYPE_MUSIC_TRACKS
                20 -> ResourceType.RESOURCE_TYPE_NOTES
                21 -> ResourceType.RESOURCE_TYPE_NOTES_ATTACHMENTS
                22 -> ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS
                23 -> ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS
                24 -> ResourceType.RESOURCE_TYPE_RECORDINGS
                25 -> ResourceType.RESOURCE_TYPE_WALLET_CARDS
                26 -> ResourceType.RESOURCE_TYPE_WALLPAPERS
                27 -> ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS
                28 -> ResourceType.UNRECOGNIZED
                else -> throw NoWhenBranchMatchedException()
            }
    }

    /**
     * Returns null when the contact has no website rows, so callers never receive a WebsiteData
     * with an empty list.
     */
    suspend fun queryWebsites(reader: ContentReader, rawContactId: String): WebsiteData? {
        // Matches Data rows by both mimetype and raw_contact_id. Each row is turned into a
        // WebsiteUrl by the shared row mapper, and the cast throws if the mapper yields any other
        // type.
        val rows = reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = WebsiteData.COLUMNS,
            selection = "mimetype = ? AND raw_contact_id = ?",
            selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE,
                rawContactId,
            ),
            sortOrder = null,
            rowMapper = { cursor -> (DataRowMapper.WEBSITE(ReadOnlyCursor(cursor)) as WebsiteUrl) },
        )

        val urls = ArrayList<ItemDescriptor?>()
        for (website in rows) {
            urls.add(website.url)
        }

        return if (urls.isEmpty()) {
            null
        } else {
            WebsiteData(urls)
        }
    }

    /**
     * Batch form of queryWebsites. Ids that have no website rows are left out of the map instead
     * of mapping to null, and an empty id list returns at once without a query.
     */
    suspend fun queryWebsitesBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, WebsiteData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        // One placeholder for each id keeps the ids out of the SQL text. Example: three ids give
        // "?,?,?".
        val inPlaceholders = rawContactIds.joinToString(",") { "?" }
        val urlsById = LinkedHashMap<String, MutableList<ItemDescriptor?>>()

        // The query result is not used; rows are collected by the rowMapper side effect into
        // urlsById.
        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + WebsiteData.COLUMNS,
            selection = "mimetype = ? AND raw_contact_id IN (" + inPlaceholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor ->
                urlsById.getOrPut(cursor.getString(0)) { mutableListOf() }.add((DataRowMapper.WEBSITE(ReadOnlyCursor(cursor)) as WebsiteUrl).url)
            },
        )

        return urlsById.mapValues { WebsiteData(it.value) }
    }

    /**
     * Always returns a StructuredPostalData, with an empty list when the contact has no postal
     * rows.
     */
    suspend fun queryPostalAddresses(reader: ContentReader, rawContactId: String): StructuredPostalData =
        StructuredPostalData(
            reader.query(
                uri = ContactsContract.Data.CONTENT_URI,
                projection = StructuredPostalData.COLUMNS,
                selection = "mimetype = ? AND raw_contact_id = ?",
                selectionArgs = arrayOf(
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                    rawContactId,
                ),
                sortOrder = null,
                rowMapper = { cursor -> (DataRowMapper.POSTAL_ADDRESS(ReadOnlyCursor(cursor)) as ContentSelection) },
            ),
        )

    /**
     * Batch form of queryPostalAddresses; only ids with at least one address row appear in the
     * map.
     */
    suspend fun queryPostalAddressesBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, StructuredPostalData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val addressesById = LinkedHashMap<String, MutableList<ContentSelection>>()
        val inPlaceholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + StructuredPostalData.COLUMNS,
            selection = "mimetype = ? AND raw_contact_id IN (" + inPlaceholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor ->
                addressesById.getOrPut(cursor.getString(0)) { mutableListOf() }.add((DataRowMapper.POSTAL_ADDRESS(ReadOnlyCursor(cursor)) as ContentSelection))
            },
        )

        return addressesById.mapValues { StructuredPostalData(it.value) }
    }

    /**
     * An empty result gives null. More than one row is logged as an error and only the first row
     * is kept. No sort order is passed, so "first" is whatever order the provider returns.
     */
    suspend fun queryStructuredName(reader: ContentReader, rawContactId: String): StructuredNameData? {
        val structuredNameDatas = reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = StructuredNameData.COLUMNS,
            selection = "mimetype = ? AND raw_contact_id = ?",
            selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                rawContactId,
            ),
            sortOrder = null,
            rowMapper = { cursor -> (DataRowMapper.STRUCTURED_NAME_DATA(ReadOnlyCursor(cursor)) as StructuredNameData) },
        )

        if (structuredNameDatas.size > 1) {
            StructuredNameData.TYPE_NAME.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/StructuredNameData\$Companion", "getStructuredNameDataForId", 77, "StructuredNameData.kt")
                .D(
                    "Found %d structured names for id %s. Contact proto only supports one - using the first.",
                    structuredNameDatas.size,
                    rawContactId,
                )
        }

        return structuredNameDatas.firstOrNull()
    }

    /**
     * Batch form of queryStructuredName. putIfAbsent keeps the first row seen for each id, in line
     * with the single query, but without logging extra rows.
     */
    suspend fun queryStructuredNamesBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, StructuredNameData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val projection = arrayOf("raw_contact_id") + StructuredNameData.COLUMNS
        val result = LinkedHashMap<String, StructuredNameData>()
        val inPlaceholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = projection,
            selection = "mimetype = ? AND raw_contact_id IN (" + inPlaceholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor -> result.putIfAbsent(cursor.getString(0), (DataRowMapper.STRUCTURED_NAME_DATA(ReadOnlyCursor(cursor)) as StructuredNameData)) },
        )

        return result
    }

    /**
     * Always returns a RelationData. The rows go through the NICKNAME row mapper and are cast to
     * ItemReference.
     */
    suspend fun queryRelations(reader: ContentReader, rawContactId: String) =
        RelationData(
            reader.query(
                uri = ContactsContract.Data.CONTENT_URI,
                projection = RelationData.COLUMNS,
                selection = "mimetype = ? AND raw_contact_id = ?",
                selectionArgs = arrayOf(
                    ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE,
                    rawContactId,
                ),
                sortOrder = null,
                rowMapper = { cursor -> (DataRowMapper.NICKNAME(ReadOnlyCursor(cursor)) as ItemReference) },
            ),
        )

    /**
     * Batch form of queryRelations; only ids with relation rows appear.
     */
    suspend fun queryRelationsBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, RelationData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val relationsById = LinkedHashMap<String, MutableList<ItemReference>>()
        val inPlaceholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + RelationData.COLUMNS,
            selection = "mimetype = ? AND raw_contact_id IN (" + inPlaceholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor ->
                relationsById.getOrPut(cursor.getString(0)) { mutableListOf() }.add((DataRowMapper.NICKNAME(ReadOnlyCursor(cursor)) as ItemReference))
            },
        )

        return relationsById.mapValues { RelationData(it.value) }
    }

    /**
     * Looks the contact up by _id in the RawContacts table rather than in Data. No row gives null,
     * and more than one row is logged with the first one kept.
     */
    suspend fun queryRawContact(reader: ContentReader, rawContactId: String): RawContactsData? {
        val rawContactsDataList = reader.query(
            uri = ContactsContract.RawContacts.CONTENT_URI,
            projection = RawContactsData.PROJECTION,
            selection = "_id = ?",
            selectionArgs = arrayOf(rawContactId),
            sortOrder = null,
            rowMapper = { cursor -> (DataRowMapper.RAW_CONTACT(ReadOnlyCursor(cursor)) as RawContactsData) },
        )

        if (rawContactsDataList.size > 1) {
            RawContactsData.logger.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/RawContactsData\$Companion", "getRawContactsDataForId", 58, "RawContactsData.kt")
                .D(
                    "Found %d RawContactsDatas for id %s. Contact proto only supports one - using the first.",
                    rawContactsDataList.size,
                    rawContactId,
                )
        }

        return rawContactsDataList.firstOrNull()
    }

    /**
     * Unlike the Data-table batches, no raw_contact_id column is prepended. The key is column 0 of
     * RawContactsData.PROJECTION, and putIfAbsent keeps the first row per key.
     */
    suspend fun queryRawContactsBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, RawContactsData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val result = LinkedHashMap<String, RawContactsData>()
        val inPlaceholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.RawContacts.CONTENT_URI,
            projection = RawContactsData.PROJECTION,
            selection = "_id IN (" + inPlaceholders + ")",
            selectionArgs = rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor -> result.putIfAbsent(cursor.getString(0), (DataRowMapper.RAW_CONTACT(ReadOnlyCursor(cursor)) as RawContactsData)) },
        )

        return result
    }

    /**
     * Reads photo rows for every contact, with no id filter, grouped by raw_contact_id in column
     * 0. The map and its lists are returned as built, so callers can change them.
     */
    suspend fun queryPhotos(reader: ContentReader): Map<String, MutableList<PhotoIdInfo>> {
        val photosById = LinkedHashMap<String, MutableList<PhotoIdInfo>>()

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id", "_id", "photo_file_id"),
            selection = "mimetype = ?",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
            sortOrder = null,
            rowMapper = { cursor ->
                photosById.getOrPut(cursor.getString(0)) { mutableListOf() }.add((DataRowMapper.PHOTO_ID(ReadOnlyCursor(cursor)) as PhotoIdInfo))
            },
        )

        return photosById
    }

    /**
     * Always returns a PhotoIdsData, possibly empty. The list is copied into an ArrayList before
     * it is wrapped.
     */
    suspend fun queryPhoto(reader: ContentReader, rawContactId: String): PhotoIdsData {
        val photoIds = ArrayList(
            reader.query(
                uri = ContactsContract.Data.CONTENT_URI,
                projection = arrayOf("_id", "photo_file_id"),
                selection = "raw_contact_id = ? AND mimetype = ?",
                selectionArgs = arrayOf(
                    rawContactId,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE,
                ),
                sortOrder = null,
                rowMapper = { cursor -> (DataRowMapper.PHOTO_ID(ReadOnlyCursor(cursor)) as PhotoIdInfo) },
            ),
        )

        return PhotoIdsData(photoIds)
    }

    /**
     * Always returns a PhoneData, with an empty list when the contact has no phone rows.
     */
    suspend fun queryPhoneNumbers(reader: ContentReader, rawContactId: String) =
        PhoneData(
            reader.query(
                uri = ContactsContract.Data.CONTENT_URI,
                projection = PhoneData.PROJECTION,
                selection = "mimetype = ? AND raw_contact_id = ?",
                selectionArgs = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                    rawContactId,
                ),
                sortOrder = null,
                rowMapper = { cursor -> (DataRowMapper.PHONE(ReadOnlyCursor(cursor)) as ItemIdentifier) },
            ),
        )

    /**
     * Batch form of queryPhoneNumbers; only ids with phone rows appear in the map.
     */
    suspend fun queryPhoneNumbersBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, PhoneData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val phonesById = LinkedHashMap<String, MutableList<ItemIdentifier>>()
        val inPlaceholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + PhoneData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id IN (" + inPlaceholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor ->
                phonesById.getOrPut(cursor.getString(0)) { mutableListOf() }.add((DataRowMapper.PHONE(ReadOnlyCursor(cursor)) as ItemIdentifier))
            },
        )

        return phonesById.mapValues { PhoneData(it.value) }
    }

    /**
     * No row gives null. More than one row is logged as an error and the first is used.
     */
    suspend fun queryOrganization(reader: ContentReader, rawContactId: String): OrganizationData? {
        val organizationDataList = reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = OrganizationData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id = ?",
            selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                rawContactId,
            ),
            sortOrder = null,
            rowMapper = { cursor -> (DataRowMapper.ORGANIZATION(ReadOnlyCursor(cursor)) as OrganizationData) },
        )

        if (organizationDataList.size > 1) {
            OrganizationData.LOGGER.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/OrganizationData\$Companion", "getOrganizationDataForId", 54, "OrganizationData.kt")
                .D(
                    "Found %d organizationDataList for id %s. Contact proto only supports one - using the first.",
                    organizationDataList.size,
                    rawContactId,
                )
        }

        return organizationDataList.firstOrNull()
    }

    /**
     * Batch form of queryOrganization: keeps the first row per id, does not log extra rows, and
     * leaves out ids with no rows.
     */
    suspend fun queryOrganizationsBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, OrganizationData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val result = LinkedHashMap<String, OrganizationData>()
        val placeholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + OrganizationData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id IN (" + placeholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor -> result.putIfAbsent(cursor.getString(0), (DataRowMapper.ORGANIZATION(ReadOnlyCursor(cursor)) as OrganizationData)) },
        )

        return result
    }

    /**
     * No note row gives null. More than one row is logged as an error and the first is used.
     */
    suspend fun queryNote(reader: ContentReader, rawContactId: String): NoteData? {
        val noteDataList = reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = NoteData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id = ?",
            selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE,
                rawContactId,
            ),
            sortOrder = null,
            rowMapper = { cursor -> (DataRowMapper.NOTE(ReadOnlyCursor(cursor)) as NoteData) },
        )

        if (noteDataList.size > 1) {
            NoteData.LOGGER.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/NoteData\$Companion", "getNoteDataForId", 31, "NoteData.kt")
                .D(
                    "Found %d notes for id %s. Contact proto only supports one - using the first.",
                    noteDataList.size,
                    rawContactId,
                )
        }

        return noteDataList.firstOrNull()
    }

    /**
     * Batch form of queryNote; putIfAbsent keeps the first note per id.
     */
    suspend fun queryNotesBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, NoteData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val result = LinkedHashMap<String, NoteData>()
        val placeholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + NoteData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id IN (" + placeholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor -> result.putIfAbsent(cursor.getString(0), (DataRowMapper.NOTE(ReadOnlyCursor(cursor)) as NoteData)) },
        )

        return result
    }

    /**
     * Always returns a NicknameData, even when there are no rows.
     */
    suspend fun queryNickname(reader: ContentReader, rawContactId: String): NicknameData {
        val rows = reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = NicknameData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id = ?",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE, rawContactId),
            sortOrder = null,
            rowMapper = { cursor -> (DataRowMapper.STRUCTURED_NAME(ReadOnlyCursor(cursor)) as StructuredName) },
        )
        // The first TYPE_DEFAULT row supplies the nickname and the first TYPE_MAIDEN_NAME row
        // supplies the maiden name. Rows of any other type are ignored, and a type with no row
        // leaves that field null.
        val defaultNickname = rows.firstOrNull { it.type == ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT }?.name
        val maidenName = rows.firstOrNull { it.type == ContactsContract.CommonDataKinds.Nickname.TYPE_MAIDEN_NAME }?.name
        return NicknameData(defaultNickname, maidenName)
    }

    /**
     * Same selection rules as queryNickname, applied per id. Ids with no nickname rows are left
     * out of the map, while queryNickname would give NicknameData(null, null) for them.
     */
    suspend fun queryNicknamesBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, NicknameData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val nicknamesById = LinkedHashMap<String, MutableList<StructuredName>>()
        val placeholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + NicknameData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id IN (" + placeholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor ->
                nicknamesById.getOrPut(cursor.getString(0)) { mutableListOf() }.add((DataRowMapper.STRUCTURED_NAME(ReadOnlyCursor(cursor)) as StructuredName))
            },
        )

        return nicknamesById.mapValues { (_, rows) ->
            val defaultNickname = rows.firstOrNull { it.type == ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT }?.name
            val maidenName = rows.firstOrNull { it.type == ContactsContract.CommonDataKinds.Nickname.TYPE_MAIDEN_NAME }?.name
            NicknameData(defaultNickname, maidenName)
        }
    }

    /**
     * Always returns an EventData. Its birthday field is null when no birthday row parses.
     */
    suspend fun queryEvents(reader: ContentReader, rawContactId: String): EventData {
        val eventDatas = reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = EventData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id = ?",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, rawContactId),
            sortOrder = null,
            rowMapper = { cursor -> (DataRowMapper.EVENT(ReadOnlyCursor(cursor)) as EventInfo) },
        )

        val events = ArrayList<RangeLookup>()
        var birthday: NumericRange? = null

        for (eventData in eventDatas) {
            // Rows with no start date, or with a date ContactDateParser cannot parse, are dropped
            // without logging.
            val startDate = eventData.startDate ?: continue
            val parsedDate = ContactDateParser.parseContactDate(startDate) ?: continue

            // Birthdays go into their own field and not into the event list. With several birthday
            // rows the last parsed one wins.
            if (eventData.type == ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY) {
                birthday = parsedDate
                continue
            }

            val mappedType = ExporterContactTypeMapper.mapTypeWithConverter12(eventData.type, eventData.customLabel)
            // Types the mapper cannot translate are logged and skipped, so the list holds only
            // mapped events.
            if (mappedType == null) {
                EventData.LOGGER.e()
                    .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/EventData\$Companion", "getEventDataForId", 52, "EventData.kt")
                    .v("Missing contact event type")
                continue
            }

            // A fresh builder is taken from the default instance for each event; the date and type
            // setters write into it before buildEvent.
            val builder = RangeLookup.DEFAULT_INSTANCE.p()
            FlowFactories.setEventDate(parsedDate, builder)
            FlowFactories.setEventType(mappedType, builder)
            events.add(FlowFactories.buildEvent(builder))
        }

        val result = EventData(birthday, events)
        eventDatas.size
        return result
    }

    /**
     * Batch form of queryEvents with the same date and birthday rules. Rows whose type cannot be
     * mapped are skipped here without logging.
     */
    suspend fun queryEventsBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, EventData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val eventsById = LinkedHashMap<String, MutableList<EventInfo>>()
        val placeholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + EventData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id IN (" + placeholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor ->
                eventsById.getOrPut(cursor.getString(0)) { mutableListOf() }.add((DataRowMapper.EVENT(ReadOnlyCursor(cursor)) as EventInfo))
            },
        )

        return eventsById.mapValues { (_, eventDatas) ->
            val events = ArrayList<RangeLookup>()
            var birthday: NumericRange? = null

            for (eventData in eventDatas) {
                val startDate = eventData.startDate ?: continue
                val parsedDate = ContactDateParser.parseContactDate(startDate) ?: continue

                // As in queryEvents, the last parsed birthday row for a contact wins.
                if (eventData.type == ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY) {
                    birthday = parsedDate
                    continue
                }

                ExporterContactTypeMapper.mapTypeWithConverter12(eventData.type, eventData.customLabel)?.let { type ->
                    val builder = RangeLookup.DEFAULT_INSTANCE.p()
                    FlowFactories.setEventDate(parsedDate, builder)
                    FlowFactories.setEventType(type, builder)
                    events.add(FlowFactories.buildEvent(builder))
                }
            }

            EventData(birthday, events)
        }
    }

    suspend fun queryEmails(reader: ContentReader, rawContactId: String): EmailData {
        val rows = reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = EmailData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id = ?",
            selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                rawContactId,
            ),
            sortOrder = null,
            rowMapper = { cursor -> (DataRowMapper.LABEL(ReadOnlyCursor(cursor)) as ItemLabel) },
        )

        // Keeps only emails whose address field is set and not empty.
        val emails = ArrayList<ItemLabel>()
        for (email in rows) {
            // Bit 0 of bitField0_ is checked with the length so that an unset field and an empty
            // address are both skipped.
            if ((email.bitField0_ and 1) != 0 && email.text_.length > 0) {
                emails.add(email)
            }
        }
        val result = EmailData(emails)
        rows.size
        return result
    }

    /**
     * Batch form of queryEmails. The rows are wrapped as returned, with no check on the address
     * presence bit or its length.
     */
    suspend fun queryEmailsBatch(reader: ContentReader, rawContactIds: List<String>): Map<String, EmailData> {
        if (rawContactIds.isEmpty()) return emptyMap()

        val emailsById = LinkedHashMap<String, MutableList<ItemLabel>>()
        val placeholders = rawContactIds.joinToString(",") { "?" }

        reader.query(
            uri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf("raw_contact_id") + EmailData.PROJECTION,
            selection = "mimetype = ? AND raw_contact_id IN (" + placeholders + ")",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) + rawContactIds.toTypedArray(),
            sortOrder = null,
            rowMapper = { cursor ->
                emailsById.getOrPut(cursor.getString(0)) { mutableListOf() }.add((DataRowMapper.LABEL(ReadOnlyCursor(cursor)) as ItemLabel))
            },
        )

        return emailsById.mapValues { EmailData(it.value) }
    }

    /**
     * Returns the _id of every raw contact whose deleted column equals "0". The ids are read as
     * strings from column 0 and copied into an ArrayList.
     */
    suspend fun queryDeletedRawContacts(reader: ContentReader): ContactIdsData =
        ContactIdsData(
            ArrayList(
                reader.query(
                    uri = ContactsContract.RawContacts.CONTENT_URI,
                    projection = arrayOf("_id"),
                    selection = "deleted = ?",
                    selectionArgs = arrayOf("0"),
                    sortOrder = null,
                    rowMapper = { cursor -> cursor.getString(0) },
                ),
            ),
        )
}
