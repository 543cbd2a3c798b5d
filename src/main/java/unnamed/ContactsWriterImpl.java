/*
 * Restores a list of received raw contacts into the device contacts provider and returns a stats
 * builder that describes the outcome. restore checks the write permission, resets the per-call
 * fields, picks an optional preferred account and contact group, then sorts contacts by operation
 * count and masterId into three sets. Over-limit contacts are written across several batches.
 * Contacts with no shared masterId go through writeIndependentContacts in batches that are halved
 * when too big. Each masterId group with more than one member goes through applyBatch3 as one
 * batch. Each write path adds contacts to writtenContacts or failedContacts and may call
 * writeContactPhoto, which updates photoCount and photoBytes; restore reads all four at the end to
 * fill the stats.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.TransactionTooLargeException;
import android.provider.ContactsContract;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactsWriterImpl implements ContactRestorer {
    private static final Logger6 LOG = Logger6.i("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl");
    private final Context context;
    /**
     * Contacts whose write threw; filled by every write path, cleared only at the start of a
     * permitted restore, and reported in the stats.
     */
    private final List<RawContact> failedContacts;
    /**
     * Incremented by writeContactPhoto after each photo insert that returns without throwing;
     * reset only by restore, like photoBytes.
     */
    private int photoCount;
    private long photoBytes;
    /**
     * Contacts counted as written; the per-field stats at the end of restore are computed over
     * this list only.
     */
    private final List<RawContact> writtenContacts;
    public static final int DEFAULT_VALUE = 0;

    static
    {
        CollectionsKt.listOf(new String[] {"EXCHANGE", "CARDDAV"});
    }

    public ContactsWriterImpl(Context context) {
        this.context = context;
        this.writtenContacts = new ArrayList<>();
        this.failedContacts = new ArrayList<>();
    }

    /**
     * Runs block once per contact to append that contact's operations to one shared list, applies
     * them all in a single provider batch, then inserts photos. Returns null for an empty
     * collection, and a failure value when applyBatch throws; in that case no contact is recorded
     * and no photo is written. Otherwise it returns the id parsed from the first result's uri,
     * which is null when that result or uri is null.
     */
    private Object applyBatch3(Collection collection, MapConverter mapConverter, Function2 block) {
        if (!collection.isEmpty()) {
            ArrayList ops = new ArrayList();
            HashMap opToIndexMap = new HashMap();
            for (RawContact contact: (Collection<RawContact>) collection)
            {
                // The op count before block runs is the index of this contact's first operation,
                // so results[index] later holds that operation's outcome; e.g. if the first
                // contact adds 4 ops, the second contact maps to index 4.
                int index = ops.size();
                opToIndexMap.put(contact.sourceId, Integer.valueOf(index));
                Function2 block2 = block;
                block2.invoke(ops, contact);
            }
            ContentProviderResult[] results;
            try {
                results = this.context.getContentResolver().applyBatch("com.android.contacts", ops);
            } catch (Exception e) {
                return ResultKt.createFailure(e);
            }
            results.getClass();

            // Contacts are marked written only once the whole batch call has returned without
            // throwing.
            writtenContacts.addAll(collection);

            ContentProviderResult result = ArraysKt.first(results);
            Long contactId = null;
            if (result != null) {
                Uri uri = result.uri;
                if (uri != null) {
                    contactId = Long.valueOf(ContentUris.parseId(uri));
                }
            }

            Collection sourceIds = new ArrayList(CoroutineUtils.Y(collection, 10));
            for (RawContact contact: (Collection<RawContact>) collection) {
                sourceIds.add(contact.sourceId);
            }

            Map masterIdToPhoto;

            // mapConverter gets every sourceId in this batch and returns photo bytes keyed by
            // sourceId; any key not found in opToIndexMap is skipped below.
            masterIdToPhoto = mapConverter.convert(sourceIds);

            for (Map.Entry entry: (Set<Map.Entry>) masterIdToPhoto.entrySet()) {
                long sourceId = ((Number) entry.getKey()).longValue();
                byte[] photo = (byte[]) entry.getValue();

                if (opToIndexMap.containsKey(Long.valueOf(sourceId))) {
                    Object index = opToIndexMap.get(Long.valueOf(sourceId));
                    index.getClass();
                    // The uri of the contact's first operation result is parsed as the raw contact
                    // id that the photo row is attached to.
                    Uri uri = results[((Number) index).intValue()].uri;
                    uri.getClass();
                    long rawContactId = ContentUris.parseId(uri);

                    writeContactPhoto(rawContactId, photo);
                }
            }

            return contactId;
        }

        return null;
    }

    /**
     * Inserts one photo data row for the raw contact. Any exception is logged and swallowed, so a
     * photo failure never moves the contact to failedContacts; the counters change only when
     * insert returns without throwing.
     */
    private void writeContactPhoto(long rawContactId, byte[] photo) {
        try {
            ContentValues photoValues = new ContentValues(3);
            photoValues.put("raw_contact_id", Long.valueOf(rawContactId));
            photoValues.put("mimetype", "vnd.android.cursor.item/photo");
            photoValues.put("data15", photo);

            Context context2 = context;

            context2.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, photoValues);
            photoCount++;
            // photoBytes sums raw byte lengths, e.g. photos of 10000 and 5000 bytes add 15000.
            photoBytes += photo.length;
        } catch (Exception e) {
            ((LogRecord) ((LogRecord) LOG.e())
            .k(e)
            .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeContactPhoto", 380, "UnifiedContactWriterImpl.kt"))
            .x("Failed to write photo of raw contact (%d). Ignored!", rawContactId);
        }
    }

    /**
     * Writes contacts that need no linking to each other and shrinks the batch when it is too big.
     * failureCount counts only splits caused by TransactionTooLargeException; splits made because
     * of the operation limit pass it on unchanged.
     */
    private void writeIndependentContacts(List contacts, MapConverter mapConverter, int failureCount, Function2 block) {
        if (!contacts.isEmpty()) {
            // A single contact is never split here, so it goes straight to applyBatch3 whatever
            // its op count.
            if (contacts.size() > 1) {
                int totalNumOps = 0;

                for (RawContact contact: (Iterable<RawContact>) contacts) {
                    totalNumOps += Preconditions.countOps(contact);
                }

                // Example: with the limit at 100 and five contacts of 30 ops each, 150 >= 100, so
                // CoroutineUtils.as is called with (5 + 1) / 2 = 3 and each list it yields is
                // written by a recursive call.
                if (totalNumOps >= ((Number) BackupFlags.d2dMaxOperationsPerContactsBatch.b()).intValue()) {
                    List<List> listsToRecurseOn = CoroutineUtils.as(contacts, (contacts.size() + 1) / 2);

                    for (List list: listsToRecurseOn) {
                        writeIndependentContacts(list, mapConverter, failureCount, block);
                    }

                    return;
                }
            }

            Object applyResult = applyBatch3(contacts, mapConverter, block);

            if (applyResult instanceof Failure) {
                Throwable exception = Failures.exceptionOrNull(applyResult);

                // A too-large transaction is retried on smaller lists only while failureCount is 0
                // or 1, so any one list is split for this reason at most twice. Any other
                // exception, or a third oversize failure, marks every contact in the list as
                // failed.
                if ((exception instanceof TransactionTooLargeException) && (failureCount < 2)) {
                    List<List> listsToRecurseOn = CoroutineUtils.as(contacts, (contacts.size() + 1) / 2);

                    for (List list: listsToRecurseOn) {
                        writeIndependentContacts(list, mapConverter, failureCount + 1, block);
                    }
                } else {
                    ((LogRecord) ((LogRecord) LOG.e())
                    .k(exception)
                    .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeIndependentContacts", 314, "UnifiedContactWriterImpl.kt"))
                    .w("Failed to add %d unique RawContacts!", contacts.size());
                    failedContacts.addAll(contacts);
                }
            } else {
                ((LogRecord) LOG.c()
                .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeIndependentContacts", 318, "UnifiedContactWriterImpl.kt"))
                .w("wrote successfully %d unique raw contacts.", contacts.size());
            }
        }
    }

    /**
     * Writes dedupedContacts into the provider and returns a stats builder. dedupedContacts and
     * account must be non-null, or the getClass calls throw NullPointerException.
     */
    @Override
    public ProtoBuilder restore(List dedupedContacts, MapConverter mapConverter, String account) {
        AggregationExceptionOp createNightlyTransferOp;
        ProtoBuilder builder;
        Context context2 = this.context;
        dedupedContacts.getClass();
        account.getClass();

        if (ContactsRestorer.hasPermission(context2, "android.permission.WRITE_CONTACTS"))
        {
            // These fields live on the instance and are shared across calls, so they are cleared
            // before any write; the stats built at the end read them.
            this.writtenContacts.clear();
            this.failedContacts.clear();
            this.photoCount = 0;
            this.photoBytes = 0L;

            String preferredGoogleAccount;

            // With the flag on, the device key from D2dMigrateState becomes
            // preferredGoogleAccount; it is used to find or create the group and is passed to
            // every op builder.
            if (MigrationFlagsProvider.INSTANCE.getFlags().enableContactsRestoreToGoogleAccount()) {
                D2dMigrateState instance;

                instance = D2dMigrateState.requireInstance();
                preferredGoogleAccount = instance.getDeviceKey();
            } else {
                preferredGoogleAccount = null;
            }

            ((LogRecord) LOG.c()
            .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "getPreferredGoogleAccount", 141, "UnifiedContactWriterImpl.kt"))
            .O("Writing contacts with has_preferred_account=%b and flag=%b", preferredGoogleAccount != null, MigrationFlagsProvider.INSTANCE.getFlags().enableContactsRestoreToGoogleAccount());

            Long groupId;
            boolean hasDefaultAccount = false;

            // hasDefaultAccount becomes true only when both platform and flag checks pass and the
            // reported state equals 3; groupId starts null on both branches.
            if (!PlatformVersion.supportsDefaultAccountState() || !FeatureFlags2.checkDefaultAccountState()) {
                groupId = null;
            } else {
                ContentResolver contentResolver = context2.getContentResolver();

                DefaultAccount.DefaultAccountAndState state = DefaultAccount.getDefaultAccountForNewContacts(contentResolver);
                state.getClass();

                int state2 = state.getState();
                if (state2 == 3) {
                    hasDefaultAccount = true;
                }

                groupId = null;
            }

            // An empty account string means no group: contacts are written with a null groupId.
            if (account.length() != 0) {
                if (!hasDefaultAccount) {
                    Object[] selectionArgs = null;
                    String selection = null;
                    // With a preferred account the group is looked up under that account by title;
                    // without one, only groups with no account name and no account type match.
                    if (preferredGoogleAccount != null) {
                        selectionArgs = new String[] {
                            preferredGoogleAccount,
                            account
                        };

                        selection = "account_name = ? AND account_type = 'com.google' AND title = ?";
                    } else {
                        selectionArgs = new String[] {
                            account
                        };

                        selection = "account_name IS NULL AND account_type IS NULL AND title = ?";
                    }

                    // Only the first matching row's _id is used; a null cursor or no row leaves
                    // groupId null, which leads to group creation below.
                    Cursor cursor = context2.getContentResolver().query(ContactsContract.Groups.CONTENT_URI, new String[] {
                        "_id"
                    }, selection, (String[]) selectionArgs, null);
                    if (cursor != null) {
                        Throwable result = null;
                        try {
                            Cursor cursor2;
                            cursor2 = cursor;
                            if (cursor2.moveToNext()) {
                                groupId = Long.valueOf(cursor2.getLong(0));
                            }
                        } catch (Throwable throwable) {
                            result = throwable;
                            throw throwable;
                        } finally {
                            // closeFinally closes the cursor on both paths and keeps an earlier
                            // throwable as the primary error if closing also fails.
                            CloseableKt.closeFinally(cursor, result);
                        }
                    }
                }

                // No existing group found: create it.
                if (groupId == null) {
                    // Also reached when hasDefaultAccount skipped the lookup. The new group is
                    // visible and titled with account, account fields are set only with a
                    // preferred account, and a null insert result leaves groupId null.
                    ContentResolver contentResolver2 = context2.getContentResolver();
                    Uri uri = ContactsContract.Groups.CONTENT_URI;
                    ContentValues groupValues = new ContentValues(4);
                    groupValues.put("group_visible", Integer.valueOf(1));
                    groupValues.put("title", account);
                    if (preferredGoogleAccount != null) {
                        groupValues.put("account_name", preferredGoogleAccount);
                        groupValues.put("account_type", "com.google");
                    }
                    Uri insertedUri = contentResolver2.insert(uri, groupValues);
                    if (insertedUri == null) {
                        groupId = null;
                    } else {
                        groupId = Long.valueOf(ContentUris.parseId(insertedUri));
                    }
                }
            } else {
                groupId = null;
            }

            // A contact whose op count reaches the batch limit can never fit in one batch, so it
            // is set apart and written in several batches; the rest are sorted further by
            // masterId.
            ArrayList contactsBeingExcluded = new ArrayList();
            ArrayList contactsBeingWritten = new ArrayList();

            for (Object contactObj: (Iterable<Object>) dedupedContacts) {
                RawContact contact = (RawContact) contactObj;
                contact.getClass();

                int totalOps = Preconditions.countOps(contact);

                if (totalOps >= ((Number) BackupFlags.d2dMaxOperationsPerContactsBatch.b()).intValue()) {
                    contactsBeingExcluded.add(contactObj);
                } else {
                    contactsBeingWritten.add(contactObj);
                }
            }

            Pair2 destructedPair = new Pair2(contactsBeingExcluded, contactsBeingWritten);

            Object component1 = destructedPair.a;
            Object component2 = destructedPair.b;

            List includedContacts = (List) component2;
            List excludedContacts = (List) component1;
            List obviouslyIndependentContacts = new ArrayList();

            Collection nullMasterIdContacts = new ArrayList();
            for (Object obj: includedContacts)
            {
                // A masterId of zero or below means the contact belongs to no group and can be
                // written alone.
                if (((RawContact) obj).masterId <= 0L) {
                    nullMasterIdContacts.add(obj);
                }
            }

            obviouslyIndependentContacts.addAll(nullMasterIdContacts);

            List includedContacts3 = new ArrayList();

            for (Object contactObj: includedContacts)
            {
                if (((RawContact) contactObj).masterId > 0L) {
                    includedContacts3.add(contactObj);
                }
            }

            // LinkedHashMap keeps groups in first-seen order. Example: masterIds 0, 7, 9, 7 give
            // an independent contact for 0, a one-member group 9 that joins the independent list,
            // and group 7 with two contacts that is written as one aggregated batch.
            Map contactsByMasterId = new LinkedHashMap();

            for (Object contactObj: includedContacts3) {
                Long masterId = ((RawContact) contactObj).masterId;

                if (contactsByMasterId.get(masterId) == null) {
                    contactsByMasterId.put(masterId, new ArrayList());
                }

                List list = (List) contactsByMasterId.get(masterId);
                list.add(contactObj);
            }

            List uniqueIncludedContacts = new ArrayList();

            for (List list: (Iterable<List>) contactsByMasterId.values()) {
                if (list.size() == 1) {
                    uniqueIncludedContacts.add(list);
                }
            }

            // flatten turns the one-element groups back into single contacts.
            obviouslyIndependentContacts.addAll(CollectionsKt.flatten(uniqueIncludedContacts));

            Map duplicateIncludedContacts = new LinkedHashMap();

            for (Map.Entry entry : (Set<Map.Entry>) contactsByMasterId.entrySet()) {
                List list = (List) entry.getValue();

                if (list.size() > 1) {
                    duplicateIncludedContacts.put(entry.getKey(), entry.getValue());
                }
            }

            ClassifiedContacts classifiedContacts = new ClassifiedContacts(
                excludedContacts,
                obviouslyIndependentContacts,
                duplicateIncludedContacts.values()
            );

            // Write the giant contacts, each of which needs to be written in several batches.
            for (RawContact contact: (Iterable<RawContact>) classifiedContacts.giantContacts) {
                // CoroutineUtils.as gets the full op list and maxOps. Only the first list it
                // yields is applied with back references starting at 0, because the raw contact id
                // is read from that batch's first result.
                List operations = Preconditions.buildInsertOps(contact, preferredGoogleAccount, groupId, hasDefaultAccount);

                int maxOps = ((Number) BackupFlags.d2dMaxOperationsPerContactsBatch.b()).intValue();

                List<List> contactOpsBreakdown = CoroutineUtils.as(operations, maxOps);
                List opBatch = CollectionsKt.first(contactOpsBreakdown);
                Context context3;
                ContentProviderResult[] opResults;
                try {
                    Preconditions.setBackReferences(opBatch, 0);

                    context3 = this.context;
                    ContentResolver contentResolver3 = context3.getContentResolver();

                    Collection finalizedOps = new ArrayList(CoroutineUtils.Y(opBatch, 10));
                    for (Object opObj: opBatch) {
                        ContentProviderOperation.Builder opBuilder = (ContentProviderOperation.Builder) opObj;
                        opBuilder.getClass();

                        finalizedOps.add(opBuilder.build());
                    }

                    opResults = contentResolver3.applyBatch("com.android.contacts", new ArrayList(finalizedOps));
                } catch (Exception exception3) {
                    ((LogRecord) ((LogRecord) LOG.e())
                    .k(exception3)
                    .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeGiantContact", 413, "UnifiedContactWriterImpl.kt"))
                    .w("Failed to add a giant RawContact with ops(%d)!",
                        ((MutableItemList) operations).c);

                    // If the first batch throws, nothing more runs for this contact: it is
                    // recorded as failed and no photo is written.
                    this.failedContacts.add(contact);
                    continue;
                }

                opResults.getClass();
                // The contact counts as written as soon as the first batch succeeds, even if a
                // later patch batch fails.
                this.writtenContacts.add(contact);

                ContentProviderResult result = ArraysKt.first(opResults);

                // When the first result or its uri is null, no later batch or photo is written,
                // though the contact stays in writtenContacts.
                if (result != null) {
                    Uri uri = result.uri;

                    if (uri != null) {
                        long rawContactId = ContentUris.parseId(uri);

                        // Patch the remaining batches onto the raw contact created by the first one.
                        Iterator remainingBatches = Collection$_EL.stream(contactOpsBreakdown).skip(1L).iterator();
                        while (remainingBatches.hasNext()) {
                            List ops3 = (List) remainingBatches.next();

                            ops3.getClass();
                            // A failing patch batch is logged and skipped, and the loop goes on
                            // with the next batch.
                            try {
                                for (Object obj: ops3) {
                                    ContentProviderOperation.Builder op = (ContentProviderOperation.Builder) obj;
                                    // Later batches are separate provider calls and cannot refer
                                    // back to the first batch's results, so each builder gets the
                                    // raw contact id as an explicit raw_contact_id value.
                                    op.withValue("raw_contact_id", Long.valueOf(rawContactId));
                                }

                                ContentResolver resolver4 = context3.getContentResolver();

                                Collection ops4 = new ArrayList(CoroutineUtils.Y(ops3, 10));

                                for (Object obj3: ops3) {
                                    ContentProviderOperation.Builder opBuilder = (ContentProviderOperation.Builder) obj3;
                                    opBuilder.getClass();
                                    ops4.add(opBuilder.build());
                                }

                                ops4 = new ArrayList(ops4);
                                opResults = resolver4.applyBatch("com.android.contacts", (ArrayList) ops4);

                                opResults.getClass();
                            } catch (Exception exception2) {
                                ((LogRecord) ((LogRecord) LOG.e())
                                .k(exception2)
                                .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeGiantContact", 428, "UnifiedContactWriterImpl.kt"))
                                .x("Failed to patch a giant RawContact(%d)!", rawContactId);
                            }
                        }

                        ((LogRecord) LOG.c()
                        .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeGiantContact", 431, "UnifiedContactWriterImpl.kt"))
                        .v("Finished writing a giant contact.");

                        Collection sourceIdCollection = CollectionsKt.listOf(contact.sourceId);
                        // Only the first photo value returned for this single sourceId is written,
                        // and only when it is non-null.
                        Collection photoCollection = mapConverter.convert(sourceIdCollection).values();

                        byte[] firstNonNull = (byte[]) CollectionsKt.firstOrNull(photoCollection);

                        if (firstNonNull != null) {
                            writeContactPhoto(rawContactId, firstNonNull);
                        }
                    }
                }
            }

            // Write the unique contacts.
            for (List list : (List<List>) CoroutineUtils.as(classifiedContacts.independentContacts, 20)) {
                // Each list from CoroutineUtils.as with 20 starts at failureCount 0 with a fresh
                // callback whose last argument is 1; the aggregated groups below use 0.
                Function2 writerCallback = new AggregationExceptionOp(preferredGoogleAccount, groupId, hasDefaultAccount, 1);
                writeIndependentContacts(list, mapConverter, 0, writerCallback);
            }

            ((LogRecord) LOG.c()
            .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeContacts", 96, "UnifiedContactWriterImpl.kt"))
            .w("Finished writing total %d contacts.", this.writtenContacts.size());

            Iterable justTheAggregatedContacts = classifiedContacts.aggregatedContacts;
            List aggregatedHashMaps = new ArrayList(CoroutineUtils.Y(justTheAggregatedContacts, 10));

            for (List aggregatedContact : (Iterable<List>) justTheAggregatedContacts) {
                List distinctAggregatedContacts = CollectionsKt.toList(aggregatedContact);
                // Each multi-member group is written by one applyBatch3 call, so its contacts
                // succeed or fail together; no size split or retry is tried.
                Object result2 =
                applyBatch3(distinctAggregatedContacts, mapConverter, createNightlyTransferOp = new AggregationExceptionOp(preferredGoogleAccount, groupId, hasDefaultAccount, 0));

                if (result2 instanceof Failure) {
                    Throwable e = Failures.exceptionOrNull(result2);

                    ((LogRecord) ((LogRecord) LOG.e())
                    .k(e)
                    .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeAggregatedContact", 251, "UnifiedContactWriterImpl.kt"))
                    .w("Failed to add %d merged RawContacts!", distinctAggregatedContacts.size());

                    this.failedContacts.addAll(distinctAggregatedContacts);

                    aggregatedHashMaps.add(EmptyMap2.EMPTY_MAP);
                } else {
                    // On success the group's masterId, read from its first contact, is paired with
                    // the id returned by applyBatch3; a null id yields an empty map, so the group
                    // adds no entry.
                    RawContact contactWrote = (RawContact) CollectionsKt.first(distinctAggregatedContacts);

                    long writtenContactId = contactWrote.masterId;

                    ((LogRecord) LOG.c()
                    .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeAggregatedContact", 255, "UnifiedContactWriterImpl.kt"))
                    .w("wrote successfully %d merged raw contacts.", distinctAggregatedContacts.size());

                    if (result2 == null) {
                        aggregatedHashMaps.add(EmptyMap2.EMPTY_MAP);
                    } else {
                        Pair2 final2 = new Pair2(writtenContactId, result2);

                        aggregatedHashMaps.add(CoroutineUtils.mapOf(final2));
                    }
                }
            }

            ArrayList finalAggregatedIdPairs = new ArrayList();

            for (Object aggregatedIdPair : (Iterable<Object>) aggregatedHashMaps) {
                CollectionsKt.addAll(finalAggregatedIdPairs, ((Map) aggregatedIdPair).entrySet());
            }

            int hashMapSize = CoroutineUtils.D(CoroutineUtils.Y(finalAggregatedIdPairs, 10));

            int finalHashMapSize;

            if (hashMapSize < 16) {
                finalHashMapSize = 16;
            } else {
                finalHashMapSize = hashMapSize;
            }

            // Keys are masterIds, one per group, so no entry overwrites another; the map is only
            // used for the size in the log below.
            LinkedHashMap resultIdMap = new LinkedHashMap(finalHashMapSize);

            for (Object aggregatedResult : (ArrayList<Object>) finalAggregatedIdPairs)
            {
                Map.Entry idEntry = (Map.Entry) aggregatedResult;
                Object masterContactId = idEntry.getKey();
                Object rawContactId = idEntry.getValue();
                Pair2 idPair = new Pair2(masterContactId, rawContactId);

                resultIdMap.put(idPair.a, idPair.b);
            }

            if (resultIdMap.isEmpty())
            {
                ((LogRecord) LOG.c()
                .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeContacts", 118, "UnifiedContactWriterImpl.kt"))
                .v("No aggregated contacts.");
            }
            else
            {
                ((LogRecord) LOG.c()
                .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeContacts", 120, "UnifiedContactWriterImpl.kt"))
                .w("Finished writing aggregated %d contacts.", resultIdMap.size());
            }

            builder = ConnectionStats.DEFAULT_INSTANCE.newBuilder();
            builder.getClass();

            // Result stats ---
            List contactsWritten = this.writtenContacts;

            int numContactsWritten = contactsWritten.size();

            // Each count below covers writtenContacts only, so failed contacts never appear in
            // these stats; e.g. three written contacts where only one has a home address give 1.
            int numContactsWithAHomeAddress = 0;
            if (!contactsWritten.isEmpty())
            {
                int loopCounter = 0;
                for (Object contactWritten : contactsWritten)
                {
                    if (((RawContact) contactWritten).homeAddresses.size() > 0)
                    {
                        loopCounter += 1;
                        if (loopCounter < 0)
                        {
                            CoroutineUtils.W();
                        }
                    }
                }
                numContactsWithAHomeAddress = loopCounter;
            }

            int numContactsWithHomePhoneNum = 0;
            if (!contactsWritten.isEmpty())
            {
                int loopCounter = 0;
                for (Object contactWritten : contactsWritten)
                {
                    if (((RawContact) contactWritten).homePhoneNumbers.size() > 0)
                    {
                        loopCounter += 1;
                        if (loopCounter < 0)
                        {
                            CoroutineUtils.W();
                        }
                    }
                }
                numContactsWithHomePhoneNum = loopCounter;
            }

            int numContactsWithWorkPhoneNum = 0;
            if (!contactsWritten.isEmpty())
            {
                int loopCounter = 0;
                for (Object contactWritten : contactsWritten)
                {
                    if (((RawContact) contactWritten).workPhoneNumbers.size() > 0)
                    {
                        loopCounter += 1;
                        if (loopCounter < 0)
                        {
                            CoroutineUtils.W();
                        }
                    }
                }
                numContactsWithWorkPhoneNum = loopCounter;
            }

            int numContactsWithStarredState = 0;
            if (!contactsWritten.isEmpty())
            {
                int loopCounter = 0;
                for (Object contactWritten : contactsWritten)
                {
                    // This count tests bit 0x4 of bitField0 instead of a list size.
                    if ((((RawContact) contactWritten).bitField0 & 0x4) != 0)
                    {
                        loopCounter += 1;
                        if (loopCounter < 0)
                        {
                            CoroutineUtils.W();
                        }
                    }
                }
                numContactsWithStarredState = loopCounter;
            }

            int numContactsWithAvatarImg = 0;
            if (!contactsWritten.isEmpty())
            {
                int loopCounter = 0;
                for (Object contactWritten : contactsWritten)
                {
                    if (WriteContactsHelper.hasOptionalFieldData((RawContact) contactWritten))
                    {
                        loopCounter += 1;
                        if (loopCounter < 0)
                        {
                            CoroutineUtils.W();
                        }
                    }
                }
                numContactsWithAvatarImg = loopCounter;
            }

            int numContactsWithName = 0;
            if (!contactsWritten.isEmpty())
            {
                int loopCounter = 0;
                for (Object contactWritten : contactsWritten)
                {
                    if (WriteContactsHelper.hasOptionalNameData((RawContact) contactWritten))
                    {
                        loopCounter += 1;
                        if (loopCounter < 0)
                        {
                            CoroutineUtils.W();
                        }
                    }
                }
                numContactsWithName = loopCounter;
            }

            // photoCount and photoBytes hold totals from every write path in this call; the
            // literal zeros fill the remaining count arguments.
            WriteContactsHelper.addToStats(
                builder, numContactsWritten,
                this.photoCount,
                0,
                this.photoBytes,
                0L,
                numContactsWithAHomeAddress,
                numContactsWithHomePhoneNum,
                numContactsWithWorkPhoneNum,
                0L,
                numContactsWithStarredState,
                numContactsWithAvatarImg,
                numContactsWithName);
            // --- Result stats

            List requestedContactList = dedupedContacts;
            // Requested, written and failed contacts each go through
            // Preconditions.toAccountTypeNames and are then passed to ListAppender.f along with
            // the matching list of the message being built, after that list's ensure call.
            List requestedProtoContacts = Preconditions.toAccountTypeNames(requestedContactList);
            builder.s();
            ConnectionStats ret = (ConnectionStats) builder.b;
            ret.ensureRequestedContactsIsMutable();
            ListAppender.f(requestedProtoContacts, ret.requestedContacts);

            List writtenContactList = this.writtenContacts;
            List writtenProtoContacts = Preconditions.toAccountTypeNames(writtenContactList);
            builder.s();
            ret = (ConnectionStats) builder.b;
            ret.ensureWrittenContactsIsMutable();
            ListAppender.f(writtenProtoContacts, ret.writtenContactList);

            List failedContactList = this.failedContacts;
            List failedProtoContacts = Preconditions.toAccountTypeNames(failedContactList);
            builder.s();
            ret = (ConnectionStats) builder.b;
            ret.ensureFailedContactsIsMutable();
            ListAppender.f(failedProtoContacts, ret.failedContacts);
        } else {
            ((LogRecord) LOG.d()
            .l("com/google/android/apps/pixelmigrate/people/UnifiedContactWriterImpl", "writeContacts", 70, "UnifiedContactWriterImpl.kt"))
            .v("Don't have WRITE_CONTACTS permission; giving up writing contacts.");
            // Nothing is written and the fields keep the values from the previous call; the caller
            // gets an empty builder.
            builder = ConnectionStats.DEFAULT_INSTANCE.newBuilder();
            builder.getClass();
        }

        return builder;
    }
}
