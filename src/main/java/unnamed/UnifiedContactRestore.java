/*
 * Restores contacts from a backed-up address-book SQLite database and its companion image
 * database, acting as the handler for the "contacts" flavor. getTypeId counts the contacts in the
 * accepted account types once and caches that number. getItemInfos turns the count and the
 * database size into a single snapshot entry, or into none when the count is zero. runRestore
 * opens both databases read-only and records best-effort statistics in the session report. It then
 * reads person rows into raw-contact builders keyed by row id, merges multi-value property rows
 * and starred ids from a speed-dial property list into them, and hands the built contacts to the
 * injected restorer, whose returned stats drive the transferred count and the success or error
 * logs.
 */
package unnamed;
import kotlin.io.CloseableKt;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import j$.util.DesugarCollections;
import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Handler for one backup flavor. It relies on the base class for file lookups
 * (getDatabaseFileInfo, getWantedFileInfo, wantedFiles), the context, the session logger in
 * settings, the flavor name and setTransferredCount, and adds only the restorer and a per-instance
 * count cache.
 */
public final class UnifiedContactRestore extends AbstractFlavorHandler {
    /**
     * Shared by the warnings this class writes itself: a missing contacts database, a
     * starred-contacts file that cannot be parsed, and a restore that ends with fewer third-party
     * contacts than it started with.
     */
    public static final Logger6 logger = Logger6.getLogger("com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/UnifiedContactRestore");

    // Account types whose contacts are counted and restored.
    private static final List accountTypes = CoroutineUtils.listOf(new AccountType[]{AccountType.LOCAL, AccountType.ICLOUD, AccountType.EXCHANGE, AccountType.CARDDAV});

    /**
     * Receives the finished raw contacts in runRestore and returns a builder whose ConnectionStats
     * message supplies the transferred count and the before and after per-account counts used for
     * the third-party check.
     */
    private final ContactRestorer restorer2;

    /**
     * Memo for getTypeId. It stays null until the count query has run once, so null means either
     * not yet counted or counting was skipped because auto-migrate is enabled or the database file
     * is absent.
     */
    private Integer cachedCount;

    /**
     * Passes the flavor name "contacts" and two path lists to the base class. The first list holds
     * the two address-book databases. The second holds their -wal companions and the speed-dial
     * plist, which runRestore later looks up through getWantedFileInfo.
     */
    public UnifiedContactRestore(Context context, File root, IosD2dTargetSideLogger settings, ContactRestorer restorer2) {
        super(context, "contacts", root, settings, ImmutableList2.of("/AddressBook/AddressBook.sqlitedb", "/AddressBook/AddressBookImages.sqlitedb"), ImmutableList2.of("/AddressBook/AddressBook.sqlitedb-wal", "/AddressBook/AddressBookImages.sqlitedb-wal", "/Preferences/com.apple.mobilephone.speeddial.plist"));
        this.restorer2 = restorer2;
    }

    // Sums the contact counts of Exchange and CardDAV accounts.
    private static final int countThirdPartyContacts(List endpoints) {
        // First pass keeps only the entries whose accountType string equals EXCHANGE or CARDDAV.
        // LOCAL, ICLOUD and any other value are left out.
        ArrayList thirdPartyCounts = new ArrayList();
        Iterator iterator = endpoints.iterator();
        while (iterator.hasNext()) {
            Object endpoint = iterator.next();
            AccountContactCount accountCount = (AccountContactCount) endpoint;
            if (!StringUtils2.areEqual(accountCount.accountType, "EXCHANGE") && !StringUtils2.areEqual(accountCount.accountType, "CARDDAV")) {
                continue;
            }
            thirdPartyCounts.add(endpoint);
        }
        // Second pass adds up contactCount over the kept entries. For example, LOCAL 10, EXCHANGE
        // 3 and CARDDAV 2 give 5, and an empty list gives 0.
        Iterator countIterator = thirdPartyCounts.iterator();
        int total = 0;
        while (countIterator.hasNext()) {
            total += ((AccountContactCount) countIterator.next()).contactCount;
        }
        return total;
    }

