/*
 * Runs a full contacts restore. It builds helpers that share one context and resolver, then checks
 * for the contacts write permission. If the permission is present, it indexes existing device
 * contacts by dedup-key hash, chooses which backup contacts act as duplicate candidates, writes
 * the backup, and counts contacts again. It then validates the eight counters and reports contacts
 * without a display name or information that were added unexpectedly. The resulting builder is
 * exposed through writeResult.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.SparseArray;

import java.util.Objects;

import java.util.HashSet;
import java.util.Set;

/**
 * Restores contacts received from the source device by writing them into the contacts content
 * provider CP2.
 */
public final class ContactsRestorer
{
    private static final Logger3 LOGGER = Logger3.forInjectedClassName("com/google/android/apps/pixelmigrate/people/ContactsUtil");
    private final Context context;
    /**
     * Assigned only when restoreContacts finishes without an exception. It stays unchanged if
     * writing fails.
     */
    public MessageBuilder writeResult;

    public ContactsRestorer(Context context)
    {
        context.getClass();
        this.context = context;
    }

    public static boolean hasPermission(Context context, String permission)
    {
        return CursorUtil.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Provider failures are rethrown with a contacts-specific message. When logger is null, the
     * count validation and error reporting are skipped, but the contacts are still written.
     */
    public final void restoreContacts(ContactList contactsBackup, TargetSideLogger logger, String accountToRestore, String groupTitle) throws OperationApplicationException, RemoteException
    {
        try
        {
            // Restore contact information from the contacts backup to users' Android device.
            ((LogBuilder) ((LogBuilder) ContactsRestorer.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/people/ContactsUtil", "restoreContacts", 66, "ContactsUtil.java")).log("Restoring contacts process starting. Contacts data Size = %d", contactsBackup.getSerializedSize(null));
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            DenylistLoader denylistLoader = new DenylistLoader(context);
            ReadContactHelper readContactHelper = new ReadContactHelper(context);
            ContactCountsBuilder listener = new ContactCountsBuilder();
            WriteContactsHelper writeContactsHelper = new WriteContactsHelper(context, contentResolver, readContactHelper, denylistLoader, groupTitle, listener);
            MessageBuilder contactRestoreResultBuilder;
            // The permission is checked on the helper's context, which is the same context passed
            // to its constructor above.
            if (!hasPermission(writeContactsHelper.context, "android.permission.WRITE_CONTACTS"))
            {
                // Without WRITE_CONTACTS permission, skip writing contacts.
                ((LogBuilder) ((LogBuilder) WriteContactsHelper.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "writeContactsBlocking", 259, "WriteContactsHelper.java")).log("Don't have WRITE_CONTACTS permission; giving up writing contacts.");
                contactRestoreResultBuilder = writeContactsHelper.requestBuilder;
                // Falls back to a fresh default builder when the helper has none, so writeResult
                // is still set when writing is skipped.
                if (contactRestoreResultBuilder == null)
                {
                    contactRestoreResultBuilder = ConnectionStats.DEFAULT_INSTANCE.createBuilder();
                }
            } else
            {
                // When this returns null, the hash index below is not rebuilt and the helper's
                // count methods receive null.
                ContactList existingAndroidContacts = writeContactsHelper.fetchExistingContacts();
                DuplicateDetector duplicateDetector = writeContactsHelper.duplicateDetector;
                // Getting all contacts from Android device and store them by hash code.
                if (existingAndroidContacts != null)
                {
                    // Buckets are keyed by the hash of the dedup key, so a bucket holds every
                    // contact whose key hashes alike, including true collisions. It is a candidate
                    // set, not a confirmed match. A null key hashes to 0.
                    duplicateDetector.contactsByHash = new SparseArray<>();
                    for (RawContact contact : (Iterable<RawContact>) existingAndroidContacts.contacts)
                    {
                        int hashCode = Objects.hashCode(DuplicateDetector.getDedupKey(contact));
                        Set<RawContact> alikeContacts = (Set<RawContact>) ((SparseArray) duplicateDetector.contactsByHash).get(hashCode);
                        if (alikeContacts == null)
                        {
                            alikeContacts = new HashSet<RawContact>();
                        }
                        // The put below is needed because a newly created set is not yet stored in
                        // the array. For an existing set it simply stores the same set again.
                        alikeContacts.add(contact);
                        ((SparseArray) duplicateDetector.contactsByHash).put(hashCode, alikeContacts);
                    }
                }

                // Set contacts backup to be a fallback duplicate contact candidate list.
                Set<String> denylist = writeContactsHelper.options.loadDenylist();
                // With the main flag off, setContacts is not called, so no backup fallback
                // candidates are set in this method.
                if ((Boolean) BackupFlags.enableSubsetMatchDeduping.get())
                {
                    if ((Boolean) BackupFlags.enableSubsetMatchDedupingExcluding3p.get())
                    {

                        MessageBuilder oemContactsBackup = ContactList.DEFAULT_INSTANCE.createBuilder();

                        // A HashSet drops backup contacts that are equal to one already added, so
                        // duplicates become a single candidate.
                        HashSet<RawContact> oemContactsSet = new HashSet<>();
                        for (RawContact contact : (Iterable<RawContact>) contactsBackup.contacts)
                        {
                            // Keeps only contacts whose account type is non-empty, is not the
                            // single account type named here, and is not on the denylist. Every
                            // other backup contact is left out of the candidate list.
                            if (!contact.accountType.isEmpty() && !"com.google".equals(contact.accountType) && !denylist.contains(contact.accountType))
                            {
                                oemContactsSet.add(contact);
                            }
                        }

                        oemContactsBackup
                                .addAllContacts(oemContactsSet);

                        ContactList oemContactsOnly = (ContactList) oemContactsBackup.build();
                        duplicateDetector.setContacts(oemContactsOnly);
                    } else {
                        duplicateDetector.setContacts(contactsBackup);
                    }
                }

                ContactCountsBuilder progressListener = writeContactsHelper.progressListener;
                // Each counter assignment is paired with one bit of initBits: bits 1, 2, 4 and 8
                // are set in this method. Bits 16 through 128 are not set here, so the check below
                // throws unless they are already set by the time it runs.
                progressListener.preexistingWithoutDisplayName = WriteContactsHelper.countSyncableContacts(existingAndroidContacts);
                progressListener.initBits |= 1;
                progressListener.preexistingWithoutInformation = WriteContactsHelper.countNonSyncableContacts(existingAndroidContacts);
                progressListener.initBits |= 2;

                // Writes the whole backup, filtered by the same denylist used for the candidate
                // selection above.
                writeContactsHelper.writeContacts(contactsBackup.contacts.toArray(new RawContact[0]), denylist, accountToRestore, progressListener);
                // Existing contacts are fetched again after writing, so the totals include both
                // preexisting and restored contacts.
                ContactList restoredContacts = writeContactsHelper.fetchExistingContacts();
                progressListener.totalWithoutDisplayName = WriteContactsHelper.countSyncableContacts(restoredContacts);
                progressListener.initBits |= 4;
                // This total is kept in a local and passed straight to the summary; only its bit
                // is recorded on the listener.
                int totalWithoutInformation = WriteContactsHelper.countNonSyncableContacts(restoredContacts);
                // initBits is a byte, so all eight bits set (0xFF) reads as -1. Any other value
                // means at least one counter is unset.
                byte initBits = progressListener.initBits |= 8;
                if (logger != null)
                {
                    // -1 means all eight properties have been set.
                    if (initBits != -1)
                    {
                        StringBuilder sb = new StringBuilder();
                        if ((progressListener.initBits & 1) == 0)
                        {
                            sb.append(" numPreexistingContactsWithoutDisplayName");
                        }
                        if ((progressListener.initBits & 2) == 0)
                        {
                            sb.append(" numPreexistingContactsWithoutInformation");
                        }
                        if ((progressListener.initBits & 4) == 0)
                        {
                            sb.append(" numTotalContactsWithoutDisplayName");
                        }
                        if ((progressListener.initBits & 8) == 0)
                        {
                            sb.append(" numTotalContactsWithoutInformation");
                        }
                        if ((progressListener.initBits & 16) == 0)
                        {
                            sb.append(" numReceivedContactsWithoutDisplayName");
                        }
                        if ((progressListener.initBits & 32) == 0)
                        {
                            sb.append(" numReceivedContactsWithoutInformation");
                        }
                        if ((progressListener.initBits & 64) == 0)
                        {
                            sb.append(" numFilteredContactsWithoutDisplayName");
                        }
                        if ((progressListener.initBits & 128) == 0)
                        {
                            sb.append(" numFilteredContactsWithoutInformation");
                        }
                        String sb2 = sb.toString();
                        // Names every unset counter. For example, if only bits 16 and 32 are
                        // clear, the message is "Missing required properties:
                        // numReceivedContactsWithoutDisplayName
                        // numReceivedContactsWithoutInformation".
                        throw new IllegalStateException("Missing required properties:".concat(sb2));
                    }
                    ContactCountSummary summary = new ContactCountSummary(progressListener.preexistingWithoutDisplayName, progressListener.preexistingWithoutInformation, progressListener.totalWithoutDisplayName, totalWithoutInformation, progressListener.receivedWithoutDisplayName, progressListener.receivedWithoutInformation, progressListener.filteredWithoutDisplayName, progressListener.filteredWithoutInformation);
                    // Report contacts without display name or information that were added by the restore.
                    int addedWithoutDisplayName = summary.totalWithoutDisplayName - summary.preexistingWithoutDisplayName;
                    // Added counts are total minus preexisting. For example, 7 total and 4
                    // preexisting without a display name gives 3 added.
                    int addedWithoutInformation = summary.totalWithoutInformation - summary.preexistingWithoutInformation;
                    if (addedWithoutDisplayName > 0 || addedWithoutInformation > 0)
                    {
                        // This is an if/else-if, so at most one received-side error is reported,
                        // and a contact without information takes precedence over one without a
                        // display name.
                        if (summary.receivedWithoutInformation > 0)
                        {
                            ((LogBuilder) ((LogBuilder) WriteContactsHelper.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "logErrorIfTransferContactsWithoutDisplayNameOrInformation", 1328, "WriteContactsHelper.java")).log("Receives contacts without information from source device.");
                            logger.logTransferError("contacts", 81, 0L);
                        } else if (summary.receivedWithoutDisplayName > 0)
                        {
                            ((LogBuilder) ((LogBuilder) WriteContactsHelper.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "logErrorIfTransferContactsWithoutDisplayNameOrInformation", 1334, "WriteContactsHelper.java")).log("Receives contacts without display name from source device.");
                            logger.logTransferError("contacts", 79, 0L);
                        }
                        // Additions explained by filtered contacts are not errors. In the example,
                        // 3 filtered gives 3 - 3 = 0 and nothing is reported, while 1 filtered
                        // gives 2 and the error is logged.
                        if (addedWithoutDisplayName - summary.filteredWithoutDisplayName > 0)
                        {
                            ((LogBuilder) ((LogBuilder) WriteContactsHelper.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "logErrorIfTransferContactsWithoutDisplayNameOrInformation", 1347, "WriteContactsHelper.java")).log("Unexpected contacts without display name is added during writing contacts to CP2.");
                            logger.logTransferError("contacts", 80, 0L);
                        }
                        if (addedWithoutInformation - summary.filteredWithoutInformation > 0)
                        {
                            ((LogBuilder) ((LogBuilder) WriteContactsHelper.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/people/WriteContactsHelper", "logErrorIfTransferContactsWithoutDisplayNameOrInformation", 1361, "WriteContactsHelper.java")).log("Unexpected contacts without information is added during writing contacts to CP2.");
                            logger.logTransferError("contacts", 82, 0L);
                        }
                    }
                }
                contactRestoreResultBuilder = writeContactsHelper.requestBuilder;
            }
            this.writeResult = contactRestoreResultBuilder;
        } catch (OperationApplicationException e)
        {
            // The original exception is kept as the cause.
            throw new OperationApplicationException("Failed to write contacts to CP2", e);
        }
        catch (RemoteException e)
        {
            String message = String.valueOf(e);
            // RemoteException is rebuilt from a message only, so the original survives just as its
            // string form in that message, not as a cause.
            throw new RemoteException("Contacts write failed during the execution of a remote method: ".concat(message));
        }
    }
}
