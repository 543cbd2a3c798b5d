package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Exports the device's contacts (the raw contacts that are not deleted) from the contacts
 * provider. The contact IDs are read once and kept; [runExport] starts filling a channel with the
 * contacts, read [queryBatchSize] raw contacts at a time (in one query per kind of data when
 * [batchQueries] is set, else contact by contact), and [exportNext] hands them out as contact
 * lists of at most the configured batch size, the last one marked as such.
 *
 * Each contact goes out as the app's contacts-transfer message ([RawContact]): its raw contact ID,
 * source ID, starred state, structured name, note, phone numbers and e-mail addresses. The
 * importer's own message for this transfer is in no file.
 */
class ContactsExporter(
  @JvmField val resolver: ContentGateway,
  private val scope: CoroutineScope,
  private val channelCapacity: Long,
  private val queryBatchSize: Long,
  private val batchQueries: Boolean,
) : ExportStep, ProgressListener2 {
  private val lock = Mutex()
  private val cursor = ByteProtoItem(ContactList.DEFAULT_INSTANCE, false)
  private var contactIds: List<String>? = null
  private var channel: Channel<RawContact>? = null
  private var fillJob: Job? = null
  private var offset = 0
  private var maxBatchSize: Int? = null

  override fun getCursor(): ExportCursor = cursor

  override suspend fun checkCapability(): MigrationCapability =
    MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")

  /** The IDs of the raw contacts that are not deleted, read once. */
  suspend fun getMemoizedContactIds(): List<String> =
    contactIds
      ?: run {
        logger.atInfo().withInjectedLogSite(TAG, "getMemoizedContactIds", 289, FILE)
          .log("Fetching contact IDs from provider")
        readContactIds().also { contactIds = it }
      }

  @Suppress("UNCHECKED_CAST")
  private suspend fun readContactIds(): List<String> =
    ContactIdsData.EMPTY.queryDeletedRawContacts(resolver).contactIds as List<String>

  override suspend fun index(): IndexingResult {
    logger.atInfo().withInjectedLogSite(TAG, "index", 0, FILE).log("Indexing contacts")
    val contacts = getMemoizedContactIds().chunked(chunkSize()).flatMap { buildContacts(it) }
    return IndexingResult(contacts.size, contacts.sumOf { it.getSerializedSize().toLong() })
  }

  /** Starts filling the channel with the contacts from the configured offset on, once. */
  suspend fun runExport() {
    lock.withLock {
      if (channel != null) return
      val ids = getMemoizedContactIds().drop(offset)
      val target = Channel<RawContact>(channelCapacity.toInt().coerceAtLeast(1))
      channel = target
      fillJob = scope.launch { fillChannel(target, ids) }
    }
  }

  private suspend fun fillChannel(target: Channel<RawContact>, ids: List<String>) {
    try {
      for (chunk in ids.chunked(chunkSize())) {
        for (contact in buildContacts(chunk)) {
          target.send(contact)
        }
      }
    } finally {
      target.close(null)
      logger.atInfo().withInjectedLogSite(TAG, "fillChannel\$<anonymous>", 174, FILE)
        .log("Exporting contacts into channel completed. Channel closed.")
    }
  }

  override suspend fun exportNext(): List<Any?> {
    val batchSize =
      maxBatchSize
        ?: run {
          logger.atSevere().withInjectedLogSite(TAG, "exportNext", 0, FILE)
            .log("configure() must be called with a non-null maxBatchSize before exportNext()")
          return emptyList()
        }
    runExport()
    val contacts = ArrayList<RawContact>()
    for (contact in channel!!) {
      contacts.add(contact)
    }
    val lists = contacts.chunked(batchSize).map { chunk ->
      val builder = ContactList.DEFAULT_INSTANCE.toBuilder()
      builder.copyOnWrite()
      val list = builder.instance as ContactList
      list.ensureContactsIsMutable()
      list.contacts.addAll(chunk)
      builder.build() as ContactList
    }
    @Suppress("UNCHECKED_CAST")
    return OsMigrationUtils.wrapWithLastFlag(lists) as List<Any?>
  }

  /** Builds the contacts of one chunk of raw contact IDs, in the IDs' order. */
  private suspend fun buildContacts(ids: List<String>): List<RawContact> {
    val helpers = ContactIdsData.EMPTY
    if (batchQueries) {
      val rawContacts = helpers.queryRawContactsBatch(resolver, ids)
      val names = helpers.queryStructuredNamesBatch(resolver, ids)
      val notes = helpers.queryNotesBatch(resolver, ids)
      val phones = helpers.queryPhoneNumbersBatch(resolver, ids)
      val emails = helpers.queryEmailsBatch(resolver, ids)
      return ids.map { id ->
        toContact(id, rawContacts[id], names[id], notes[id], phones[id], emails[id])
      }
    }
    return ids.map { id ->
      toContact(
        id,
        helpers.queryRawContact(resolver, id),
        helpers.queryStructuredName(resolver, id),
        helpers.queryNote(resolver, id),
        helpers.queryPhoneNumbers(resolver, id),
        helpers.queryEmails(resolver, id),
      )
    }
  }

  private fun toContact(
    id: String,
    rawContact: RawContactsData?,
    name: StructuredNameData?,
    note: NoteData?,
    phones: PhoneData?,
    emails: EmailData?,
  ): RawContact {
    val builder = RawContact.DEFAULT_INSTANCE.toBuilder()
    builder.copyOnWrite()
    val contact = builder.instance as RawContact
    contact.rawContactId = id.toLongOrNull() ?: 0L
    if (rawContact != null) {
      contact.sourceId = rawContact.sourceId ?: ""
      contact.starred = rawContact.isStarred == true
    }
    if (name != null) {
      val nameBuilder = ContactName.DEFAULT_INSTANCE.toBuilder()
      nameBuilder.copyOnWrite()
      val contactName = nameBuilder.instance as ContactName
      contactName.first = name.given ?: ""
      contactName.middle = name.middle ?: ""
      contactName.last = name.family ?: ""
      contactName.phoneticFirst = name.phoneticGiven ?: ""
      contactName.phoneticMiddle = name.phoneticMiddle ?: ""
      contactName.phoneticLast = name.phoneticFamily ?: ""
      contactName.namePrefix = name.prefix ?: ""
      contactName.nameSuffix = name.suffix ?: ""
      contact.structuredName = nameBuilder.build() as ContactName
      contact.bitField = contact.bitField or 4
    }
    contact.note = note?.note ?: ""
    val phoneEntries = ArrayList<PhoneEntry>()
    for (phone in phones?.telephoneNumbers.orEmpty()) {
      val phoneBuilder = PhoneEntry.DEFAULT_INSTANCE.toBuilder()
      phoneBuilder.copyOnWrite()
      (phoneBuilder.instance as PhoneEntry).number = (phone as ItemIdentifier).identifier_ ?: ""
      phoneEntries.add(phoneBuilder.build() as PhoneEntry)
    }
    contact.phones = ProtoMessage2.mutableCopy(contact.phones)
    contact.phones.addAll(phoneEntries)
    val emailEntries = ArrayList<EmailEntry>()
    for (email in emails?.emails.orEmpty()) {
      val emailBuilder = EmailEntry.DEFAULT_INSTANCE.toBuilder()
      emailBuilder.copyOnWrite()
      (emailBuilder.instance as EmailEntry).address = (email as ItemLabel).text_ ?: ""
      emailEntries.add(emailBuilder.build() as EmailEntry)
    }
    contact.emails = ProtoMessage2.mutableCopy(contact.emails)
    contact.emails.addAll(emailEntries)
    return builder.build() as RawContact
  }

  private fun chunkSize(): Int = queryBatchSize.toInt().coerceAtLeast(1)

  override fun onProgress(offset: Int?, maxBatchSize: Int?) {
    logger.atInfo().withInjectedLogSite(TAG, "configure", 0, FILE)
      .log("ContactsExporter configure offset: %s, maxBatchSize: %s", offset, maxBatchSize)
    if (offset != null) {
      this.offset = offset
    }
    this.maxBatchSize = maxBatchSize!!
  }

  /** Starts over: the channel is closed and drained, and the contact IDs are read again. */
  override fun onComplete() {
    fillJob?.cancel()
    fillJob = null
    channel?.let { it.close(null) }
    channel = null
    contactIds = null
    offset = 0
    maxBatchSize = null
  }

  /** Reads the contact IDs again after the export was restarted. */
  suspend fun resetForExportingRestart() {
    onComplete()
    logger.atInfo().withInjectedLogSite(TAG, "resetForExportingRestart", 308, FILE)
      .log("Fetching contact IDs from provider (post-reset)")
    contactIds = readContactIds()
  }

  override suspend fun exportItemsDone(status: OsMigrationStatus) {
    logger.atInfo().withInjectedLogSite(TAG, "exportItemsDone", 0, FILE)
      .log("Contacts exporting is done with status: %s.", status.name)
  }

  companion object {
    private const val TAG = "com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactsExporter"
    private const val FILE = "ContactsExporter.kt"

    @JvmField val logger: GoogleClassNameLogger = GoogleClassNameLogger.i(TAG)

    @JvmField val LOGGER: GoogleClassNameLogger = logger
  }
}