    /**
     * Returns the number of contacts stored under the accepted account types, despite the method
     * name. getItemInfos uses the result both to decide whether there is anything to report and as
     * the reported item count.
     */
    @Override
    public final int getTypeId() {
        File file;
        // Cache hit: once a count has been stored, including a stored 0, the database is not
        // opened again.
        Integer num = this.cachedCount;
        if (num != null) {
            return num.intValue();
        }
        PathEntry databaseFileInfo = getDatabaseFileInfo("/AddressBook/AddressBook.sqlitedb");
        // The path is null when either the file info or its file is missing, and a null path skips
        // the query entirely.
        String absolutePath = (databaseFileInfo == null || (file = databaseFileInfo.file) == null) ? null : file.getAbsolutePath();
        // The count is computed only when auto-migrate is disabled and the database exists.
        // Otherwise the method falls through and returns 0 without caching anything, so every
        // later call repeats this check.
        if (!AbstractFlavorHandler.isAutoMigrateEnabled() && absolutePath != null) {
            // Flag value 1 is SQLiteDatabase.OPEN_READONLY, so counting never writes to the backup
            // file.
            SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(absolutePath, null, 1);
            Throwable databaseError = null;
            try {
                // ContactDatabase wraps the open handle. Its contactColumns carries the account
                // subquery and the column aliases shared with runRestore.
                ContactDatabase contactDatabase = new ContactDatabase(Objects.requireNonNull(openDatabase), this.context);
                Iterable iterable = accountTypes;
                ContactColumns contactColumns = contactDatabase.contactColumns;
                // Turns the accepted AccountType values into their enum names, LOCAL, ICLOUD,
                // EXCHANGE and CARDDAV in list order.
                ArrayList arrayList = new ArrayList(CoroutineUtils.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((AccountType) it.next()).name());
                }
                // Joins the names with commas after passing each one through
                // MigrationFunctions(10), producing the body of the SQL IN list below.
                String accountTypeList = CoroutineUtils.joinToString(arrayList, ",", null, null, new MigrationFunctions(10), 30);
                // The CTE wraps accountQuery as AccountView, joins it to ABPerson on storeId =
                // account_id, and counts only the persons whose account_type is in the list. A
                // person in a store missing from AccountView is not counted.
                String str = "\n          WITH\n            AccountView AS (" +
                        contactColumns.accountQuery +
                        ")\n          SELECT COUNT(*)\n          FROM AccountView AS A\n          JOIN ABPerson AS P ON A.account_id = P.storeId\n          WHERE account_type IN (" +
                        accountTypeList +
                        ")\n          ";
                Cursor rawQuery = contactColumns.database.database.rawQuery(str, null);
                Throwable cursorError = null;
                int count;
                try {
                    // COUNT(*) always yields one row, but a cursor without a row still falls back
                    // to 0.
                    count = rawQuery.moveToNext() ? rawQuery.getInt(0) : 0;
                } catch (Throwable th) {
                    cursorError = th;
                    throw th;
                } finally {
                    // closeFinally closes the cursor. When a throwable is already pending, a close
                    // failure is added to it as suppressed instead of replacing it.
                    CloseableKt.closeFinally(rawQuery, cursorError);
                }
                // Caches only a count that actually ran, so a real zero is remembered and the
                // query is not repeated.
                this.cachedCount = Integer.valueOf(count);
            } catch (Throwable th) {
                databaseError = th;
                throw th;
            } finally {
                // The database closes after its cursor, because the cursor is closed inside this
                // try block.
                CloseableKt.closeFinally(openDatabase, databaseError);
            }
        }
        // Covers both paths: a count that was just stored, or a skipped count that leaves null and
        // so returns 0.
        Integer num4 = this.cachedCount;
        if (num4 != null) {
            return num4.intValue();
        }
        return 0;
    }

    /**
     * Describes the flavor for transfer planning as at most one TransportSnapshot. The list is
     * empty when getTypeId reports no contacts.
     */
    @Override
    public final List getItemInfos() {
        List list;
        int typeId = getTypeId();
        // A zero count also covers the cases where counting was skipped, so nothing is offered for
        // transfer then.
        if (typeId == 0) {
            list = EmptyList.INSTANCE;
        } else {
            // Each field set below first calls ensureMutable and then sets its own presence bit in
            // bitField0_ (1, 2 and 4) next to the value.
            ProtoBuilder builder = TransportSnapshot.defaultInstance.createBuilder();
            String flavor = this.flavor;
            builder.ensureMutable();
            TransportSnapshot instance = (TransportSnapshot) builder.message;
            instance.bitField0_ |= 1;
            // name carries the flavor string, here "contacts".
            instance.name = flavor;
            PathEntry databaseFileInfo = getDatabaseFileInfo("/AddressBook/AddressBook.sqlitedb");
            // This reaches here only after a non-zero count, which required the database file info
            // to exist when counting.
            long size = databaseFileInfo.size;
            builder.ensureMutable();
            TransportSnapshot sizeInstance = (TransportSnapshot) builder.message;
            sizeInstance.bitField0_ |= 2;
            // startTime_ receives the database file size in bytes, while endTime_ below receives
            // the contact count.
            sizeInstance.startTime_ = size;
            // This second call returns the cached value, so the count query runs at most once. For
            // example, a count of 250 and a 1,048,576-byte database give one snapshot with
            // endTime_ 250 and startTime_ 1,048,576.
            long j = getTypeId();
            builder.ensureMutable();
            TransportSnapshot countInstance = (TransportSnapshot) builder.message;
            countInstance.bitField0_ |= 4;
            countInstance.endTime_ = j;
            // listOfNotNull wraps the built message into a one-element list.
            list = CoroutineUtils.listOfNotNull(builder.build());
        }
        return list;
    }

    /**
     * Performs the restore in stages on two read-only databases: best-effort statistics, person
     * rows, property rows, starred ids, and then the hand-off to the restorer. Both database paths
     * must resolve, or only a warning is logged.
     */
    @Override
    public final void runRestore() {
        File file;
        PathEntry databaseFileInfo = getDatabaseFileInfo("/AddressBook/AddressBook.sqlitedb");
        // Each path is null when its file info or file is absent. The images database is required
        // too, because the photo fetcher reads from it.
        String absolutePath = (databaseFileInfo == null || (file = databaseFileInfo.file) == null) ? null : file.getAbsolutePath();
        PathEntry databaseFileInfo2 = getDatabaseFileInfo("/AddressBook/AddressBookImages.sqlitedb");
        File file2;
        String absolutePath2 = (databaseFileInfo2 == null || (file2 = databaseFileInfo2.file) == null)
                ? null : file2.getAbsolutePath();
        if (absolutePath != null && absolutePath2 != null) {
            // Opens the main address-book database read-only (flag 1). Its handle feeds the
            // statistics queries, ContactDatabase and the person and property queries.
            SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(absolutePath, null, 1);
            Throwable databaseError = null;
            try {
                // Opens the image database read-only. It is queried for image record ids and later
                // given to ContactPhotoFetcher.
                SQLiteDatabase openDatabase2 = SQLiteDatabase.openDatabase(absolutePath2, null, 1);
                Throwable imageDatabaseError = null;
                try {
                    // The session logger receives the statistics report here and, later, the
                    // restore stats and the transfer results.
                    IosD2dTargetSideLogger migrateSession = this.settings;
                    // Statistics only; failures here never stop the restore.
                    try {
                        // Seeds the id list with -1 so the IN list formatted below has at least
                        // one entry even when no image rows are read.
                        ImmutableListBuilder imageIds = new ImmutableListBuilder(4);
                        imageIds.add(-1L);
                        // Each ABFullSizeImage record_id marks a person row that has a full-size
                        // image. An SQLiteException here, for example when the table is missing,
                        // is logged and the statistics continue with only -1.
                        try (Cursor rawQuery = openDatabase2.rawQuery("SELECT record_id AS raw_contact_id FROM ABFullSizeImage", null)) {
                            while (rawQuery.moveToNext()) {
                                imageIds.add(rawQuery.getLong(0));
                            }
                        } catch (SQLiteException e) {
                            UnifiedContactStatsUtilKt.logger.atWarning().withCause(e).withInjectedLocation("com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/UnifiedContactStatsUtil", "logUnifiedContactStats", 37, "UnifiedContactStatsUtil.java").log("The contact image database is NOT available. Ignored!");
                        }
                        // Accumulates the totals and one AccountContactStats per store, then is
                        // stored in the migration report.
                        ProtoBuilder build = UnifiedContactStats.defaultInstance.createBuilder();
                        // Counts the rows with IsPreferredName = 1 and the distinct positive
                        // PersonLink values among them. For example, preferred rows with links 7,
                        // 7, 9 and 0 give totalContacts 4 and linkedContacts 2.
                        try (Cursor rawQuery2 = openDatabase.rawQuery("SELECT   COUNT(*),   COUNT(DISTINCT IIF(PersonLink > 0, PersonLink, NULL)) FROM ABPerson WHERE IsPreferredName = 1", null)) {
                            if (rawQuery2.moveToNext()) {
                                int i = rawQuery2.getInt(0);
                                build.ensureMutable();
                                UnifiedContactStats totalStats = (UnifiedContactStats) build.message;
                                totalStats.bitField |= 1;
                                totalStats.totalContacts = i;
                                int i2 = rawQuery2.getInt(1);
                                build.ensureMutable();
                                UnifiedContactStats linkedStats = (UnifiedContactStats) build.message;
                                linkedStats.bitField |= 2;
                                linkedStats.linkedContacts = i2;
                            }
                        }
                        // Freezes the collected ids before joining them into the image IN clause.
                        ImmutableList2 imageIdList = imageIds.build();
                        // %s becomes the comma-joined ids, such as "-1,12,40", and %% collapses to
                        // a single % in the LIKE pattern. Rows are grouped per StoreId, counting
                        // persons, linked persons and persons with an image, then joined to
                        // ABStore for its Type and a subtype label derived from sync tag or
                        // identifier.
                        String format = String.format("WITH RawContacts AS (  SELECT    StoreId AS account_id,    COUNT(*) AS num_of_contacts,    SUM(IIF(PersonLink > 0, 1, 0)) AS num_of_aggregated,    SUM(IIF(RowId IN (%s), 1, 0)) AS num_of_image  FROM ABPerson  GROUP BY 1) SELECT   Type,   CASE     WHEN ExternalSyncTag LIKE 'https://www.googleapis.com/carddav%%'       THEN 'Google'     WHEN ABStore.ExternalIdentifier REGEXP '/\\d+/carddavhome/card/'       THEN 'iCloud'     ELSE 'Other'   END as subtype,   num_of_contacts,   num_of_aggregated,   num_of_image FROM RawContacts JOIN ABStore ON account_id = ABStore.RowId", ContactRestoreConstants.COMMA_SPLITTER.join(imageIdList));
                        try (Cursor rawQuery3 = openDatabase.rawQuery(format, null)) {
                            while (rawQuery3.moveToNext()) {
                                ProtoBuilder build2 = AccountContactStats.defaultInstance.createBuilder();
                                AccountType cloudSource;
                                // Maps the ABStore Type column: 0 becomes LOCAL and 1 becomes
                                // EXCHANGE. For 4, the subtype label is looked up in SOURCE_NAMES
                                // with CARDDAV as the fallback. Every other type becomes UNKNOWN.
                                switch (rawQuery3.getInt(0)) {
                                    case 0:
                                        cloudSource = AccountType.LOCAL;
                                        break;
                                    case 1:
                                        cloudSource = AccountType.EXCHANGE;
                                        break;
                                    case 4:
                                        cloudSource = (AccountType) UnifiedContactStatsUtilKt.SOURCE_NAMES.getOrDefault(rawQuery3.getString(1), AccountType.CARDDAV);
                                        break;
                                    default:
                                        cloudSource = AccountType.UNKNOWN;
                                        break;
                                }
                                // Stores the numeric value of the chosen AccountType and sets
                                // presence bit 1. The count columns then follow with bits 2, 4 and
                                // 8.
                                build2.ensureMutable();
                                ((AccountContactStats) build2.message).cloudSource = cloudSource.value;
                                ((AccountContactStats) build2.message).bitField |= 1;
                                int i3 = rawQuery3.getInt(2);
                                build2.ensureMutable();
                                ((AccountContactStats) build2.message).bitField |= 2;
                                ((AccountContactStats) build2.message).contactCount = i3;
                                int i4 = rawQuery3.getInt(3);
                                build2.ensureMutable();
                                ((AccountContactStats) build2.message).bitField |= 4;
                                ((AccountContactStats) build2.message).aggregatedCount = i4;
                                int i5 = rawQuery3.getInt(4);
                                build2.ensureMutable();
                                ((AccountContactStats) build2.message).bitField |= 8;
                                ((AccountContactStats) build2.message).imageCount = i5;
                                build.ensureMutable();
                                UnifiedContactStats stats = (UnifiedContactStats) build.message;
                                AccountContactStats instance = (AccountContactStats) build2.build();
                                ProtoList accounts = stats.accounts;
                                // The accounts list may be the shared immutable default, so it is
                                // replaced with a mutable copy before the first add.
                                if (!accounts.isModifiable()) {
                                    stats.accounts = ProtoMessage2.mutableCopy(accounts);
                                }
                                stats.accounts.add(instance);
                            }
                        }
                        // Attaches the finished statistics to the session's report builder and
                        // sets its presence bit, so the report carries them even when the restore
                        // below fails later.
                        UnifiedContactStats unifiedContactStats = (UnifiedContactStats) build.build();
                        ProtoBuilder reportBuilder = migrateSession.reportBuilder;
                        reportBuilder.ensureMutable();
                        MigrationReport report = (MigrationReport) reportBuilder.message;
                        report.unifiedContactStats = unifiedContactStats;
                        report.bitField |= 0x40000;
                    } catch (RuntimeException e2) {
                        ErrorReporter.report(UnifiedContactStatsUtilKt.logger.atWarning(), "Ignored UnifiedContactStats!", "com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/UnifiedContactStatsUtil", "logUnifiedContactStats", 'N', "UnifiedContactStatsUtil.java", e2);
                    }

                    // A fresh ContactDatabase on the same open handle supplies the column aliases
                    // and property helpers for the restore queries.
                    ContactDatabase contactDatabase = new ContactDatabase(openDatabase, this.context);
                    Iterable iterable = accountTypes;
                    ContactColumns contactColumns = contactDatabase.contactColumns;
                    ArrayList arrayList = new ArrayList(CoroutineUtils.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((AccountType) it.next()).name());
                    }
                    // Builds the same account-type IN list as getTypeId, but passes
                    // MigrationFunctions(9) as the per-element transform.
                    String accountTypeList = CoroutineUtils.joinToString(arrayList, ",", null, null, new MigrationFunctions(9), 30);
                    // Selects one row per ABPerson in an accepted account and aliases every field
                    // to the ContactColumns names read back below. The LEFT JOIN to ABPersonLink
                    // keeps unlinked persons, and for them the IFNULL turns the NULL comparison
                    // into false.
                    String query = "\n        WITH\n          AccountView AS (" +
                            contactColumns.accountQuery +
                            ")\n        SELECT\n          P.RowID AS " +
                            contactColumns.rawContactIdColumn +
                            ",\n          P.PersonLink AS " +
                            contactColumns.contactIdColumn +
                            ",\n          A.account_type AS " +
                            contactColumns.accountTypeColumn +
                            ",\n          P.First AS " +
                            contactColumns.firstNameColumn +
                            ",\n          P.Middle AS " +
                            contactColumns.middleNameColumn +
                            ",\n          P.Last AS " +
                            contactColumns.lastNameColumn +
                            ",\n          P.Nickname AS " +
                            contactColumns.nicknameColumn +
                            ",\n          P.Note AS " +
                            contactColumns.noteColumn +
                            ",\n          P.Organization AS " +
                            contactColumns.organizationColumn +
                            ",\n          P.Department AS " +
                            contactColumns.departmentColumn +
                            ",\n          P.JobTitle AS " +
                            contactColumns.jobTitleColumn +
                            ",\n          P.Birthday AS " +
                            contactColumns.birthdayColumn +
                            ",\n          P.IsPreferredName AS " +
                            contactColumns.isPreferredNameColumn +
                            ",\n          IFNULL(PL.PreferredImagePersonID = P.RowID, false)\n            AS " +
                            contactColumns.isPreferredImageColumn +
                            ",\n          P.FirstPhonetic AS " +
                            contactColumns.firstPhoneticColumn +
                            ",\n          P.MiddlePhonetic AS " +
                            contactColumns.middlePhoneticColumn +
                            ",\n          P.LastPhonetic AS " +
                            contactColumns.lastPhoneticColumn +
                            ",\n          P.OrganizationPhonetic AS " +
                            contactColumns.organizationPhoneticColumn +
                            "\n        FROM AccountView AS A\n        JOIN ABPerson AS P ON A.account_id = P.storeId\n        LEFT JOIN ABPersonLink AS PL ON P.PersonLink = PL.RowId\n        WHERE account_type IN (" +
                            accountTypeList +
                            ")\n        ";

                    // Raw contact builders keyed by their row id.
                    Map linkedHashMap = new LinkedHashMap();
                    // Uses the database held by contactColumns, the same handle opened above.
                    ContactDatabase columnsDatabase = contactColumns.database;
                    Cursor cursor = columnsDatabase.database.rawQuery(query, null);
                    Throwable cursorError = null;
                    try {
                        while (cursor.moveToNext()) {
                            // AppSettings wraps the new RawContact builder. Its target is read
                            // back as the builder, and the wrapper itself is later given to the
                            // birthday callback.
                            ProtoBuilder build3 = RawContact.defaultInstance.createBuilder();
                            AppSettings contactMetadata = new AppSettings((Object) build3, (short[]) null);
                            ProtoBuilder rawContactBuilder = (ProtoBuilder) contactMetadata.target;
                            Long l = ContactDatabase.getLong(cursor, contactColumns.rawContactIdColumn);
                            // A NULL row id becomes 0, which keeps the row out of the map further
                            // down.
                            long longValue = l != null ? l.longValue() : 0L;
                            rawContactBuilder.ensureMutable();
                            ((RawContact) rawContactBuilder.message).rowId = longValue;
                            Long l2 = ContactDatabase.getLong(cursor, contactColumns.contactIdColumn);
                            // personLink is set only when the column is non-null, so unlinked
                            // persons keep the default value.
                            if (l2 != null) {
                                long j = l2.longValue();
                                rawContactBuilder.ensureMutable();
                                ((RawContact) rawContactBuilder.message).personLink = j;
                            }
                            String string = ContactDatabase.getString(cursor, contactColumns.accountTypeColumn);
                            if (string != null) {
                                rawContactBuilder.ensureMutable();
                                ((RawContact) rawContactBuilder.message).accountType = string;
                            }
                            String string2 = ContactDatabase.getString(cursor, contactColumns.firstNameColumn);
                            String string3 = ContactDatabase.getString(cursor, contactColumns.middleNameColumn);
                            String string4 = ContactDatabase.getString(cursor, contactColumns.lastNameColumn);
                            ContactName contactName = null;
                            // A ContactName is built only when at least one of first, middle or
                            // last is present. The phonetic parts are read only in that case, so a
                            // row with phonetic parts alone gets no structured name.
                            if (string2 != null || string3 != null || string4 != null) {
                                ProtoBuilder build4 = ContactName.defaultInstance.createBuilder();
                                if (string2 != null) {
                                    build4.ensureMutable();
                                    ((ContactName) build4.message).first = string2;
                                }
                                if (string3 != null) {
                                    build4.ensureMutable();
                                    ((ContactName) build4.message).middle = string3;
                                }
                                if (string4 != null) {
                                    build4.ensureMutable();
                                    ((ContactName) build4.message).last = string4;
                                }
                                String phoneticFirst = ContactDatabase.getString(cursor, contactColumns.firstPhoneticColumn);
                                if (phoneticFirst != null) {
                                    build4.ensureMutable();
                                    ((ContactName) build4.message).phoneticFirst = phoneticFirst;
                                }
                                String phoneticMiddle = ContactDatabase.getString(cursor, contactColumns.middlePhoneticColumn);
                                if (phoneticMiddle != null) {
                                    build4.ensureMutable();
                                    ((ContactName) build4.message).phoneticMiddle = phoneticMiddle;
                                }
                                String phoneticLast = ContactDatabase.getString(cursor, contactColumns.lastPhoneticColumn);
                                if (phoneticLast != null) {
                                    build4.ensureMutable();
                                    ((ContactName) build4.message).phoneticLast = phoneticLast;
                                }
                                contactName = (ContactName) build4.build();
                            }

                            if (contactName != null) {
                                rawContactBuilder.ensureMutable();
                                RawContact nameContact = (RawContact) rawContactBuilder.message;
                                // Attaches the name and sets presence bit 4. Nickname and
                                // organization below use bits 1 and 2.
                                nameContact.structuredName = contactName;
                                nameContact.bitField |= 4;
                            }
                            String string5 = ContactDatabase.getString(cursor, contactColumns.nicknameColumn);
                            if (string5 != null) {
                                // The nickname becomes a NameDetails message whose name holds the
                                // raw string.
                                ProtoBuilder build5 = NameDetails.defaultInstance.createBuilder();
                                build5.ensureMutable();
                                ((NameDetails) build5.message).name = string5;
                                NameDetails contactNickname = (NameDetails) build5.build();
                                rawContactBuilder.ensureMutable();
                                RawContact nicknameContact = (RawContact) rawContactBuilder.message;
                                nicknameContact.nickname = contactNickname;
                                nicknameContact.bitField |= 1;
                            }
                            String string6 = ContactDatabase.getString(cursor, contactColumns.noteColumn);
                            if (string6 != null) {
                                rawContactBuilder.ensureMutable();
                                ((RawContact) rawContactBuilder.message).note = string6;
                            }
                            String string7 = ContactDatabase.getString(cursor, contactColumns.organizationColumn);
                            String string8 = ContactDatabase.getString(cursor, contactColumns.departmentColumn);
                            String string9 = ContactDatabase.getString(cursor, contactColumns.jobTitleColumn);
                            OrganizationDetails contactOrganization = null;
                            // Same pattern as the name: an OrganizationDetails is built only if
                            // company, department or title is present, and only then is the
                            // phonetic organization name read.
                            if (string7 != null || string8 != null || string9 != null) {
                                ProtoBuilder build6 = OrganizationDetails.defaultInstance.createBuilder();
                                if (string7 != null) {
                                    build6.ensureMutable();
                                    ((OrganizationDetails) build6.message).company = string7;
                                }
                                if (string8 != null) {
                                    build6.ensureMutable();
                                    ((OrganizationDetails) build6.message).department = string8;
                                }
                                if (string9 != null) {
                                    build6.ensureMutable();
                                    ((OrganizationDetails) build6.message).title = string9;
                                }
                                String phoneticName = ContactDatabase.getString(cursor, contactColumns.organizationPhoneticColumn);
                                if (phoneticName != null) {
                                    build6.ensureMutable();
                                    ((OrganizationDetails) build6.message).phoneticName = phoneticName;
                                }
                                contactOrganization = (OrganizationDetails) build6.build();
                            }

                            if (contactOrganization != null) {
                                rawContactBuilder.ensureMutable();
                                RawContact organizationContact = (RawContact) rawContactBuilder.message;
                                organizationContact.organization = contactOrganization;
                                organizationContact.bitField |= 2;
                            }
                            String string10 = ContactDatabase.getString(cursor, contactColumns.birthdayColumn);
                            if (string10 != null) {
                                // transformTimeInterval converts the stored birthday value into an
                                // Optional string. When the Optional is empty, the callback is
                                // never invoked and nothing is set for the birthday.
                                Optional transformTimeInterval = columnsDatabase.contactRestoreHelper.transformTimeInterval(string10);
                                StringHolder stringHolder = new StringHolder(contactMetadata, 15);
                                // The converted value flows through the ConsumerHolder's Function1
                                // to a StringHolder built on the contactMetadata wrapper, which
                                // writes into the same builder.
                                ConsumerHolder consumerHolder = new ConsumerHolder(stringHolder, 2);
                                if (transformTimeInterval.isPresent()) {
                                    Object value = transformTimeInterval.get();
                                    ((Function1) consumerHolder.function).invoke(value);
                                }
                            }

                            // getBoolean turns the stored flag into a boolean, which is always
                            // written to the builder.
                            boolean z = ContactDatabase.getBoolean(cursor, contactColumns.isPreferredNameColumn);
                            rawContactBuilder.ensureMutable();
                            ((RawContact) rawContactBuilder.message).isPreferredName = z;
                            // True only when the linked ABPersonLink row names this person as the
                            // one whose image is preferred.
                            boolean z2 = ContactDatabase.getBoolean(cursor, contactColumns.isPreferredImageColumn);
                            rawContactBuilder.ensureMutable();
                            ((RawContact) rawContactBuilder.message).isPreferredImage = z2;
                            RawContact rawContact = (RawContact) rawContactBuilder.build();
                            long j2 = rawContact.rowId;
                            // Rows with a row id of 0 or below are dropped, so property rows and
                            // starred ids cannot attach to them.
                            if (j2 > 0L) {
                                // Stores a builder rather than the built message, so the property
                                // and starred passes can append to it. The long key is boxed to
                                // Long, matching the lookups later in this method. A duplicate row
                                // id replaces the earlier entry.
                                linkedHashMap.put(j2, rawContact.toBuilder());
                            }
                        }
                    } catch (Throwable th) {
                        cursorError = th;
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, cursorError);
                    }

                    ContactPropertyRows contactPropertyRows = contactDatabase.contactPropertyRows;
                    // The eight property ids queried are 5, 3, 4, 23, 22, 13, 46 and 12. Each has
                    // its own branch in the loop below, and any other property is never selected.
                    List mutableListOf2 = CoroutineUtils.mutableListOf(new Integer[]{5, 3, 4, 23, 22});
                    mutableListOf2.add(Integer.valueOf(13));
                    mutableListOf2.add(Integer.valueOf(46));
                    mutableListOf2.add(Integer.valueOf(12));

                    String rawContactIdColumn = contactPropertyRows.rawContactIdColumn;
                    String str2 = contactPropertyRows.propertyTypeColumn;
                    String str3 = contactPropertyRows.propertyLabelColumn;
                    String str4 = contactPropertyRows.propertyValueColumn;
                    // Each buildValueSubquery call yields a SQL expression for one named address
                    // component, aliased to a ContactPropertyRows column in the query below.
                    String buildValueSubquery = ContactPropertyRows.buildValueSubquery("Country");
                    String str5 = contactPropertyRows.addressCountryColumn;
                    String buildValueSubquery2 = ContactPropertyRows.buildValueSubquery("Street");
                    String streetColumn = contactPropertyRows.addressStreetColumn;
                    String buildValueSubquery3 = ContactPropertyRows.buildValueSubquery("Zip");
                    String str6 = contactPropertyRows.addressZipColumn;
                    String buildValueSubquery4 = ContactPropertyRows.buildValueSubquery("City");
                    String str7 = contactPropertyRows.addressCityColumn;
                    String buildValueSubquery5 = ContactPropertyRows.buildValueSubquery("CountryCode");
                    String str8 = contactPropertyRows.addressCountryCodeColumn;
                    String buildValueSubquery6 = ContactPropertyRows.buildValueSubquery("State");
                    String str9 = contactPropertyRows.addressStateColumn;
                    // Reads every ABMultiValue row for the chosen property ids with its owner
                    // record_id, its label text (empty string when there is no label row), its raw
                    // value, the six address component subqueries and a username subquery.
                    String propertyQuery = "\n          SELECT\n            record_id AS " +
                            rawContactIdColumn +
                            ",\n            property AS " +
                            str2 +
                            ",\n            IFNULL(ABMultiValueLabel.value, '') AS " +
                            str3 +
                            ",\n            ABMultiValue.value AS " +
                            str4 +
                            ",\n            " +
                            buildValueSubquery +
                            " AS " +
                            str5 +
                            ",\n            " +
                            buildValueSubquery2 +
                            " AS " +
                            streetColumn +
                            ",\n            " +
                            buildValueSubquery3 +
                            " AS " +
                            str6 +
                            ",\n            " +
                            buildValueSubquery4 +
                            " AS " +
                            str7 +
                            ",\n            " +
                            buildValueSubquery5 +
                            " AS " +
                            str8 +
                            ",\n            " +
                            buildValueSubquery6 +
                            " AS " +
                            str9 +
                            ",\n            " +
                            ContactPropertyRows.buildValueSubquery("username") +
                            " AS " +
                            contactPropertyRows.usernameColumn +
                            "\n          FROM ABMultiValue\n          LEFT JOIN ABMultiValueLabel\n            ON ABMultiValue.label = ABMultiValueLabel.RowId\n          WHERE property IN (" +
                            CoroutineUtils.joinToString(mutableListOf2, ", ", null, null, null, 62) +
                            ")\n          ";
                    // Runs on the same database as the person query, using helpers held by
                    // contactPropertyRows.
                    ContactDatabase rowsDatabase = contactPropertyRows.database;
                    Cursor cursor2 = rowsDatabase.database.rawQuery(propertyQuery, null);
                    Throwable propertyCursorError = null;
                    try {
                        while (cursor2.moveToNext()) {
                            // A row with no owner id is skipped.
                            Long l3 = ContactDatabase.getLong(cursor2, rawContactIdColumn);
                            if (l3 == null) {
                                continue;
                            }
                            // Rows whose owner is not in the map are skipped. These include
                            // persons outside the accepted account types and persons dropped for a
                            // non-positive row id.
                            ProtoBuilder protoBuilder2 = (ProtoBuilder) linkedHashMap.get(l3.longValue());
                            if (protoBuilder2 == null) {
                                continue;
                            }
                            // The column is looked up by the literal name "property_type". A
                            // missing column or a NULL value is handled only as far as the guards
                            // here go, and skips the row.
                            Integer columnIndex = Integer.valueOf(cursor2.getColumnIndex("property_type"));
                            if (columnIndex.intValue() < 0) {
                                columnIndex = null;
                            }
                            Integer propertyType = columnIndex != null ? Integer.valueOf(cursor2.getInt(columnIndex.intValue())) : null;
                            if (propertyType == null) {
                                continue;
                            }
                            int intValue = propertyType.intValue();
                            // Type 3 rows become phone entries and type 4 rows become e-mail
                            // entries (address-book property ids). Both skip a row whose value is null.
                            if (intValue == 3) {
                                String number = ContactDatabase.getString(cursor2, str4);
                                if (number != null) {
                                    String label = ContactDatabase.getString(cursor2, str3);
                                    if (label == null) {
                                        label = "";
                                    }
                                    ProtoBuilder build13 = PhoneEntry.defaultInstance.createBuilder();
                                    build13.ensureMutable();
                                    ((PhoneEntry) build13.message).number = number;
                                    rowsDatabase.contactRestoreHelper.setDetailedPhoneType(build13, label);
                                    protoBuilder2.ensureMutable();
                                    RawContact target = (RawContact) protoBuilder2.message;
                                    PhoneEntry detailedPhone = (PhoneEntry) build13.build();
                                    target.ensurePhonesMutable();
                                    target.phones.add(detailedPhone);
                                }
                            } else if (intValue == 4) {
                                String number = ContactDatabase.getString(cursor2, str4);
                                if (number != null) {
                                    String label = ContactDatabase.getString(cursor2, str3);
                                    if (label == null) {
                                        label = "";
                                    }
                                    ProtoBuilder build12 = EmailEntry.defaultInstance.createBuilder();
                                    build12.ensureMutable();
                                    ((EmailEntry) build12.message).address = number;
                                    rowsDatabase.contactRestoreHelper.setPhoneType(build12, label);
                                    protoBuilder2.ensureMutable();
                                    RawContact target = (RawContact) protoBuilder2.message;
                                    EmailEntry contactPhone = (EmailEntry) build12.build();
                                    target.ensureEmailsMutable();
                                    target.emails.add(contactPhone);
                                }
                            } else if (intValue == 5) {
                                // An address row is kept even without a value. Its formatted text
                                // joins street, city, state, zip and country, in that order, with
                                // WHITESPACE_JOINER.
                                String formatted = ContactDatabase.WHITESPACE_JOINER.join(ContactDatabase.getString(cursor2, streetColumn), ContactDatabase.getString(cursor2, str7), ContactDatabase.getString(cursor2, str9), ContactDatabase.getString(cursor2, str6),
                                        ContactDatabase.getString(cursor2, str5));
                                String label = ContactDatabase.getString(cursor2, str3);
                                if (label == null) {
                                    label = "";
                                }
                                ProtoBuilder build11 = PostalEntry.defaultInstance.createBuilder();
                                build11.ensureMutable();
                                ((PostalEntry) build11.message).formattedAddress = formatted;
                                // setAddressType derives the address type from the label text,
                                // which is an empty string when there is no label.
                                rowsDatabase.contactRestoreHelper.setAddressType(build11, label);
                                protoBuilder2.ensureMutable();
                                RawContact target = (RawContact) protoBuilder2.message;
                                PostalEntry contactAddress = (PostalEntry) build11.build();
                                target.ensurePostalAddressesMutable();
                                target.postalAddresses.add(contactAddress);
                            } else if (intValue == 13) {
                                // Properties 13 and 46 both go through addUsernameProperty, which
                                // reads what it needs from the current cursor row and writes to
                                // the owner's builder.
                                contactPropertyRows.addUsernameProperty(protoBuilder2, cursor2);
                            } else if (intValue == 46) {
                                contactPropertyRows.addUsernameProperty(protoBuilder2, cursor2);
                            } else if (intValue == 12) {
                                // Date rows are converted with the same transformTimeInterval used
                                // for birthdays, and the row is dropped when the value is null or
                                // conversion yields nothing.
                                String rawDate = ContactDatabase.getString(cursor2, str4);
                                if (rawDate != null) {
                                    ContactRestoreHelper contactRestoreHelper = rowsDatabase.contactRestoreHelper;
                                    String date = (String) contactRestoreHelper.transformTimeInterval(rawDate).orElse(null);
                                    if (date != null) {
                                        String label = ContactDatabase.getString(cursor2, str3);
                                        if (label == null) {
                                            label = "";
                                        }
                                        ProtoBuilder build8 = ContactDate.defaultInstance.createBuilder();
                                        build8.ensureMutable();
                                        ((ContactDate) build8.message).value = date;
                                        contactRestoreHelper.setDateType(build8, label);
                                        protoBuilder2.ensureMutable();
                                        RawContact target = (RawContact) protoBuilder2.message;
                                        ContactDate contactDate = (ContactDate) build8.build();
                                        target.ensureDatesMutable();
                                        target.dates.add(contactDate);
                                    }
                                }
                            } else if (intValue == 23) {
                                // Property 23 becomes a RelationEntry whose name is the raw value
                                // and whose type comes from the label.
                                String name = ContactDatabase.getString(cursor2, str4);
                                if (name != null) {
                                    String label = ContactDatabase.getString(cursor2, str3);
                                    if (label == null) {
                                        label = "";
                                    }
                                    ProtoBuilder build9 = RelationEntry.defaultInstance.createBuilder();
                                    build9.ensureMutable();
                                    ((RelationEntry) build9.message).name = name;
                                    rowsDatabase.contactRestoreHelper.setRelatedNameType(build9, label);
                                    protoBuilder2.ensureMutable();
                                    RawContact target = (RawContact) protoBuilder2.message;
                                    RelationEntry relatedName = (RelationEntry) build9.build();
                                    target.ensureRelationsMutable();
                                    target.relations.add(relatedName);
                                }
                            } else if (intValue == 22) {
                                // Property 22 becomes a WebsiteEntry holding the raw value as its
                                // url, with its type taken from the label.
                                String url = ContactDatabase.getString(cursor2, str4);
                                if (url != null) {
                                    String label = ContactDatabase.getString(cursor2, str3);
                                    if (label == null) {
                                        label = "";
                                    }
                                    ProtoBuilder build10 = WebsiteEntry.defaultInstance.createBuilder();
                                    build10.ensureMutable();
                                    ((WebsiteEntry) build10.message).url = url;
                                    rowsDatabase.contactRestoreHelper.setUrlType(build10,
                                            label);
                                    protoBuilder2.ensureMutable();
                                    RawContact target = (RawContact) protoBuilder2.message;
                                    WebsiteEntry contactUrl = (WebsiteEntry) build10.build();
                                    target.ensureWebsitesMutable();
                                    target.websites.add(contactUrl);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        propertyCursorError = th;
                        throw th;
                    } finally {
                        // Closes the property cursor. Both databases stay open for the photo
                        // fetcher below.
                        CloseableKt.closeFinally(cursor2, propertyCursorError);
                    }

                    Set starredIds;
                    // With no wanted files present, no starred ids are read. Otherwise the
                    // speed-dial plist is parsed when it is available.
                    if (this.wantedFiles.isEmpty()) {
                        starredIds = EmptySetHolder.INSTANCE;
                    } else {
                        PathEntry wantedFileInfo = getWantedFileInfo("/Preferences/com.apple.mobilephone.speeddial.plist");
                        if (wantedFileInfo != null) {
                            File file3 = wantedFileInfo.file;
                            try {
                                // The plist root must be an array of dictionaries. Any other shape
                                // throws on the casts, and that exception, like any parse failure,
                                // is caught below and yields no starred ids.
                                NSObject parse = PropertyListParser.parse(file3);
                                NSObject[] plistValueArr = ((NSArray) parse).getArray();
                                ArrayList dicts = new ArrayList(plistValueArr.length);
                                for (NSObject plistValue : plistValueArr) {
                                    dicts.add((NSDictionary) plistValue);
                                }
                                ArrayList uids = new ArrayList();
                                for (Object dict : dicts) {
                                    // Entries without an ABUid key are skipped.
                                    NSObject uid = ((NSDictionary) dict).get("ABUid");
                                    if (uid != null) {
                                        uids.add(uid);
                                    }
                                }
                                ArrayList ids = new ArrayList();
                                for (Object uid : uids) {
                                    NSObject uidValue = (NSObject) uid;
                                    // Each uid is converted with toJavaObject(long.class), and
                                    // null results are skipped.
                                    Long l4 = uidValue.toJavaObject(long.class);
                                    if (l4 != null) {
                                        ids.add(l4);
                                    }
                                }
                                // toSet removes duplicates, so a contact listed twice is handled
                                // once.
                                starredIds = CoroutineUtils.toSet(ids);
                            } catch (Exception parseError) {
                                logger.atWarning().withCause(parseError).withInjectedLocation("com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/UnifiedContactRestore", "getStarredIds", 113, "UnifiedContactRestore.kt").log("Couldn't parse starred file.");
                                starredIds = EmptySetHolder.INSTANCE;
                            }
                        } else {
                            starredIds = EmptySetHolder.INSTANCE;
                        }
                    }

                    // Marks matching builders as starred. Ids with no entry in the map are
                    // ignored.
                    for (Object starredId : starredIds) {
                        ProtoBuilder protoBuilder3 = (ProtoBuilder) linkedHashMap.get(((Number) starredId).longValue());
                        if (protoBuilder3 != null) {
                            protoBuilder3.ensureMutable();
                            ((RawContact) protoBuilder3.message).starred = true;
                        }
                    }
                    ContactRestorer contactRestorer = this.restorer2;
                    // A LinkedHashMap iterates in insertion order, so contacts reach the restorer
                    // in person-query order.
                    Iterable itr = linkedHashMap.values();
                    ArrayList arr = new ArrayList(CoroutineUtils.sizeOrDefault(itr, 10));
                    for (Object contactBuilder : itr) {
                        arr.add((RawContact) ((ProtoBuilder) contactBuilder).build());
                    }

                    IosD2dTargetSideLogger migrateSession2 = this.settings;
                    // The fetcher reads photos from the image database, which must stay open until
                    // restore returns.
                    ContactPhotoFetcher photoFetcher = new ContactPhotoFetcher(openDatabase2, migrateSession2);
                    // A string resource from the context is passed as the third argument to
                    // restore.
                    String string12 = this.context.getString(2132017338);
                    ProtoBuilder restoreStatusBuilder = contactRestorer.restore(arr, photoFetcher, string12);
                    // The transferred count is read from the builder's current message before it
                    // is built and recorded.
                    setTransferredCount(((ConnectionStats) restoreStatusBuilder.message).transferredCount);
                    migrateSession2.recordStats((ConnectionStats) restoreStatusBuilder.build());
                    List unmodifiableList = DesugarCollections.unmodifiableList(((ConnectionStats) restoreStatusBuilder.message).thirdPartyBefore);
                    // Compares the combined EXCHANGE and CARDDAV contact counts from before and
                    // after the restore. For example, 12 before and 9 after logs "9 of 12" and
                    // records transfer error 103.
                    int countThirdPartyContacts = UnifiedContactRestore.countThirdPartyContacts(unmodifiableList);
                    List unmodifiableList3 = DesugarCollections.unmodifiableList(((ConnectionStats) restoreStatusBuilder.message).thirdPartyAfter);
                    int countThirdPartyContacts2 = UnifiedContactRestore.countThirdPartyContacts(unmodifiableList3);
                    if (countThirdPartyContacts != countThirdPartyContacts2) {
                        logger.atWarning().withInjectedLocation("com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/UnifiedContactRestore", "restore$<anonymous>$<anonymous>", 78, "UnifiedContactRestore.kt").logFormat("Cannot restore all 3P contact. %d of %d 3P contacts are restored.", countThirdPartyContacts2, countThirdPartyContacts);
                        migrateSession2.logTransferError(this.flavor, 103, 0L);
                    }
                    // Success is logged with the database size even after a third-party shortfall,
                    // so both entries can appear for the same run.
                    migrateSession2.logSuccessfulTransfer(this.flavor, getDatabaseFileInfo("/AddressBook/AddressBook.sqlitedb").size);
                } catch (Throwable th) {
                    imageDatabaseError = th;
                    throw th;
                } finally {
                    // The image database is closed before the main database, in the reverse of the
                    // order they were opened.
                    CloseableKt.closeFinally(openDatabase2, imageDatabaseError);
                }
            } catch (Throwable th) {
                databaseError = th;
                throw th;
            } finally {
                // Closes the main database last. A failure from this method still propagates, with
                // any close failure attached as suppressed.
                CloseableKt.closeFinally(openDatabase, databaseError);
            }
            return;
        }
        // Reached only when either database path is missing. In that case nothing is restored and
        // no transferred count is set.
        logger.atWarning().withInjectedLocation("com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/UnifiedContactRestore", "restore", 57, "UnifiedContactRestore.kt").log("Contacts database was not found.");
    }
}
