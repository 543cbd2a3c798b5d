/*
 * Writes contacts received in a device-to-device ("d2d") transfer into the Android contacts
 * provider, and reads the contacts already on the device. writeContacts runs each incoming
 * RawContact through emptiness, account and duplicate checks. It turns each contact that passes
 * into a raw-contact insert plus data-row inserts that back-reference it, and applies them in
 * batches. When a batch fails or is too large, it shrinks the batch limits, then turns photos off,
 * and replays the batch. Counts from each committed batch are merged into instance maps and into
 * the ConnectionStats builder held in requestBuilder, which callers read after writeContacts
 * returns. fetchExistingContacts queries contacts, raw contacts and each data kind through
 * ReadContactHelper, joins the rows by raw contact id, and returns a ContactList.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;
import java.util.Objects;
import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances keep state across calls. The batch limits, the photo switch and the retry budget only
 * ever tighten. contactsGroupId caches the membership group once it is found. requestBuilder and
 * the three per-account maps are replaced at the start of every writeContacts call, so they
 * describe only the latest call.
 */
public final class WriteContactsHelper {
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/pixelmigrate/people/WriteContactsHelper");
    /**
     * Replaced with a fresh ConnectionStats builder at the start of each writeContacts call and
     * filled in as batches commit. It is public so the caller can build the finished stats after
     * the call. It stays null until writeContacts first runs.
     */
    public ProtoBuilder requestBuilder;
    /**
     * Number of incoming raw contacts per account type, counted over the whole input before any
     * filtering. Contacts with an empty account type are grouped under the placeholder label from
     * getAccountTypeOrDefault. Reported at the end as totalCountsByAccount.
     */
    private Map rawContactCountsByAccount;
    private final ContentResolver contentResolver;
    /**
     * Maps an account type to a SparseIntArray of skip-reason code to count, covering reasons 1 to
     * 7. mergeCounts fills it from each batch. At the end of writeContacts it becomes the
     * skippedCountsByAccount entries and the overall skip totals.
     */
    private Map fieldCountsByAccount;
    /**
     * Written-contact count per account type, covering only batches whose applyBatch succeeded. A
     * batch that is replayed contributes only once, after it finally commits.
     */
    private Map writtenCountsByAccount;
    /**
     * Used only by fetchExistingContacts, for its queries, its column readers and the context used
     * in the permission check.
     */
    private final ReadContactHelper readHelper;
    /**
     * Stored from the constructor. writeContacts reports into the ContactCountsBuilder passed to
     * it as an argument, not into this field.
     */
    public final ContactCountsBuilder progressListener;
    public final Context context;
    public final DenylistLoader options;
    /**
     * Title of the group that non-com.google contacts are added to. When it is empty, the
     * title_contacts_group string resource is used instead.
     */
    private final String groupTitle;
    /**
     * -1 means the group has not been resolved yet, or that creating it failed. Any other value is
     * the group's provider row id. -2 appears only briefly inside writeContacts, to mean the
     * lookup found no group and one must be created.
     */
    private long contactsGroupId;
    /**
     * Number of written contacts that closes a batch. It starts at 20 and is halved once, by
     * shift, when a batch first fails: 20 becomes 10. The value persists for later writeContacts
     * calls on the same instance.
     */
    private int maxContactsPerBatch;
    /**
     * Number of full-size photos (not thumbnails) that closes a batch. It is halved with the
     * contact limit on the first failure: 5 >> 1 gives 2.
     */
    private int maxPhotosPerBatch = 5;
    /**
     * Cleared on the second failed batch. Once false, no later contact written by this instance
     * gets a photo row, in this call or in later ones.
     */
    private boolean photosEnabled = true;
    /**
     * Retry budget for failed batches, shared across all writeContacts calls on the instance. At 2
     * the next failure halves the batch limits. At 1 it disables photos. At 0 a failure is
     * rethrown. Only writeContacts decrements it; applyBatchWithRetry just reads it.
     */
    private int retryLevel = 2;
    /**
     * Supplies the reason-5 check through matchesExisting. When its existingSignatures is
     * non-null, it also supplies the reason-7 check. The signature helpers used for the
     * in-transfer duplicate check are static members of the same class.
     */
    public final DuplicateDetector duplicateDetector;

    /**
     * Starts with the group unresolved (-1) and a batch limit of 20 contacts. contentResolver must
     * not be null; the other arguments are stored as given.
     */
    public WriteContactsHelper(Context context, ContentResolver contentResolver, ReadContactHelper readContactHelper, DenylistLoader denylistLoader, String groupTitle, ContactCountsBuilder progressListener) {
        this.context = context;
        // Null check.
        contentResolver.getClass();
        this.contentResolver = contentResolver;
        this.options = denylistLoader;
        this.groupTitle = groupTitle;
        this.duplicateDetector = new DuplicateDetector((char[]) null);
        this.contactsGroupId = -1L;
        this.maxContactsPerBatch = 20;
        this.readHelper = readContactHelper;
        this.progressListener = progressListener;
    }

    /**
     * True when the contact has a display name, a structured name (bit 4), a nickname entry (bit
     * 1), any phone, any email, or an organization (bit 2) with a non-empty title or company.
     * Example: a contact with only a postal address returns false. writeContacts uses this to fill
     * the listener's "without display name" counts. Unlike hasExtraData, a null contact is not
     * handled here.
     */
    public static boolean hasSyncableData(RawContact rawContact) {
        if (!rawContact.displayName.isEmpty() || (rawContact.bitField & 4) != 0 || (rawContact.bitField & 1) != 0 || !rawContact.phones.isEmpty() || !rawContact.emails.isEmpty()) {
            return true;
        }
        // An organization flagged as present but with an empty title and company does not count.
        // Example: one that has only a department returns false unless an earlier test matched.
        if ((rawContact.bitField & 2) != 0) {
            OrganizationDetails organizationDetails = rawContact.organization;
            if (organizationDetails == null) {
                // An unset message field reads as null, so the default instance stands in and
                // gives empty strings, letting the test run without a null check.
                organizationDetails = OrganizationDetails.DEFAULT_INSTANCE;
            }
            if (!organizationDetails.title.isEmpty() || !organizationDetails.company.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A broader test than hasSyncableData; a null contact gives false. Any of the following makes
     * it true: an account type, a display name, a note, photo bytes or a thumbnail, a photo path,
     * any entry in the email, phone, postal, website, IM, relation, identity or note-entry lists,
     * the organization bit, a SIP address, or a structured name. A nickname counts only when bit 1
     * is set and its name is non-empty. writeContacts uses this for the "without information"
     * counts.
     */
    public static boolean hasExtraData(RawContact rawContact) {
        if (rawContact == null) {
            return false;
        }
        if (!rawContact.accountType.isEmpty() || !rawContact.displayName.isEmpty() || rawContact.emails.size() != 0 || rawContact.phones.size() != 0 || rawContact.postalAddresses.size() != 0 || !rawContact.note.isEmpty() || !rawContact.photoThumbnail.isEmpty() || !rawContact.photo.isEmpty() || ((rawContact.bitField & 1) != 0 && !(rawContact.nickname == null ? NameDetails.DEFAULT_INSTANCE : rawContact.nickname).name.isEmpty())) {
            return true;
        }
        if (rawContact.websites.size() != 0 || (rawContact.bitField & 2) != 0 || rawContact.ims.size() != 0 || rawContact.relations.size() != 0 || rawContact.identities.size() != 0 || !rawContact.sipAddress.isEmpty() || rawContact.noteEntries.size() != 0 || !rawContact.photoPath.isEmpty()) {
            return true;
        }
        // Only the structured-name bit is left to decide the result.
        if ((rawContact.bitField & 4) == 0) {
            return false;
        }
        return true;
    }

    /**
     * True when a structured name is present (bit 4) and its prefix or suffix is non-empty. `true
     * ^ x` is just the negation of x. Example: prefix "Dr" with an empty suffix gives true ^
     * (false && true) = true. Each written contact that passes adds one to the optional-name-data
     * count.
     */
    static boolean hasOptionalNameData(RawContact rawContact) {
        if (rawContact == null || (rawContact.bitField & 4) == 0) {
            return false;
        }
        return true ^ ((rawContact.structuredName == null ? ContactName.DEFAULT_INSTANCE : rawContact.structuredName).namePrefix.isEmpty() && (rawContact.structuredName == null ? ContactName.DEFAULT_INSTANCE : rawContact.structuredName).nameSuffix.isEmpty());
    }

    /**
     * Same pattern as hasOptionalNameData, but it checks the three phonetic parts. Any non-empty
     * phonetic first, middle or last name makes it true, as long as bit 4 is set. A null contact
     * gives false.
     */
    static boolean hasOptionalFieldData(RawContact rawContact) {
        if (rawContact == null || (rawContact.bitField & 4) == 0) {
            return false;
        }
        return true ^ ((rawContact.structuredName == null ? ContactName.DEFAULT_INSTANCE : rawContact.structuredName).phoneticFirst.isEmpty() && (rawContact.structuredName == null ? ContactName.DEFAULT_INSTANCE : rawContact.structuredName).phoneticMiddle.isEmpty() && (rawContact.structuredName == null ? ContactName.DEFAULT_INSTANCE : rawContact.structuredName).phoneticLast.isEmpty());
    }

    /**
     * Counts the contacts accepted by the SwitchablePredicate built with selector 4. A null list
     * counts as 0. The long count from the stream is narrowed to int.
     */
    public static final int countSyncableContacts(ContactList contactList) {
        if (contactList == null) {
            return 0;
        }
        return (int) Collection$_EL.stream(contactList.contacts).filter(new SwitchablePredicate(4)).count();
    }

    /**
     * Same as countSyncableContacts, but uses the SwitchablePredicate built with selector 5; a
     * null list counts as 0.
     */
    public static final int countNonSyncableContacts(ContactList contactList) {
        if (contactList == null) {
            return 0;
        }
        return (int) Collection$_EL.stream(contactList.contacts).filter(new SwitchablePredicate(5)).count();
    }

    /**
     * Folds one committed batch into the stats builder. Written contacts, photos, thumbnails,
     * their byte totals and truncated operations are added to the values already stored. The
     * email, postal, relation, structured-name and optional-data counts are assigned outright,
     * because writeContacts passes running totals for those. Every field write is preceded by
     * copyOnWrite and sets that field's presence bit in bitField0_.
     */
    static void addToStats(ProtoBuilder builder, int writtenContacts, int photos, int thumbnails, long photoBytes, long thumbnailBytes, long contactsWithEmail, long contactsWithPostal, long contactsWithRelation, long truncatedOperations, long structuredNames, long optionalFieldData, long optionalNameData) {
        // The old total is read before copyOnWrite, and the sum is written to the instance
        // obtained after it. Example: 10 stored plus a batch of 10 writes 20.
        int writtenTotal = ((ConnectionStats) builder.instance).writtenContacts + writtenContacts;
        builder.copyOnWrite();
        ConnectionStats connectionStats = (ConnectionStats) builder.instance;
        connectionStats.bitField0_ |= 1;
        connectionStats.writtenContacts = writtenTotal;
        int photosTotal = connectionStats.writtenPhotos + photos;
        builder.copyOnWrite();
        ConnectionStats connectionStats2 = (ConnectionStats) builder.instance;
        connectionStats2.bitField0_ |= 2;
        connectionStats2.writtenPhotos = photosTotal;
        int thumbnailsTotal = connectionStats2.writtenThumbnails + thumbnails;
        builder.copyOnWrite();
        ConnectionStats connectionStats3 = (ConnectionStats) builder.instance;
        connectionStats3.bitField0_ |= 4;
        connectionStats3.writtenThumbnails = thumbnailsTotal;
        long photoBytesTotal = connectionStats3.photoBytes + photoBytes;
        builder.copyOnWrite();
        ConnectionStats connectionStats4 = (ConnectionStats) builder.instance;
        connectionStats4.bitField0_ |= 8;
        connectionStats4.photoBytes = photoBytesTotal;
        long thumbnailBytesTotal = connectionStats4.thumbnailBytes + thumbnailBytes;
        builder.copyOnWrite();
        ConnectionStats connectionStats5 = (ConnectionStats) builder.instance;
        connectionStats5.bitField0_ |= 16;
        connectionStats5.thumbnailBytes = thumbnailBytesTotal;
        // From here on the fields are overwritten, not summed. writeContacts never resets its
        // email, postal, relation, name and optional-data counters between batches, so each value
        // passed in already covers all earlier batches.
        builder.copyOnWrite();
        ConnectionStats connectionStats6 = (ConnectionStats) builder.instance;
        connectionStats6.bitField0_ |= 512;
        connectionStats6.contactsWithEmail = contactsWithEmail;
        builder.copyOnWrite();
        ConnectionStats connectionStats7 = (ConnectionStats) builder.instance;
        connectionStats7.bitField0_ |= 1024;
        connectionStats7.contactsWithPostal = contactsWithPostal;
        builder.copyOnWrite();
        ConnectionStats connectionStats8 = (ConnectionStats) builder.instance;
        connectionStats8.bitField0_ |= 2048;
        connectionStats8.contactsWithRelation = contactsWithRelation;
        builder.copyOnWrite();
        ConnectionStats connectionStats9 = (ConnectionStats) builder.instance;
        connectionStats9.bitField0_ |= 8192;
        connectionStats9.structuredNames = structuredNames;
        builder.copyOnWrite();
        ConnectionStats connectionStats10 = (ConnectionStats) builder.instance;
        connectionStats10.bitField0_ |= 16384;
        connectionStats10.contactsWithOptionalFieldData = optionalFieldData;
        builder.copyOnWrite();
        ConnectionStats connectionStats11 = (ConnectionStats) builder.instance;
        connectionStats11.bitField0_ |= 32768;
        connectionStats11.contactsWithOptionalNameData = optionalNameData;
        // Truncation is measured per batch, so this field is accumulated like the written counts
        // rather than assigned.
        long truncatedTotal = connectionStats11.truncatedOperations + truncatedOperations;
        builder.copyOnWrite();
        ConnectionStats connectionStats12 = (ConnectionStats) builder.instance;
        connectionStats12.bitField0_ |= 4096;
        connectionStats12.truncatedOperations = truncatedTotal;
    }

    /**
     * Inserts one visible group with the given title under the com.google account named
     * accountName, and returns its id. The id is parsed from the last path segment of the insert
     * result URI. Returns -1 when the batch gives no result, the result URI is null, the provider
     * call fails, or the segment is not a number. Callers treat -1 as "no group".
     */
    private final long createContactsGroup(String title, String accountName) {
        Logger2 logger2 = LOGGER;
        ((LogBuilder) ((LogBuilder) logger2.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "createContactsGroup", 978, "WriteContactsHelper.java")).log("Creating contacts group %s in d2d transfer for account %s.", title, accountName);
        ArrayList arrayList = new ArrayList();
        arrayList.add(ContentProviderOperation.newInsert(ContactsContract.Groups.CONTENT_URI).withValue("account_name", accountName).withValue("account_type", "com.google").withValue("group_visible", 1).withValue("title", title).build());
        try {
            ContentProviderResult[] applyBatch = this.contentResolver.applyBatch("com.android.contacts", arrayList);
            // Either condition leaves no URI to take the id from, so no id can be returned.
            if (applyBatch.length <= 0 || applyBatch[0].uri == null) {
                return -1L;
            }
            ((LogBuilder) ((LogBuilder) logger2.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "createContactsGroup", 993, "WriteContactsHelper.java")).log("Create contacts group %s succeeds.", title);
            // Example: a result URI ending in segment "42" returns 42. A non-numeric segment
            // throws NumberFormatException, which the catch below turns into -1.
            return Long.parseLong(applyBatch[0].uri.getLastPathSegment());
        } catch (OperationApplicationException | RemoteException | NumberFormatException e) {
            ErrorLogger.logException(LOGGER.atWarning(), "Failed to create contacts group in d2d transfer.", "com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "createContactsGroup", '\u03e5', "WriteContactsHelper.java", e);
            return -1L;
        }
    }

    /**
     * Key used for all per-account maps. An empty account type is grouped under the literal
     * placeholder, so contacts without an account are still counted and reported.
     */
    private static String getAccountTypeOrDefault(RawContact rawContact) {
        return rawContact.accountType.isEmpty() ? "Account Type N/A" : rawContact.accountType;
    }

    /**
     * Adds one to the count for reason under accountType, creating the SparseIntArray on first
     * use. SparseIntArray.get returns 0 for a missing key, so the first call stores 1. Example:
     * two reason-3 skips for one account type leave {3: 2}.
     */
    private static void incrementCount(Map map, String accountType, int reason) {
        SparseIntArray sparseIntArray = (SparseIntArray) map.get(accountType);
        if (sparseIntArray == null) {
            sparseIntArray = new SparseIntArray();
            map.put(accountType, sparseIntArray);
        }
        sparseIntArray.put(reason, sparseIntArray.get(reason) + 1);
    }

    /**
     * Adds every reason count from a batch's map into fieldCountsByAccount, creating entries as
     * needed. fieldCountsByAccount must already be set, which writeContacts does before its loop.
     * Example: existing {1: 2} plus batch {1: 1, 5: 3} gives {1: 3, 5: 3}.
     */
    private final void mergeCounts(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String accountType = (String) entry.getKey();
            SparseIntArray sparseIntArray = (SparseIntArray) this.fieldCountsByAccount.get(accountType);
            if (sparseIntArray == null) {
                sparseIntArray = new SparseIntArray();
                this.fieldCountsByAccount.put(accountType, sparseIntArray);
            }
            SparseIntArray sparseIntArray2 = (SparseIntArray) entry.getValue();
            // Walks the batch array by position and uses keyAt to get each reason code, so only
            // reasons present in the batch are touched.
            for (int i = 0; i < sparseIntArray2.size(); i++) {
                int keyAt = sparseIntArray2.keyAt(i);
                sparseIntArray.put(keyAt, sparseIntArray.get(keyAt) + sparseIntArray2.get(keyAt));
            }
        }
    }

    /**
     * Applies a batch. On failure it tightens the instance limits for the next attempt and then
     * rethrows; it never retries by itself. TransactionTooLargeException is a RemoteException
     * subclass, so both it and OperationApplicationException trigger tightening, while other
     * RemoteExceptions are rethrown unchanged. Because writeContacts decrements retryLevel after
     * this returns, the first qualifying failure (level 2) halves the limits, the second (level 1)
     * turns photos off, and at level 0 nothing changes.
     */
    private final void applyBatchWithRetry(ArrayList arrayList) throws OperationApplicationException, RemoteException {
        try {
            this.contentResolver.applyBatch("com.android.contacts", arrayList);
        } catch (RemoteException | OperationApplicationException e) {
            if (e instanceof TransactionTooLargeException || (e instanceof OperationApplicationException)) {
                int level = this.retryLevel;
                if (level > 0) {
                    if (level == 2) {
                        // Integer halving: 20 becomes 10 and 5 becomes 2. This branch runs at most
                        // once per instance, because writeContacts moves retryLevel from 2 to 1
                        // straight after.
                        this.maxContactsPerBatch >>= 1;
                        this.maxPhotosPerBatch >>= 1;
                    } else {
                        // Reached at level 1. Photos are dropped for the rest of the instance's
                        // life, shrinking later batches without touching the batch limits again.
                        this.photosEnabled = false;
                    }
                }
            }
            // Always rethrown, so writeContacts decides whether to replay the batch or to give up.
            throw e;
        }
    }

    /**
     * Unions set into the set stored under key in sparseArray, creating a new HashSet when the key
     * is absent. writeContacts uses it to record each written contact's signature for the current
     * batch, and to move a committed batch's sets into the transfer-wide map.
     */
    private static final void addToSparseSet(int key, Set set, SparseArray sparseArray) {
        Set set2 = (Set) sparseArray.get(key);
        if (set2 == null) {
            set2 = new HashSet();
        }
        set2.addAll(set);
        sparseArray.put(key, set2);
    }

    /**
     * Reads every contact in the default directory into a ContactList. Contact ids come first,
     * then the raw contacts of those ids, then each data kind keyed by raw contact id. Finally one
     * RawContact is assembled per raw contact id. Without READ_CONTACTS permission the list is
     * empty. A null cursor or SQLiteException in the contacts or raw-contacts query logs a warning
     * and returns null. A failure in any later data-kind query only drops that kind. Thread
     * interruption escapes as InterruptedException.
     */
    public final ContactList fetchExistingContacts() {
        try {
            try {
                ReadContactHelper helper = this.readHelper;
                ProtoBuilder contactListBuilder = ContactList.DEFAULT_INSTANCE.createBuilder();
                Logger2 readLogger = ReadContactHelper.LOGGER;
                ((LogBuilder) ((LogBuilder) readLogger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "readContactsBlockingPrivate", 224, "ReadContactHelper.java")).log("readContacts");
                GuavaImmutableList contacts;
                // The permission is checked against the helper's context. Failing it yields an
                // empty list rather than null, so callers can tell "no access" apart from "query
                // failed".
                if (!ContactsRestorer.hasPermission(helper.context, "android.permission.READ_CONTACTS")) {
                    ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "readContactsBlockingPrivate", 227, "ReadContactHelper.java")).log("Doesn't have READ_CONTACTS permission, give up reading contacts.");
                    contacts = ImmutableList.of();
                } else {
                    // directory=0 limits the query to the default directory
                    // (ContactsContract.Directory.DEFAULT), so remote directories are not read.
                    Uri uri = ContactsContract.Contacts.CONTENT_URI.buildUpon().appendQueryParameter("directory", "0").build();
                    // Usage statistics keyed by contact id.
                    Map usageByContactId = new HashMap();
                    // A SQLiteException here is wrapped in ContactsQueryException, and the outer
                    // catch turns it into a null result instead of a partial list.
                    try (Cursor cursor = helper.query(uri, ReadContactHelper.CONTACTS_PROJECTION)) {
                        if (cursor == null) {
                            throw new NullCursorException("Contacts query cursor is null.");
                        }
                        while (cursor.moveToNext()) {
                            long contactId = ReadContactHelper.getLong(cursor, "_id");
                            int timesContacted = ReadContactHelper.getInt(cursor, "times_contacted");
                            long lastTimeContacted = ReadContactHelper.getLong(cursor, "last_time_contacted");
                            // Keyed by aggregate contact id. Assembly later copies these usage
                            // numbers onto every raw contact of that contact.
                            usageByContactId.put(contactId, new ContactUsage(timesContacted, lastTimeContacted));
                        }
                    } catch (SQLiteException e) {
                        throw new ContactsQueryException("Fetching Contact Ids query failed.", e);
                    }
                    // Copy of the contact ids, used only to check whether each raw contact belongs
                    // to a contact found above.
                    HashSet contactIds = new HashSet(usageByContactId.keySet());
                    Map rawContactInfos = new HashMap();
                    try (Cursor cursor = helper.query(ContactsContract.RawContacts.CONTENT_URI, ReadContactHelper.RAW_CONTACTS_PROJECTION)) {
                        if (cursor == null) {
                            throw new NullCursorException("Raw contacts query cursor is null.");
                        }
                        while (cursor.moveToNext()) {
                            long rawContactId = ReadContactHelper.getLong(cursor, "_id");
                            long contactId = ReadContactHelper.getLong(cursor, "contact_id");
                            // Raw contacts whose contact id was not returned by the first query
                            // are left out entirely, along with all their data rows.
                            if (contactIds.contains(contactId)) {
                                RawContactInfo info = new RawContactInfo(rawContactId, contactId, ReadContactHelper.getString(cursor, "sourceid"), ReadContactHelper.getString(cursor, "account_type"), ReadContactHelper.getString(cursor, "account_name"), ReadContactHelper.getInt(cursor, "starred"));
                                Long key = rawContactId;
                                // If a raw id repeats, the first row is kept and the later one is
                                // only logged.
                                if (!rawContactInfos.containsKey(key)) {
                                    rawContactInfos.put(key, info);
                                } else {
                                    ((LogBuilder) ((LogBuilder) readLogger.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchRawContactsMap", 403, "ReadContactHelper.java")).log("Raw contact id already exists, this should not happen.");
                                }
                            }
                        }
                    } catch (SQLiteException e) {
                        throw new ContactsQueryException("Fetching raw contacts query failed.", e);
                    }
                    // Every data-kind query below keeps only rows whose raw_contact_id is in this
                    // set. The later single-valued kinds test rawContactInfos.containsKey instead,
                    // which checks the same keys.
                    HashSet rawContactIds = new HashSet(rawContactInfos.keySet());

                    // When the flag is on, the wider projection includes is_super_primary and each
                    // entry records it. When it is off, that column is neither queried nor read.
                    Boolean readSuperPrimary = (Boolean) BackupFlags.READ_SUPER_PRIMARY.get();
                    String[] emailProjection = readSuperPrimary.booleanValue() ? ReadContactHelper.EMAIL_PROJECTION_WITH_PRIMARY : ReadContactHelper.EMAIL_PROJECTION;
                    Map emailsByRawContactId = new HashMap();
                    // Rows for one raw contact are added in cursor order. A null cursor or
                    // SQLiteException is logged and leaves this map partly or fully empty without
                    // stopping the read.
                    try (Cursor cursor = helper.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, emailProjection)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (rawContactIds.contains(rawContactId)) {
                                    String address = ReadContactHelper.getString(cursor, "data1");
                                    int type = ReadContactHelper.getInt(cursor, "data2");
                                    String label = ReadContactHelper.getString(cursor, "data3");
                                    long timesUsed = ReadContactHelper.getLong(cursor, "times_used");
                                    long lastTimeUsed = ReadContactHelper.getLong(cursor, "last_time_used");
                                    ProtoBuilder emailBuilder = EmailEntry.DEFAULT_INSTANCE.createBuilder();
                                    // Null columns are skipped so the proto keeps its default
                                    // empty string, rather than having null written into the
                                    // field.
                                    if (address != null) {
                                        emailBuilder.copyOnWrite();
                                        ((EmailEntry) emailBuilder.instance).address = address;
                                    }
                                    emailBuilder.copyOnWrite();
                                    ((EmailEntry) emailBuilder.instance).type = type;
                                    if (label != null) {
                                        emailBuilder.copyOnWrite();
                                        ((EmailEntry) emailBuilder.instance).label = label;
                                    }
                                    emailBuilder.copyOnWrite();
                                    ((EmailEntry) emailBuilder.instance).timesUsed = timesUsed;
                                    emailBuilder.copyOnWrite();
                                    ((EmailEntry) emailBuilder.instance).lastTimeUsed = lastTimeUsed;
                                    if (readSuperPrimary) {
                                        // Any non-zero value counts as super primary.
                                        boolean superPrimary = ReadContactHelper.getInt(cursor, "is_super_primary") != 0;
                                        emailBuilder.copyOnWrite();
                                        ((EmailEntry) emailBuilder.instance).superPrimary = superPrimary;
                                    }
                                    // putIfAbsent creates the list on a raw contact's first email,
                                    // so the get on the next line always finds a list.
                                    Map$_EL.putIfAbsent(emailsByRawContactId, rawContactId, new ArrayList());
                                    ((List) emailsByRawContactId.get(rawContactId)).add((EmailEntry) emailBuilder.build());
                                }
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) readLogger.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchEmailMap", 420, "ReadContactHelper.java")).log("Email query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching email query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchEmailMap", '\u01c8', "ReadContactHelper.java", e);
                    }

                    // The flag is read again, so the phone projection follows the flag's value at
                    // this moment, separately from the email query.
                    readSuperPrimary = (Boolean) BackupFlags.READ_SUPER_PRIMARY.get();
                    String[] phoneProjection = readSuperPrimary.booleanValue() ? ReadContactHelper.PHONE_PROJECTION_WITH_PRIMARY : ReadContactHelper.PHONE_PROJECTION;
                    Map phonesByRawContactId = new HashMap();
                    try (Cursor cursor = helper.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (rawContactIds.contains(rawContactId)) {
                                    String number = ReadContactHelper.getString(cursor, "data1");
                                    int type = ReadContactHelper.getInt(cursor, "data2");
                                    String label = ReadContactHelper.getString(cursor, "data3");
                                    // times_used is read as int for phones but as long for emails,
                                    // matching the field types of the two entry protos.
                                    int timesUsed = ReadContactHelper.getInt(cursor, "times_used");
                                    long lastTimeUsed = ReadContactHelper.getLong(cursor, "last_time_used");
                                    ProtoBuilder phoneBuilder = PhoneEntry.DEFAULT_INSTANCE.createBuilder();
                                    if (number != null) {
                                        phoneBuilder.copyOnWrite();
                                        ((PhoneEntry) phoneBuilder.instance).number = number;
                                    }
                                    phoneBuilder.copyOnWrite();
                                    ((PhoneEntry) phoneBuilder.instance).type = type;
                                    if (label != null) {
                                        phoneBuilder.copyOnWrite();
                                        ((PhoneEntry) phoneBuilder.instance).label = label;
                                    }
                                    phoneBuilder.copyOnWrite();
                                    ((PhoneEntry) phoneBuilder.instance).timesUsed = timesUsed;
                                    phoneBuilder.copyOnWrite();
                                    ((PhoneEntry) phoneBuilder.instance).lastTimeUsed = lastTimeUsed;
                                    if (readSuperPrimary) {
                                        boolean superPrimary = ReadContactHelper.getInt(cursor, "is_super_primary") != 0;
                                        phoneBuilder.copyOnWrite();
                                        ((PhoneEntry) phoneBuilder.instance).superPrimary = superPrimary;
                                    }
                                    Map$_EL.putIfAbsent(phonesByRawContactId, rawContactId, new ArrayList());
                                    ((List) phonesByRawContactId.get(rawContactId)).add((PhoneEntry) phoneBuilder.build());
                                }
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchPhoneMap", 469, "ReadContactHelper.java")).log("Phone query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching phone query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchPhoneMap", '\u01f9', "ReadContactHelper.java", e);
                    }

                    Map websitesByRawContactId = new HashMap();
                    // Websites, IMs, relations, names, notes, nicknames and organizations go
                    // through queryByMimeType with a data MIME type. Emails, phones and postal
                    // addresses use their own content URIs.
                    try (Cursor cursor = helper.queryByMimeType("vnd.android.cursor.item/website", ReadContactHelper.WEBSITE_PROJECTION)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (!rawContactIds.contains(rawContactId)) {
                                    continue;
                                }
                                String url = ReadContactHelper.getString(cursor, "data1");
                                int type = ReadContactHelper.getInt(cursor, "data2");
                                String label = ReadContactHelper.getString(cursor, "data3");
                                ProtoBuilder websiteBuilder = WebsiteEntry.DEFAULT_INSTANCE.createBuilder();
                                if (url != null) {
                                    websiteBuilder.copyOnWrite();
                                    ((WebsiteEntry) websiteBuilder.instance).url = url;
                                }
                                websiteBuilder.copyOnWrite();
                                ((WebsiteEntry) websiteBuilder.instance).type = type;
                                if (label != null) {
                                    websiteBuilder.copyOnWrite();
                                    ((WebsiteEntry) websiteBuilder.instance).label = label;
                                }
                                Map$_EL.putIfAbsent(websitesByRawContactId, rawContactId, new ArrayList());
                                ((List) websitesByRawContactId.get(rawContactId)).add((WebsiteEntry) websiteBuilder.build());
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchWebsiteMap", 516, "ReadContactHelper.java")).log("Website query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching website query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchWebsiteMap", '\u0221', "ReadContactHelper.java", e);
                    }

                    Map postalsByRawContactId = new HashMap();
                    // Only the formatted address, type and label are read for each postal row.
                    try (Cursor cursor = helper.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, ReadContactHelper.POSTAL_PROJECTION)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (rawContactIds.contains(rawContactId)) {
                                    String formattedAddress = ReadContactHelper.getString(cursor, "data1");
                                    int type = ReadContactHelper.getInt(cursor, "data2");
                                    String label = ReadContactHelper.getString(cursor, "data3");
                                    ProtoBuilder postalBuilder = PostalEntry.DEFAULT_INSTANCE.createBuilder();
                                    if (formattedAddress != null) {
                                        postalBuilder.copyOnWrite();
                                        ((PostalEntry) postalBuilder.instance).formattedAddress = formattedAddress;
                                    }
                                    postalBuilder.copyOnWrite();
                                    ((PostalEntry) postalBuilder.instance).type = type;
                                    if (label != null) {
                                        postalBuilder.copyOnWrite();
                                        ((PostalEntry) postalBuilder.instance).label = label;
                                    }
                                    Map$_EL.putIfAbsent(postalsByRawContactId, rawContactId, new ArrayList());
                                    ((List) postalsByRawContactId.get(rawContactId)).add((PostalEntry) postalBuilder.build());
                                }
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchPostalMap", 640, "ReadContactHelper.java")).log("Postal query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching postal query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchPostalMap", '\u029e', "ReadContactHelper.java", e);
                    }

                    Map imsByRawContactId = new HashMap();
                    try (Cursor cursor = helper.queryByMimeType("vnd.android.cursor.item/im", ReadContactHelper.IM_PROJECTION)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (rawContactIds.contains(rawContactId)) {
                                    String address = ReadContactHelper.getString(cursor, "data1");
                                    int type = ReadContactHelper.getInt(cursor, "data2");
                                    String label = ReadContactHelper.getString(cursor, "data3");
                                    // IM rows also read the protocol from data5 and the custom
                                    // protocol from data6; the other list kinds stop at data3.
                                    int protocol = ReadContactHelper.getInt(cursor, "data5");
                                    String customProtocol = ReadContactHelper.getString(cursor, "data6");
                                    ProtoBuilder imBuilder = ImEntry.DEFAULT_INSTANCE.createBuilder();
                                    if (address != null) {
                                        imBuilder.copyOnWrite();
                                        ((ImEntry) imBuilder.instance).address = address;
                                    }
                                    imBuilder.copyOnWrite();
                                    ((ImEntry) imBuilder.instance).type = type;
                                    if (label != null) {
                                        imBuilder.copyOnWrite();
                                        ((ImEntry) imBuilder.instance).label = label;
                                    }
                                    imBuilder.copyOnWrite();
                                    ((ImEntry) imBuilder.instance).protocol = protocol;
                                    if (customProtocol != null) {
                                        imBuilder.copyOnWrite();
                                        ((ImEntry) imBuilder.instance).customProtocol = customProtocol;
                                    }
                                    Map$_EL.putIfAbsent(imsByRawContactId, rawContactId, new ArrayList());
                                    ((List) imsByRawContactId.get(rawContactId)).add((ImEntry) imBuilder.build());
                                }
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchImMap", 555, "ReadContactHelper.java")).log("Im query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching im query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchImMap", '\u024e', "ReadContactHelper.java", e);
                    }

                    Map relationsByRawContactId = new HashMap();
                    // Built the same way as websites: name, type and label per row, appended per
                    // raw contact.
                    try (Cursor cursor = helper.queryByMimeType("vnd.android.cursor.item/relation", ReadContactHelper.RELATION_PROJECTION)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (!rawContactIds.contains(rawContactId)) {
                                    continue;
                                }
                                String name = ReadContactHelper.getString(cursor, "data1");
                                int type = ReadContactHelper.getInt(cursor, "data2");
                                String label = ReadContactHelper.getString(cursor, "data3");
                                ProtoBuilder relationBuilder = RelationEntry.DEFAULT_INSTANCE.createBuilder();
                                if (name != null) {
                                    relationBuilder.copyOnWrite();
                                    ((RelationEntry) relationBuilder.instance).name = name;
                                }
                                relationBuilder.copyOnWrite();
                                ((RelationEntry) relationBuilder.instance).type = type;
                                if (label != null) {
                                    relationBuilder.copyOnWrite();
                                    ((RelationEntry) relationBuilder.instance).label = label;
                                }
                                Map$_EL.putIfAbsent(relationsByRawContactId, rawContactId, new ArrayList());
                                ((List) relationsByRawContactId.get(rawContactId)).add((RelationEntry) relationBuilder.build());
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchRelationMap", 601, "ReadContactHelper.java")).log("Relation query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching relation query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchRelationMap", '\u0276', "ReadContactHelper.java", e);
                    }

                    // Display name, note, nickname and organization are stored on RawContactInfo
                    // rather than in maps. Each holds one value, so when a raw contact has several
                    // rows of a kind, the last row read wins.
                    try (Cursor cursor = helper.queryByMimeType("vnd.android.cursor.item/name", ReadContactHelper.NAME_PROJECTION)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (rawContactInfos.containsKey(rawContactId)) {
                                    ((RawContactInfo) rawContactInfos.get(rawContactId)).displayName = ReadContactHelper.getString(cursor, "data1");
                                }
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchDisplayNameInfo", 766, "ReadContactHelper.java")).log("Display name query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching display name info query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchDisplayNameInfo", '\u030a', "ReadContactHelper.java", e);
                    }

                    // The note is only copied into the RawContact later if it is non-empty.
                    try (Cursor cursor = helper.queryByMimeType("vnd.android.cursor.item/note", ReadContactHelper.NOTE_PROJECTION)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (rawContactInfos.containsKey(rawContactId)) {
                                    ((RawContactInfo) rawContactInfos.get(rawContactId)).note = ReadContactHelper.getString(cursor, "data1");
                                }
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchNoteInfo", 746, "ReadContactHelper.java")).log("Note query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching note info query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchNoteInfo", '\u02f5', "ReadContactHelper.java", e);
                    }

                    // A nickname with an empty name is still stored here, but assembly drops it.
                    try (Cursor cursor = helper.queryByMimeType("vnd.android.cursor.item/nickname", ReadContactHelper.NICKNAME_PROJECTION)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (rawContactInfos.containsKey(rawContactId)) {
                                    String name = ReadContactHelper.getString(cursor, "data1");
                                    int type = ReadContactHelper.getInt(cursor, "data2");
                                    String label = ReadContactHelper.getString(cursor, "data3");
                                    ProtoBuilder nicknameBuilder = NameDetails.DEFAULT_INSTANCE.createBuilder();
                                    if (name != null) {
                                        nicknameBuilder.copyOnWrite();
                                        ((NameDetails) nicknameBuilder.instance).name = name;
                                    }
                                    nicknameBuilder.copyOnWrite();
                                    ((NameDetails) nicknameBuilder.instance).type = type;
                                    if (label != null) {
                                        nicknameBuilder.copyOnWrite();
                                        ((NameDetails) nicknameBuilder.instance).label = label;
                                    }
                                    ((RawContactInfo) rawContactInfos.get(rawContactId)).nickname = (NameDetails) nicknameBuilder.build();
                                }
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchNickNameInfo", 787, "ReadContactHelper.java")).log("Nickname query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching nickname info query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchNickNameInfo", '\u032f', "ReadContactHelper.java", e);
                    }

                    // All ten organization columns are copied when they are non-null. A raw
                    // contact with several organization rows keeps only the last one read.
                    try (Cursor cursor = helper.queryByMimeType("vnd.android.cursor.item/organization", ReadContactHelper.ORGANIZATION_PROJECTION)) {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Long rawContactId = ReadContactHelper.getLong(cursor, "raw_contact_id");
                                if (rawContactInfos.containsKey(rawContactId)) {
                                    String company = ReadContactHelper.getString(cursor, "data1");
                                    int type = ReadContactHelper.getInt(cursor, "data2");
                                    String label = ReadContactHelper.getString(cursor, "data3");
                                    String title = ReadContactHelper.getString(cursor, "data4");
                                    String department = ReadContactHelper.getString(cursor, "data5");
                                    String jobDescription = ReadContactHelper.getString(cursor, "data6");
                                    String symbol = ReadContactHelper.getString(cursor, "data7");
                                    String phoneticName = ReadContactHelper.getString(cursor, "data8");
                                    String officeLocation = ReadContactHelper.getString(cursor, "data9");
                                    String phoneticNameStyle = ReadContactHelper.getString(cursor, "data10");
                                    ProtoBuilder organizationBuilder = OrganizationDetails.DEFAULT_INSTANCE.createBuilder();
                                    if (company != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).company = company;
                                    }
                                    organizationBuilder.copyOnWrite();
                                    ((OrganizationDetails) organizationBuilder.instance).type = type;
                                    if (label != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).label = label;
                                    }
                                    if (title != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).title = title;
                                    }
                                    if (department != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).department = department;
                                    }
                                    if (jobDescription != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).jobDescription = jobDescription;
                                    }
                                    if (symbol != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).symbol = symbol;
                                    }
                                    if (phoneticName != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).phoneticName = phoneticName;
                                    }
                                    if (officeLocation != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).officeLocation = officeLocation;
                                    }
                                    if (phoneticNameStyle != null) {
                                        organizationBuilder.copyOnWrite();
                                        ((OrganizationDetails) organizationBuilder.instance).phoneticNameStyle = phoneticNameStyle;
                                    }
                                    ((RawContactInfo) rawContactInfos.get(rawContactId)).organization = (OrganizationDetails) organizationBuilder.build();
                                }
                            }
                        } else {
                            ((LogBuilder) ((LogBuilder) ReadContactHelper.LOGGER.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchOrganization", 680, "ReadContactHelper.java")).log("Organization query cursor is null.");
                        }
                    } catch (SQLiteException e) {
                        ErrorLogger.logException(ReadContactHelper.LOGGER.atWarning(), "Fetching organization info query failed.", "com/google/android/apps/pixelmigrate/people/ReadContactHelper", "fetchOrganization", '\u02e1', "ReadContactHelper.java", e);
                    }

                    BaseImmutableListBuilder listBuilder = GuavaImmutableList.d(rawContactInfos.size());
                    // Iterates a HashSet, so the order of the returned list is not defined.
                    for (Long rawContactId : (HashSet<Long>) rawContactIds) {
                        // Checked once per raw contact so a long read can be cancelled. The
                        // checked exception leaves through the sneakyThrow rethrow at the end of
                        // the method.
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                        RawContactInfo info = (RawContactInfo) rawContactInfos.get(rawContactId);
                        ProtoBuilder contactBuilder = RawContact.DEFAULT_INSTANCE.createBuilder();
                        long longValue = rawContactId;
                        contactBuilder.copyOnWrite();
                        ((RawContact) contactBuilder.instance).rawContactId = longValue;
                        long contactId = info.contactId;
                        contactBuilder.copyOnWrite();
                        ((RawContact) contactBuilder.instance).contactId = contactId;
                        String sourceId = info.sourceId;
                        // TextUtils.isEmpty covers both null and empty strings, so missing
                        // provider values leave the proto defaults in place.
                        if (!TextUtils.isEmpty(sourceId)) {
                            contactBuilder.copyOnWrite();
                            ((RawContact) contactBuilder.instance).sourceId = sourceId;
                        }
                        String accountType = info.accountType;
                        if (!TextUtils.isEmpty(accountType)) {
                            contactBuilder.copyOnWrite();
                            ((RawContact) contactBuilder.instance).accountType = accountType;
                        }
                        if (!TextUtils.isEmpty(info.displayName)) {
                            String displayName = info.displayName;
                            contactBuilder.copyOnWrite();
                            ((RawContact) contactBuilder.instance).displayName = displayName;
                        }
                        if (!TextUtils.isEmpty(info.note)) {
                            String note = info.note;
                            contactBuilder.copyOnWrite();
                            ((RawContact) contactBuilder.instance).note = note;
                        }
                        NameDetails nickname = info.nickname;
                        // A nickname is attached, and bit 1 set, only when its name is non-empty.
                        // hasSyncableData and hasExtraData read bit 1 to find nicknames.
                        if (nickname != null && !nickname.name.isEmpty()) {
                            contactBuilder.copyOnWrite();
                            RawContact rawContact = (RawContact) contactBuilder.instance;
                            rawContact.nickname = info.nickname;
                            rawContact.bitField |= 1;
                        }
                        OrganizationDetails organization = info.organization;
                        // Any organization row sets bit 2, even one whose strings are all empty.
                        if (organization != null) {
                            contactBuilder.copyOnWrite();
                            RawContact rawContact = (RawContact) contactBuilder.instance;
                            rawContact.organization = organization;
                            rawContact.bitField |= 2;
                        }
                        String accountName = info.accountName;
                        if (!TextUtils.isEmpty(accountName)) {
                            contactBuilder.copyOnWrite();
                            ((RawContact) contactBuilder.instance).accountName = accountName;
                        }
                        if (info.starred) {
                            contactBuilder.copyOnWrite();
                            ((RawContact) contactBuilder.instance).starred = true;
                        }
                        // Usage is looked up by aggregate contact id, so every raw contact of one
                        // contact gets the same counts.
                        ContactUsage usage = (ContactUsage) usageByContactId.get(contactId);
                        if (usage != null) {
                            int timesContacted = usage.timesContacted;
                            // When the contact was never contacted, the timestamp is dropped as
                            // well, whatever value it holds.
                            if (timesContacted > 0) {
                                contactBuilder.copyOnWrite();
                                ((RawContact) contactBuilder.instance).timesContacted = timesContacted;
                                // Example: a timestamp at or below the fixed lower bound, or one
                                // later than the current time, is discarded while timesContacted
                                // is still kept.
                                long lastTimeContacted = usage.lastTimeContacted;
                                // Only keep timestamps within a plausible range.
                                if (lastTimeContacted > 1240790401000L && lastTimeContacted < System.currentTimeMillis()) {
                                    contactBuilder.copyOnWrite();
                                    ((RawContact) contactBuilder.instance).lastTimeContacted = lastTimeContacted;
                                }
                            }
                        }
                        // Same value as rawContactId. Each list found for it is appended whole,
                        // and kinds with no rows add nothing.
                        Long key = info.rawContactId;
                        List emails = (List) emailsByRawContactId.get(key);
                        if (emails != null) {
                            contactBuilder.addAllEmails(emails);
                        }
                        List phones = (List) phonesByRawContactId.get(key);
                        if (phones != null) {
                            contactBuilder.addAllPhones(phones);
                        }
                        List websites = (List) websitesByRawContactId.get(key);
                        if (websites != null) {
                            contactBuilder.addAllWebsites(websites);
                        }
                        List ims = (List) imsByRawContactId.get(key);
                        if (ims != null) {
                            contactBuilder.addAllIms(ims);
                        }
                        List relations = (List) relationsByRawContactId.get(key);
                        if (relations != null) {
                            contactBuilder.addAllRelations(relations);
                        }
                        List postals = (List) postalsByRawContactId.get(key);
                        if (postals != null) {
                            contactBuilder.addAllPostalAddresses(postals);
                        }
                        listBuilder.add((RawContact) contactBuilder.build());
                    }
                    contacts = listBuilder.build();
                }
                // Reached both with the empty list from the permission check and with the
                // assembled list.
                contactListBuilder.addAllContacts(contacts);
                return (ContactList) contactListBuilder.build();
            } catch (ContactsQueryException | NullCursorException e) {
                // Only the contacts and raw-contacts queries throw these. The caller gets null,
                // which is distinct from an empty list.
                ErrorLogger.logException(LOGGER.atWarning(), "Failed to read contacts from target device.", "com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "fetchExistingContacts", '\u036d', "WriteContactsHelper.java", e);
                return null;
            }
        } catch (Throwable undeclared) {
            // Lets InterruptedException leave without a throws clause; unchecked exceptions pass
            // through the same path unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes the given raw contacts in batches. Each contact is either skipped with one reason
     * code or written. The codes are: 1 empty, 2 account type in excludedAccountTypes, 3
     * com.google contact not allowed, 5 matches existing device contacts, 6 duplicate of a contact
     * already written in this call, 7 signature matches an existing contact. When
     * targetAccountName is non-null, non-com.google contacts are written into that com.google
     * account. Results go into requestBuilder and four fields of progressListener. Provider
     * failures are rethrown once the retry budget runs out.
     */
    public final void writeContacts(RawContact[] rawContacts, Set excludedAccountTypes, String targetAccountName, ContactCountsBuilder progressListener) throws OperationApplicationException, RemoteException {
        try {
            Capabilities capabilities;
            // Stats start at zero with default capabilities. The builder becomes requestBuilder so
            // that addToStats can update it after each committed batch.
            ProtoBuilder statsBuilder = ConnectionStats.DEFAULT_INSTANCE.createBuilder();
            statsBuilder.copyOnWrite();
            ConnectionStats connectionStats = (ConnectionStats) statsBuilder.instance;
            connectionStats.bitField0_ |= 1;
            connectionStats.writtenContacts = 0;
            statsBuilder.copyOnWrite();
            ConnectionStats connectionStats2 = (ConnectionStats) statsBuilder.instance;
            connectionStats2.bitField0_ |= 2;
            connectionStats2.writtenPhotos = 0;
            statsBuilder.copyOnWrite();
            ConnectionStats connectionStats3 = (ConnectionStats) statsBuilder.instance;
            connectionStats3.bitField0_ |= 4;
            connectionStats3.writtenThumbnails = 0;
            statsBuilder.copyOnWrite();
            ConnectionStats connectionStats4 = (ConnectionStats) statsBuilder.instance;
            connectionStats4.bitField0_ |= 8;
            connectionStats4.photoBytes = 0L;
            statsBuilder.copyOnWrite();
            ConnectionStats connectionStats5 = (ConnectionStats) statsBuilder.instance;
            connectionStats5.bitField0_ |= 16;
            connectionStats5.thumbnailBytes = 0L;
            Capabilities capabilities2 = Capabilities.DEFAULT_INSTANCE;
            statsBuilder.copyOnWrite();
            ConnectionStats connectionStats6 = (ConnectionStats) statsBuilder.instance;
            capabilities2.getClass();
            connectionStats6.capabilities_ = capabilities2;
            connectionStats6.bitField0_ |= 64;
            this.requestBuilder = statsBuilder;
            // All seven skip totals start at zero and are marked present, so a call that skips
            // nothing still reports zeros.
            ProtoBuilder countsBuilder = ConnectionCounts.DEFAULT_INSTANCE.createBuilder();
            countsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts = (ConnectionCounts) countsBuilder.instance;
            connectionCounts.bitField |= 1;
            connectionCounts.skippedEmpty = 0;
            countsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts2 = (ConnectionCounts) countsBuilder.instance;
            connectionCounts2.bitField |= 2;
            connectionCounts2.skippedExcludedAccountType = 0;
            countsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts3 = (ConnectionCounts) countsBuilder.instance;
            connectionCounts3.bitField |= 4;
            connectionCounts3.skippedGoogleAccount = 0;
            countsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts4 = (ConnectionCounts) countsBuilder.instance;
            connectionCounts4.bitField |= 8;
            connectionCounts4.skippedOther = 0;
            countsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts5 = (ConnectionCounts) countsBuilder.instance;
            connectionCounts5.bitField |= 16;
            connectionCounts5.skippedMatchingExisting = 0;
            countsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts6 = (ConnectionCounts) countsBuilder.instance;
            connectionCounts6.bitField |= 32;
            connectionCounts6.skippedDuplicateInTransfer = 0;
            countsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts7 = (ConnectionCounts) countsBuilder.instance;
            connectionCounts7.bitField |= 64;
            connectionCounts7.skippedMatchingExistingSignature = 0;
            ConnectionCounts initialCounts = (ConnectionCounts) countsBuilder.build();
            ProtoBuilder builder = this.requestBuilder;
            builder.copyOnWrite();
            ConnectionStats connectionStats7 = (ConnectionStats) builder.instance;
            initialCounts.getClass();
            connectionStats7.skipCounts = initialCounts;
            connectionStats7.bitField0_ |= 32;
            // Reset on every call, so these maps reflect only this call. The batch limits, photo
            // switch, retry level and group id carry over from earlier calls.
            this.rawContactCountsByAccount = new HashMap();
            this.fieldCountsByAccount = new HashMap();
            this.writtenCountsByAccount = new HashMap();
            // Counts every input contact by account type before any filtering; the result becomes
            // totalCountsByAccount at the end. Example: two contacts with no account type and one
            // com.google contact give {placeholder: 2, com.google: 1}.
            for (RawContact rawContact : rawContacts) {
                String accountTypeOrDefault = getAccountTypeOrDefault(rawContact);
                Integer num = (Integer) this.rawContactCountsByAccount.get(accountTypeOrDefault);
                Map map = this.rawContactCountsByAccount;
                if (num == null) {
                    map.put(accountTypeOrDefault, 1);
                } else {
                    map.put(accountTypeOrDefault, Integer.valueOf(num.intValue() + 1));
                }
            }
            // A com.google contact's accountName must be in this set for the contact to be
            // written. The set's size also decides whether group membership is added: only when it
            // holds exactly one name.
            Set googleAccountNames = (Set) DesugarArrays.stream(AccountsUtils.getAccounts(this.context)).map(new SwitchFunction2(16)).filter(new SwitchablePredicate(6)).collect(Collectors.toSet());
            // First device account. Its name selects the group that non-com.google contacts join.
            Account account = AccountsUtils.getFirstAccount(this.context);
            // booleanValue allows writing com.google contacts. booleanValue2 turns on the reason-5
            // check and booleanValue3 the reason-6 check. All three are also recorded in the stats
            // capabilities below.
            boolean booleanValue = ((Boolean) BackupFlags.enableCopyGoogleContactsInD2dMigrate.get()).booleanValue();
            boolean booleanValue2 = ((Boolean) BackupFlags.enableSubsetMatchDeduping.get()).booleanValue();
            boolean booleanValue3 = ((Boolean) BackupFlags.enableExactMatchDedupingForSourceContacts.get()).booleanValue();
            // Starts from the capabilities set above, falling back to the default when unset, and
            // overlays the write and dedupe flags on a builder copy.
            Capabilities currentCapabilities = ((ConnectionStats) this.requestBuilder.instance).capabilities_;
            if (currentCapabilities == null) {
                capabilities = Capabilities.DEFAULT_INSTANCE;
            } else {
                capabilities = currentCapabilities;
            }
            ProtoBuilder capabilitiesBuilder = capabilities.toBuilder();
            capabilitiesBuilder.copyOnWrite();
            Capabilities capabilities3 = (Capabilities) capabilitiesBuilder.instance;
            capabilities3.bitField0_ |= 1;
            capabilities3.contactsWriteEnabled = true;
            capabilitiesBuilder.copyOnWrite();
            Capabilities capabilities4 = (Capabilities) capabilitiesBuilder.instance;
            capabilities4.bitField0_ |= 2;
            capabilities4.googleAccountRestoreEnabled = booleanValue;
            capabilitiesBuilder.copyOnWrite();
            Capabilities capabilities5 = (Capabilities) capabilitiesBuilder.instance;
            capabilities5.bitField0_ |= 4;
            capabilities5.existingDedupeEnabled = booleanValue2;
            capabilitiesBuilder.copyOnWrite();
            Capabilities capabilities6 = (Capabilities) capabilitiesBuilder.instance;
            capabilities6.bitField0_ |= 8;
            capabilities6.incomingDedupeEnabled = booleanValue3;
            Capabilities updatedCapabilities = (Capabilities) capabilitiesBuilder.build();
            ProtoBuilder builder2 = this.requestBuilder;
            builder2.copyOnWrite();
            ConnectionStats connectionStats8 = (ConnectionStats) builder2.instance;
            updatedCapabilities.getClass();
            connectionStats8.capabilities_ = updatedCapabilities;
            connectionStats8.bitField0_ |= 64;
            // Compared with the loop index to find the final contact, which always closes a batch.
            int length = rawContacts.length;
            // Skip reasons per account type for the current batch.
            HashMap hashMap = new HashMap();
            // Written-contact count per account type for the current batch. It is merged into
            // writtenCountsByAccount only after the batch commits.
            Map hashMap2 = new HashMap();
            // Operations of the current batch. An index into this list is the back-reference
            // target for a contact's data rows.
            ArrayList arrayList = new ArrayList();
            // Signatures of contacts from committed batches, bucketed by the hash of each
            // signature. Each bucket holds a set of RawContactKey values.
            SparseArray sparseArray = new SparseArray();
            // Same structure for the batch being built. It is merged into sparseArray when the
            // batch succeeds and discarded when it fails, so a replayed batch does not match its
            // own contacts.
            SparseArray sparseArray2 = new SparseArray();
            // Per-batch counters. The batchWithout* counters count every contact seen in the
            // batch; the writtenWithout* counters count only those actually written. They are
            // added to the total* values only when the batch commits or has nothing to send.
            int batchWithoutData = 0;
            int writtenWithoutSyncableData = 0;
            int writtenWithoutData = 0;
            int photoCount = 0;
            int thumbnailCount = 0;
            int totalWithoutSyncableData = 0;
            int totalWithoutData = 0;
            int totalWrittenWithoutSyncableData = 0;
            int totalWrittenWithoutData = 0;
            int writtenCount = 0;
            // Index of the last contact in the previous batch, or -1 before the first batch. A
            // failed batch restarts from lastBatchEnd + 1.
            int lastBatchEnd = -1;
            // These per-content counters are never reset between batches, so they are running
            // totals and addToStats assigns them instead of adding them.
            long emailContacts = 0;
            long postalContacts = 0;
            long relationContacts = 0;
            long structuredNameCount = 0;
            long optionalFieldCount = 0;
            long optionalNameCount = 0;
            // Photo byte totals, unlike the counters above, are reset after each batch and summed
            // by addToStats.
            long photoBytes = 0;
            long thumbnailBytes = 0;
            int batchWithoutSyncableData = 0;
            // The index is rewound when a batch is replayed, so the same contact can be examined
            // more than once in one call.
            for (int index = 0; index < rawContacts.length; index++) {
                RawContact rawContact2 = rawContacts[index];
                String accountTypeOrDefault2 = getAccountTypeOrDefault(rawContact2);
                boolean hasSyncableData = hasSyncableData(rawContact2);
                if (!hasSyncableData) {
                    batchWithoutSyncableData++;
                }
                boolean hasExtraData = hasExtraData(rawContact2);
                if (!hasExtraData) {
                    batchWithoutData++;
                }
                // The skip checks run in order, and each later check first tests shouldWrite. The
                // first check that fires records its reason, so a skipped contact gets exactly one
                // code.
                boolean shouldWrite = true;
                if (rawContact2 != null) {
                    // Empty here means no account type, name, note, list entries, organization,
                    // non-empty nickname or structured name. Photos, the SIP address and note
                    // entries are not considered by this check.
                    if (rawContact2.accountType.isEmpty() && rawContact2.displayName.isEmpty() && rawContact2.note.isEmpty() && rawContact2.emails.size() == 0 && rawContact2.phones.size() == 0 && (rawContact2.bitField & 2) == 0 && rawContact2.websites.size() == 0 && rawContact2.ims.size() == 0 && rawContact2.relations.size() == 0 && rawContact2.postalAddresses.size() == 0 && ((rawContact2.bitField & 1) == 0 || (rawContact2.nickname == null ? NameDetails.DEFAULT_INSTANCE : rawContact2.nickname).name.isEmpty()) && (rawContact2.bitField & 4) == 0) {
                        incrementCount(hashMap, accountTypeOrDefault2, 1);
                        shouldWrite = false;
                    }
                } else {
                    incrementCount(hashMap, accountTypeOrDefault2, 1);
                    shouldWrite = false;
                }
                // An empty account type is never treated as excluded, even if the set holds an
                // empty string.
                if (shouldWrite && !rawContact2.accountType.isEmpty() && excludedAccountTypes.contains(rawContact2.accountType)) {
                    incrementCount(hashMap, accountTypeOrDefault2, 2);
                    shouldWrite = false;
                }
                // A com.google contact is written only when the flag allows it and its accountName
                // is one of the collected names; otherwise it is skipped with reason 3.
                if (shouldWrite && "com.google".equals(rawContact2.accountType) && (!booleanValue || rawContact2.accountName.isEmpty() || !googleAccountNames.contains(rawContact2.accountName))) {
                    incrementCount(hashMap, accountTypeOrDefault2, 3);
                    shouldWrite = false;
                }
                // Reason 5 applies only to non-com.google contacts, and only with the subset-match
                // flag on.
                if (booleanValue2 && shouldWrite && !"com.google".equals(rawContact2.accountType) && this.duplicateDetector.matchesExisting(rawContact2)) {
                    incrementCount(hashMap, accountTypeOrDefault2, 5);
                    shouldWrite = false;
                }
                // Computed for every contact, skipped or not. It is only used once the contact
                // reaches the write block.
                int hashCode = Objects.hashCode(DuplicateDetector.signatureOf(rawContact2));
                Set writtenSet = (Set) sparseArray.get(hashCode);
                Set batchSet = (Set) sparseArray2.get(hashCode);
                // Combines the committed and current-batch candidates for this hash. When both
                // exist, a copy is made so that adding batch entries does not change the committed
                // set.
                if (batchSet != null) {
                    if (writtenSet != null) {
                        writtenSet = new HashSet(writtenSet);
                        writtenSet.addAll(batchSet);
                    } else {
                        writtenSet = batchSet;
                    }
                }
                // Labeled block. break writeContact abandons the write but stays in the loop, so
                // the batch-flush check below still runs for skipped contacts.
                writeContact:
                if (shouldWrite) {
                    // Reason 6: the contact matches one already written earlier in this call,
                    // including one earlier in the same batch.
                    if (booleanValue3 && !"com.google".equals(rawContact2.accountType) && writtenSet != null && DuplicateDetector.matchesAny(rawContact2, writtenSet)) {
                        incrementCount(hashMap, accountTypeOrDefault2, 6);
                        break writeContact;
                    }
                    DuplicateDetector detector = this.duplicateDetector;
                    // Reason 7 applies to every account type, unlike 5 and 6. It runs only when
                    // existing signatures are loaded and this contact's signature is not empty.
                    if (detector.existingSignatures != null) {
                        Set signature = DuplicateDetector.signatureOf(rawContact2);
                        if (!signature.isEmpty()) {
                            Object existingSignatures = detector.existingSignatures;
                            int hashCode2 = Objects.hashCode(signature);
                            Set matchingSet = (Set) ((SparseArray) existingSignatures).get(hashCode2);
                            if (matchingSet != null && DuplicateDetector.matchesAny(rawContact2, matchingSet)) {
                                incrementCount(hashMap, accountTypeOrDefault2, 7);
                                break writeContact;
                            }
                        }
                    }
                    // Counted only now, after every skip check has passed, so these track written
                    // contacts.
                    if (!hasSyncableData) {
                        writtenWithoutSyncableData++;
                    }
                    if (!hasExtraData) {
                        writtenWithoutData++;
                    }
                    Integer num2 = (Integer) hashMap2.get(accountTypeOrDefault2);
                    hashMap2.put(accountTypeOrDefault2, num2 == null ? 1 : Integer.valueOf(num2.intValue() + 1));
                    // Index the raw-contact insert will take. Each data row for this contact
                    // back-references it. Example: with 7 operations already queued, the insert
                    // sits at 7 and every phone row takes its raw_contact_id from result 7.
                    int size = arrayList.size();
                    ContentProviderOperation.Builder newInsert = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
                    String accountType = rawContact2.accountType;
                    // com.google contacts keep their own account and source id. With no target
                    // account, other contacts get null account columns and their source id. The
                    // exception is when the default account for new contacts reports state 3: then
                    // no account column is set at all. With a target account, contacts go into
                    // that com.google account without a source id.
                    if ("com.google".equals(accountType)) {
                        newInsert.withValue("account_type", accountType).withValue("account_name", rawContact2.accountName).withValue("sourceid", rawContact2.sourceId);
                    } else if (targetAccountName == null) {
                        if (!PlatformVersion.supportsDefaultAccountState() || !MigrationFlagsProvider.INSTANCE.getFlags().enableContactsRestoreToDefaultAccount() || DefaultAccount.getDefaultAccountForNewContacts(this.contentResolver) == null || DefaultAccount.getDefaultAccountForNewContacts(this.contentResolver).getState() != 3) {
                            newInsert.withValue("account_type", null).withValue("account_name", null).withValue("sourceid", rawContact2.sourceId);
                        }
                    } else {
                        newInsert.withValue("account_type", "com.google").withValue("account_name", targetAccountName);
                    }
                    // withYieldAllowed marks each contact's first operation as a point where the
                    // provider may yield during a long batch, as ContentProviderOperation
                    // documents.
                    newInsert.withValue("starred", rawContact2.starred ? 1 : 0).withValue("times_contacted", Integer.valueOf(rawContact2.timesContacted)).withValue("last_time_contacted", Long.valueOf(rawContact2.lastTimeContacted)).withYieldAllowed(true);
                    arrayList.add(newInsert.build());
                    // With a structured name (bit 4), a full name row is written and the
                    // name-related counts go up. Otherwise a bare display-name row is written, and
                    // nothing when both are missing.
                    if ((rawContact2.bitField & 4) != 0) {
                        structuredNameCount++;
                        ContactName contactExtras = rawContact2.structuredName;
                        if (contactExtras == null) {
                            contactExtras = ContactName.DEFAULT_INSTANCE;
                        }
                        arrayList.add(Preconditions.buildNameBuilder(contactExtras, rawContact2.superPrimary).withValueBackReference("raw_contact_id", size).build());
                        if (hasOptionalFieldData(rawContact2)) {
                            optionalFieldCount++;
                        }
                        if (hasOptionalNameData(rawContact2)) {
                            optionalNameCount++;
                        }
                    } else if (!rawContact2.displayName.isEmpty()) {
                        // The display name alone goes into data1 of a name-type data row linked to
                        // this contact's insert.
                        arrayList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", size).withValue("mimetype", "vnd.android.cursor.item/name").withValue("data1", rawContact2.displayName).build());
                    }
                    // Takes the full photo first, then the thumbnail, then the file at photoPath,
                    // so a contact gets at most one photo row. A read error on the file is logged
                    // and the contact is written without a photo.
                    if (this.photosEnabled) {
                        byte[] bys = null;
                        boolean isThumbnail = false;
                        if (rawContact2.photo.isEmpty()) {
                            if (!rawContact2.photoThumbnail.isEmpty()) {
                                bys = rawContact2.photoThumbnail.toByteArray();
                                isThumbnail = true;
                            } else if (!rawContact2.photoPath.isEmpty()) {
                                try {
                                    bys = FileBytesReader.readBytes(new File(rawContact2.photoPath));
                                } catch (IOException e) {
                                    ErrorLogger.logException(LOGGER.atWarning(), "Error reading contact photo from path.", "com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "writeContacts", '\u0261', "WriteContactsHelper.java", e);
                                }
                            }
                        } else {
                            bys = rawContact2.photo.toByteArray();
                        }
                        if (bys != null) {
                            // Thumbnails do not count toward maxPhotosPerBatch. Only full photos
                            // and photos read from a file raise photoCount.
                            if (isThumbnail) {
                                thumbnailCount++;
                                thumbnailBytes += bys.length;
                            } else {
                                photoCount++;
                                photoBytes += bys.length;
                            }
                            arrayList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", size).withValue("mimetype", "vnd.android.cursor.item/photo").withValue("data15", bys).build());
                        }
                    }
                    for (PhoneEntry phoneEntry : (Iterable<PhoneEntry>) rawContact2.phones) {
                        arrayList.add(Preconditions.phoneBuilder(phoneEntry).withValueBackReference("raw_contact_id", size).build());
                    }
                    for (WebsiteEntry websiteEntry : (Iterable<WebsiteEntry>) rawContact2.websites) {
                        arrayList.add(Preconditions.websiteBuilder(websiteEntry).withValueBackReference("raw_contact_id", size).build());
                    }
                    // Counts contacts, not entries: a contact with three emails adds one.
                    if (rawContact2.emails.size() > 0) {
                        emailContacts++;
                    }
                    Iterator it = rawContact2.emails.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Preconditions.emailOperation((EmailEntry) it.next(), size));
                    }
                    if (rawContact2.postalAddresses.size() > 0) {
                        postalContacts++;
                    }
                    for (PostalEntry postalEntry : (Iterable<PostalEntry>) rawContact2.postalAddresses) {
                        arrayList.add(Preconditions.postalBuilder(postalEntry).withValueBackReference("raw_contact_id", size).build());
                    }
                    Iterator it2 = rawContact2.ims.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(Preconditions.imOperation((ImEntry) it2.next(), size));
                    }
                    if (rawContact2.relations.size() > 0) {
                        relationContacts++;
                    }
                    for (RelationEntry relationEntry : (Iterable<RelationEntry>) rawContact2.relations) {
                        arrayList.add(Preconditions.relationBuilder(relationEntry).withValueBackReference("raw_contact_id", size).build());
                    }
                    if (!rawContact2.note.isEmpty()) {
                        arrayList.add(Preconditions.noteOperation(rawContact2.note, size));
                    }
                    if ((rawContact2.bitField & 2) != 0) {
                        OrganizationDetails organizationDetails = rawContact2.organization;
                        if (organizationDetails == null) {
                            organizationDetails = OrganizationDetails.DEFAULT_INSTANCE;
                        }
                        arrayList.add(Preconditions.organizationOperation(organizationDetails, size));
                    }
                    // Written whenever the nickname name is non-empty. Bit 1 is not checked here,
                    // because an unset nickname reads as the default with an empty name.
                    if (!(rawContact2.nickname == null ? NameDetails.DEFAULT_INSTANCE : rawContact2.nickname).name.isEmpty()) {
                        NameDetails nameDetails = rawContact2.nickname == null ? NameDetails.DEFAULT_INSTANCE : rawContact2.nickname;
                        boolean superPrimary = rawContact2.superPrimary;
                        // When a structured name row was added with the contact's superPrimary
                        // value, the nickname row is given false instead.
                        if ((rawContact2.bitField & 4) != 0) {
                            superPrimary = false;
                        }
                        arrayList.add(Preconditions.nicknameOperation(nameDetails, superPrimary, size));
                    }
                    // The SIP address and each note entry are passed to their Preconditions
                    // helpers with the same back-reference index.
                    if (!rawContact2.sipAddress.isEmpty()) {
                        arrayList.add(Preconditions.contactEventOperation(rawContact2.sipAddress, size));
                    }
                    Iterator it3 = rawContact2.noteEntries.iterator();
                    while (it3.hasNext()) {
                        arrayList.add(Preconditions.eventOperation((ContactDate) it3.next(), size));
                    }
                    // Group membership is added only when exactly one collected account name
                    // exists, a first account was found, and the contact is not a com.google one.
                    if (googleAccountNames.size() == 1 && account != null && !"com.google".equals(rawContact2.accountType)) {
                        String accountName = account.name;
                        long groupId = this.contactsGroupId;
                        // The group id is resolved once per instance. It looks for a group with
                        // this account name, the com.google type and the title, and creates one
                        // when none is found.
                        if (groupId == -1L) {
                            String title = this.groupTitle;
                            if (TextUtils.isEmpty(title)) {
                                title = this.context.getString(R.string.title_contacts_group);
                            }
                            String[] strArr = {accountName, "com.google", title};
                            // -2 marks a group that still has to be created.
                            try (Cursor query = this.contentResolver.query(ContactsContract.Groups.CONTENT_URI, new String[]{"_id"}, String.format("%s=? AND %s=? AND %s=?", "account_name", "account_type", "title"), strArr, null)) {
                                // A null cursor, an empty cursor and a query failure all lead to
                                // creating the group.
                                groupId = (query != null && query.moveToFirst()) ? query.getLong(0) : -2L;
                            } catch (SQLiteException e2) {
                                ErrorLogger.logException(LOGGER.atWarning(), "Failed to query group for contacts to be restored.", "com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "findContactsGroupId", '\u03cb', "WriteContactsHelper.java", e2);
                                groupId = -2L;
                            }
                            this.contactsGroupId = groupId;
                            // A successful creation stores the new id. A failed one stores -1, so
                            // the next qualifying contact repeats the lookup.
                            if (groupId == -2L) {
                                groupId = createContactsGroup(title, accountName);
                                this.contactsGroupId = groupId;
                            }
                        }
                        // -1 means lookup and creation both failed. The contact is still written,
                        // only without group membership.
                        if (groupId != -1L) {
                            arrayList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", size).withValue("mimetype", "vnd.android.cursor.item/group_membership").withValue("data1", Long.valueOf(groupId)).build());
                        }
                    }
                    // Recorded only after the write is queued, so later contacts in this batch can
                    // match it for reason 6.
                    addToSparseSet(Objects.hashCode(DuplicateDetector.signatureOf(rawContact2)), new RawContactKey(rawContact2), sparseArray2);
                    writtenCount++;
                }
                // Operation cap, read from the flag on every contact.
                int intValue = ((Integer) BackupFlags.d2dMaxOperationsPerContactsBatch.get()).intValue();
                // Example: with limits 20 and 5, a batch closes at the 20th written contact, the
                // 5th full photo, the operation cap, or the final input contact, whichever comes
                // first.
                if (writtenCount >= this.maxContactsPerBatch || photoCount >= this.maxPhotosPerBatch || index >= length - 1 || arrayList.size() >= intValue) {
                    // A batch in which every contact was skipped is not sent, but its skip counts
                    // and totals are still folded in.
                    if (writtenCount > 0) {
                        try {
                            int size2 = arrayList.size();
                            // Operations past the cap are dropped from the end of the list. The
                            // number dropped, size2 minus the new size, is recorded as truncated
                            // operations. Example: 530 operations with a cap of 500 sends 500 and
                            // records 30.
                            if (arrayList.size() > intValue) {
                                ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "writeContacts", 749, "WriteContactsHelper.java")).log("Operations list of size %d truncated to %d", arrayList.size(), intValue);
                                arrayList = new ArrayList(arrayList.subList(0, intValue));
                            }
                            // If this throws, none of the bookkeeping below runs, so nothing from
                            // the failed batch reaches the stats or the per-account maps.
                            applyBatchWithRetry(arrayList);
                            int size3 = size2 - arrayList.size();
                            addToStats(this.requestBuilder, writtenCount, photoCount, thumbnailCount, photoBytes, thumbnailBytes, emailContacts, postalContacts, relationContacts, size3, structuredNameCount, optionalFieldCount, optionalNameCount);
                            mergeCounts(hashMap);
                            Map map2 = this.writtenCountsByAccount;
                            // Adds this batch's written counts per account type into the instance
                            // map.
                            for (String accountKey : (Set<String>) hashMap2.keySet()) {
                                Integer num3 = (Integer) map2.get(accountKey);
                                if (num3 == null) {
                                    map2.put(accountKey, (Integer) hashMap2.get(accountKey));
                                } else {
                                    map2.put(accountKey, Integer.valueOf(num3.intValue() + ((Integer) hashMap2.get(accountKey)).intValue()));
                                }
                            }
                            // Only now do this batch's signatures join the committed set used by
                            // later batches.
                            for (int i14 = 0; i14 < sparseArray2.size(); i14++) {
                                int keyAt = sparseArray2.keyAt(i14);
                                addToSparseSet(keyAt, (Set) sparseArray2.valueAt(i14), sparseArray);
                            }
                            totalWrittenWithoutData += writtenWithoutData;
                            totalWithoutData += batchWithoutData;
                            totalWrittenWithoutSyncableData += writtenWithoutSyncableData;
                            totalWithoutSyncableData += batchWithoutSyncableData;
                        } catch (RemoteException | OperationApplicationException e3) {
                            int retriesLeft;
                            // Any other RemoteException, or a failure once the budget is spent,
                            // leaves writeContacts at once; batches committed before it stay in
                            // the provider.
                            if ((!(e3 instanceof TransactionTooLargeException) && !(e3 instanceof OperationApplicationException)) || (retriesLeft = this.retryLevel) <= 0) {
                                throw e3;
                            }
                            // Spends one retry. With the starting value of 2, at most two replays
                            // happen per instance.
                            this.retryLevel = retriesLeft - 1;
                            // Retry the failed batch from its first contact.
                            index = lastBatchEnd;
                        }
                    } else {
                        // Nothing was written, so only the skip counts and totals of this batch
                        // need folding in.
                        totalWrittenWithoutData += writtenWithoutData;
                        totalWithoutData += batchWithoutData;
                        totalWrittenWithoutSyncableData += writtenWithoutSyncableData;
                        totalWithoutSyncableData += batchWithoutSyncableData;
                        mergeCounts(hashMap);
                    }
                    // Batch state is reset on every path, including a replay. The failed batch's
                    // counts and signatures are dropped and rebuilt when its contacts are
                    // processed again.
                    sparseArray2.clear();
                    hashMap2 = new HashMap();
                    hashMap = new HashMap();
                    arrayList = new ArrayList();
                    batchWithoutSyncableData = 0;
                    batchWithoutData = 0;
                    writtenWithoutSyncableData = 0;
                    writtenWithoutData = 0;
                    photoCount = 0;
                    thumbnailCount = 0;
                    writtenCount = 0;
                    // After a replay the index already equals the old lastBatchEnd, so this leaves
                    // lastBatchEnd unchanged.
                    lastBatchEnd = index;
                    photoBytes = 0;
                    thumbnailBytes = 0;
                }
            }
            // Reports into the progressListener argument. "WithoutDisplayName" takes the counts of
            // contacts lacking syncable data, and "WithoutInformation" those lacking any data, for
            // both received and written contacts.
            progressListener.receivedWithoutDisplayName = totalWithoutSyncableData;
            int fieldsSet = progressListener.initBits | 16;
            progressListener.receivedWithoutInformation = totalWithoutData;
            progressListener.filteredWithoutDisplayName = totalWrittenWithoutSyncableData;
            progressListener.filteredWithoutInformation = totalWrittenWithoutData;
            // Sets the top four bits of initBits to mark the four fields as set; -128 is bit 0x80
            // as a byte. Example: initBits 0 becomes 0xF0, which is -16 as a byte.
            progressListener.initBits = (byte) ((byte) ((byte) ((byte) fieldsSet | 32) | 64) | -128);
            this.requestBuilder.copyOnWrite();
            ConnectionStats connectionStats9 = (ConnectionStats) this.requestBuilder.instance;
            EmptyProtoList emptyProtoList = EmptyProtoList.DEFAULT_INSTANCE;
            // Each repeated field is first reset to the shared empty list, then made mutable
            // before each add, so only this call's entries appear.
            connectionStats9.totalCountsByAccount = emptyProtoList;
            // One endpoint per input account type, carrying the pre-filter count.
            for (Map.Entry entry : (Set<Map.Entry>) this.rawContactCountsByAccount.entrySet()) {
                ProtoBuilder endpointBuilder = Endpoint.DEFAULT_INSTANCE.createBuilder();
                String accountKey = (String) entry.getKey();
                endpointBuilder.copyOnWrite();
                Endpoint endpoint = (Endpoint) endpointBuilder.instance;
                accountKey.getClass();
                endpoint.bitField0_ |= 1;
                endpoint.accountType = accountKey;
                int intValue2 = ((Integer) entry.getValue()).intValue();
                endpointBuilder.copyOnWrite();
                Endpoint endpoint2 = (Endpoint) endpointBuilder.instance;
                endpoint2.bitField0_ |= 2;
                endpoint2.count = intValue2;
                Endpoint builtEndpoint = (Endpoint) endpointBuilder.build();
                ProtoBuilder builder3 = this.requestBuilder;
                builder3.copyOnWrite();
                ConnectionStats connectionStats10 = (ConnectionStats) builder3.instance;
                builtEndpoint.getClass();
                connectionStats10.ensureTotalCountsByAccountIsMutable();
                connectionStats10.totalCountsByAccount.add(builtEndpoint);
            }
            this.requestBuilder.copyOnWrite();
            ((ConnectionStats) this.requestBuilder.instance).writtenCountsByAccount = emptyProtoList;
            // One endpoint per account type that had at least one contact in a committed batch.
            for (Map.Entry entry2 : (Set<Map.Entry>) this.writtenCountsByAccount.entrySet()) {
                ProtoBuilder endpointBuilder2 = Endpoint.DEFAULT_INSTANCE.createBuilder();
                String accountKey2 = (String) entry2.getKey();
                endpointBuilder2.copyOnWrite();
                Endpoint endpoint3 = (Endpoint) endpointBuilder2.instance;
                accountKey2.getClass();
                endpoint3.bitField0_ |= 1;
                endpoint3.accountType = accountKey2;
                int intValue3 = ((Integer) entry2.getValue()).intValue();
                endpointBuilder2.copyOnWrite();
                Endpoint endpoint4 = (Endpoint) endpointBuilder2.instance;
                endpoint4.bitField0_ |= 2;
                endpoint4.count = intValue3;
                Endpoint builtEndpoint2 = (Endpoint) endpointBuilder2.build();
                ProtoBuilder builder4 = this.requestBuilder;
                builder4.copyOnWrite();
                ConnectionStats connectionStats11 = (ConnectionStats) builder4.instance;
                builtEndpoint2.getClass();
                connectionStats11.ensureWrittenCountsByAccountIsMutable();
                connectionStats11.writtenCountsByAccount.add(builtEndpoint2);
            }
            this.requestBuilder.copyOnWrite();
            ((ConnectionStats) this.requestBuilder.instance).skippedCountsByAccount = emptyProtoList;
            // Overall totals per skip reason, summed across account types.
            // totalDuplicateAccountType holds the reason-2 (excluded account type) total.
            int totalDuplicateAccountType = 0;
            int totalGoogleAccount = 0;
            int totalOther = 0;
            int totalMatchingExisting = 0;
            int totalEmpty = 0;
            int totalDuplicateInTransfer = 0;
            int totalMatchingSignature = 0;
            // One endpoint per account type that had any skip. Its count is the sum over all
            // reasons, and a ConnectionCounts gives the breakdown by reason.
            for (Map.Entry entry3 : (Set<Map.Entry>) this.fieldCountsByAccount.entrySet()) {
                ProtoBuilder endpointBuilder3 = Endpoint.DEFAULT_INSTANCE.createBuilder();
                String accountKey3 = (String) entry3.getKey();
                endpointBuilder3.copyOnWrite();
                Endpoint endpoint5 = (Endpoint) endpointBuilder3.instance;
                accountKey3.getClass();
                endpoint5.bitField0_ |= 1;
                endpoint5.accountType = accountKey3;
                SparseIntArray sparseIntArray2 = (SparseIntArray) entry3.getValue();
                int skippedTotal = 0;
                // Example: {1: 2, 6: 3} gives a count of 5 for this account type.
                for (int i26 = 0; i26 < sparseIntArray2.size(); i26++) {
                    skippedTotal += sparseIntArray2.valueAt(i26);
                }
                endpointBuilder3.copyOnWrite();
                Endpoint endpoint6 = (Endpoint) endpointBuilder3.instance;
                endpoint6.bitField0_ |= 2;
                endpoint6.count = skippedTotal;
                // Reasons missing from the array read as 0, so every breakdown field is set.
                ProtoBuilder skipCountsBuilder = ConnectionCounts.DEFAULT_INSTANCE.createBuilder();
                int reason1 = sparseIntArray2.get(1);
                skipCountsBuilder.copyOnWrite();
                ConnectionCounts connectionCounts8 = (ConnectionCounts) skipCountsBuilder.instance;
                connectionCounts8.bitField |= 1;
                connectionCounts8.skippedEmpty = reason1;
                int reason2 = sparseIntArray2.get(2);
                skipCountsBuilder.copyOnWrite();
                ConnectionCounts connectionCounts9 = (ConnectionCounts) skipCountsBuilder.instance;
                connectionCounts9.bitField |= 2;
                connectionCounts9.skippedExcludedAccountType = reason2;
                int reason3 = sparseIntArray2.get(3);
                skipCountsBuilder.copyOnWrite();
                ConnectionCounts connectionCounts10 = (ConnectionCounts) skipCountsBuilder.instance;
                connectionCounts10.bitField |= 4;
                connectionCounts10.skippedGoogleAccount = reason3;
                int reason4 = sparseIntArray2.get(4);
                skipCountsBuilder.copyOnWrite();
                ConnectionCounts connectionCounts11 = (ConnectionCounts) skipCountsBuilder.instance;
                connectionCounts11.bitField |= 8;
                connectionCounts11.skippedOther = reason4;
                int reason5 = sparseIntArray2.get(5);
                skipCountsBuilder.copyOnWrite();
                ConnectionCounts connectionCounts12 = (ConnectionCounts) skipCountsBuilder.instance;
                connectionCounts12.bitField |= 16;
                connectionCounts12.skippedMatchingExisting = reason5;
                int reason6 = sparseIntArray2.get(6);
                skipCountsBuilder.copyOnWrite();
                ConnectionCounts connectionCounts13 = (ConnectionCounts) skipCountsBuilder.instance;
                connectionCounts13.bitField |= 32;
                connectionCounts13.skippedDuplicateInTransfer = reason6;
                int reason7 = sparseIntArray2.get(7);
                skipCountsBuilder.copyOnWrite();
                ConnectionCounts connectionCounts14 = (ConnectionCounts) skipCountsBuilder.instance;
                connectionCounts14.bitField |= 64;
                connectionCounts14.skippedMatchingExistingSignature = reason7;
                endpointBuilder3.copyOnWrite();
                Endpoint endpoint7 = (Endpoint) endpointBuilder3.instance;
                ConnectionCounts accountSkipCounts = (ConnectionCounts) skipCountsBuilder.build();
                accountSkipCounts.getClass();
                endpoint7.skipCounts = accountSkipCounts;
                endpoint7.bitField0_ |= 4;
                ProtoBuilder builder5 = this.requestBuilder;
                builder5.copyOnWrite();
                ConnectionStats connectionStats12 = (ConnectionStats) builder5.instance;
                Endpoint builtEndpoint3 = (Endpoint) endpointBuilder3.build();
                builtEndpoint3.getClass();
                connectionStats12.ensureSkippedCountsByAccountIsMutable();
                connectionStats12.skippedCountsByAccount.add(builtEndpoint3);
                // Each account's reasons are also added to the overall totals.
                totalEmpty += sparseIntArray2.get(1);
                totalDuplicateAccountType += sparseIntArray2.get(2);
                totalGoogleAccount += sparseIntArray2.get(3);
                totalOther += sparseIntArray2.get(4);
                totalMatchingExisting += sparseIntArray2.get(5);
                totalDuplicateInTransfer += sparseIntArray2.get(6);
                totalMatchingSignature += sparseIntArray2.get(7);
            }
            // Starts from the current skipCounts and replaces every field with the totals for this
            // call.
            ProtoMessage2 currentSkipCounts = ((ConnectionStats) this.requestBuilder.instance).skipCounts;
            if (currentSkipCounts == null) {
                currentSkipCounts = ConnectionCounts.DEFAULT_INSTANCE;
            }
            ProtoBuilder totalsBuilder = currentSkipCounts.toBuilder();
            totalsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts15 = (ConnectionCounts) totalsBuilder.instance;
            connectionCounts15.bitField |= 1;
            connectionCounts15.skippedEmpty = totalEmpty;
            totalsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts16 = (ConnectionCounts) totalsBuilder.instance;
            connectionCounts16.bitField |= 2;
            connectionCounts16.skippedExcludedAccountType = totalDuplicateAccountType;
            totalsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts17 = (ConnectionCounts) totalsBuilder.instance;
            connectionCounts17.bitField |= 4;
            connectionCounts17.skippedGoogleAccount = totalGoogleAccount;
            totalsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts18 = (ConnectionCounts) totalsBuilder.instance;
            connectionCounts18.bitField |= 8;
            connectionCounts18.skippedOther = totalOther;
            totalsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts19 = (ConnectionCounts) totalsBuilder.instance;
            connectionCounts19.bitField |= 16;
            connectionCounts19.skippedMatchingExisting = totalMatchingExisting;
            totalsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts20 = (ConnectionCounts) totalsBuilder.instance;
            connectionCounts20.bitField |= 32;
            connectionCounts20.skippedDuplicateInTransfer = totalDuplicateInTransfer;
            totalsBuilder.copyOnWrite();
            ConnectionCounts connectionCounts21 = (ConnectionCounts) totalsBuilder.instance;
            connectionCounts21.bitField |= 64;
            connectionCounts21.skippedMatchingExistingSignature = totalMatchingSignature;
            // Replaces the zeroed skipCounts set at the start with the summed totals.
            ConnectionCounts totalCounts = (ConnectionCounts) totalsBuilder.build();
            ProtoBuilder builder6 = this.requestBuilder;
            builder6.copyOnWrite();
            ConnectionStats connectionStats13 = (ConnectionStats) builder6.instance;
            totalCounts.getClass();
            connectionStats13.skipCounts = totalCounts;
            connectionStats13.bitField0_ |= 32;
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the provider calls, and from anything else in the body,
            // leave unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
