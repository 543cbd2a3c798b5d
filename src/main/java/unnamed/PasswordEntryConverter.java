/*
 * Turns an Album's previews into one ItemListHolder of Item2 entries and stores it as the payload
 * of the reporter's event. Previews inside item lists are tagged with their list's position, and
 * the album's loose previews with -1 and a top-level flag. A preview whose kind ordinal is 0
 * contributes at most one ungrouped entry. Ordinal 1 contributes one grouped entry for each
 * typeCase 2 entry in its Attribution. Other ordinals add nothing. Each Item2 is built and
 * appended before the next preview is read, so entries keep album order.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class PasswordEntryConverter implements Function1 {
    public final Album album;

    public PasswordEntryConverter(Album album) {
        this.album = album;
    }

    @Override
    public final Object invoke(Object reporterObject) {
        BackupStateReporter reporter = (BackupStateReporter) reporterObject;

        qpn parentBuilder = ItemListHolder.DEFAULT_INSTANCE.p();
        Album album = this.album;

        // index is the zero-based position of the current list, so previews in the third list are
        // tagged 2.
        Iterator iterator = album.itemLists.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // nextIndex is taken before the items are read, so a list that produces no entries
            // still uses up its position.
            int nextIndex = index + 1;
            for (Preview item : (Iterable<Preview>) ((ItemList) iterator.next()).items) {
                LayoutItemType itemType = LayoutItemType.forNumber(item.kindCase);
                CredentialType bindingType = CredentialType.PASSWORDS;
                int ordinal = itemType.ordinal();
                // Ordinals other than 0 and 1 fall through to continue and are skipped.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // When kindCase is not 5, the default Attribution's entries are read
                        // instead of item.value.
                        Iterable entries = (item.kindCase == 5 ? (Attribution) item.value : Attribution.DEFAULT_INSTANCE).entries;
                        ArrayList matching = new ArrayList<>();
                        for (Object entry : entries) {
                            // Only entries whose typeCase is 2 are kept; their names come from the
                            // Location in value.
                            if (((BackupItem) entry).typeCase == 2) {
                                matching.add(entry);
                            }
                        }
                        for (BackupItem backupItem : (ArrayList<BackupItem>) matching) {
                            // prepareEntries runs on the parent before every addEntry call, for
                            // each entry added.
                            MigrationDataUtil.prepareEntries(parentBuilder);
                            qpn builder = Item2.DEFAULT_INSTANCE.p();
                            String name = (backupItem.typeCase == 2 ? (Location) backupItem.value : Location.DEFAULT_INSTANCE).name;
                            MigrationDataUtil.setName(name, builder);
                            MigrationDataUtil.setListIndex(index, builder);
                            MigrationDataUtil.setPrimary(item.cellX, builder);
                            MigrationDataUtil.setSecondary(item.cellY, builder);
                            // Entries from an Attribution are marked grouped; the single-item path
                            // below marks them false.
                            MigrationDataUtil.setGrouped(true, builder);
                            MigrationDataUtil.setTopLevel(false, builder);
                            MigrationDataUtil.addEntry(MigrationDataUtil.buildEntry(builder), parentBuilder);
                        }
                    }
                    continue;
                }
                // For ordinal 0 the BackupItem comes from value only when kindCase is 4, otherwise
                // from the default; it must have typeCase 2 to produce an entry.
                if ((item.kindCase == 4 ? (BackupItem) item.value : BackupItem.DEFAULT_INSTANCE).typeCase == 2) {
                    MigrationDataUtil.prepareEntries(parentBuilder);
                    qpn builder = Item2.DEFAULT_INSTANCE.p();
                    BackupItem backupItem;
                    if (item.kindCase == 4) {
                        backupItem = (BackupItem) item.value;
                    } else {
                        backupItem = BackupItem.DEFAULT_INSTANCE;
                    }
                    String name = (backupItem.typeCase == 2 ? (Location) backupItem.value : Location.DEFAULT_INSTANCE).name;
                    MigrationDataUtil.setName(name, builder);
                    MigrationDataUtil.setListIndex(index, builder);
                    MigrationDataUtil.setPrimary(item.cellX, builder);
                    MigrationDataUtil.setSecondary(item.cellY, builder);
                    MigrationDataUtil.setGrouped(false, builder);
                    MigrationDataUtil.setTopLevel(false, builder);
                    MigrationDataUtil.addEntry(MigrationDataUtil.buildEntry(builder), parentBuilder);
                }
            }
            // The list position advances once per item list, whatever its items produced.
            index = nextIndex;
        }

        // Previews outside any list are stored with index -1
        for (Preview item : (Iterable<Preview>) album.previews) {
            LayoutItemType itemType2 = LayoutItemType.forNumber(item.kindCase);
            CredentialType bindingType2 = CredentialType.PASSWORDS;
            int ordinal = itemType2.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    Iterable entries = (item.kindCase == 5 ? (Attribution) item.value : Attribution.DEFAULT_INSTANCE).entries;
                    ArrayList destinationCollection = new ArrayList<>();
                    for (Object entry : entries) {
                        if (((BackupItem) entry).typeCase == 2) {
                            destinationCollection.add(entry);
                        }
                    }
                    for (BackupItem passwordEntry : (ArrayList<BackupItem>) destinationCollection) {
                        MigrationDataUtil.prepareEntries(parentBuilder);
                        qpn pwdBuilder = Item2.DEFAULT_INSTANCE.p();
                        String name3 = (passwordEntry.typeCase == 2 ? (Location) passwordEntry.value : Location.DEFAULT_INSTANCE).name;
                        MigrationDataUtil.setName(name3, pwdBuilder);
                        // Loose previews share position -1 and are the only ones marked top-level.
                        MigrationDataUtil.setListIndex(-1, pwdBuilder);
                        MigrationDataUtil.setPrimary(item.cellX, pwdBuilder);
                        MigrationDataUtil.setSecondary(item.cellY, pwdBuilder);
                        MigrationDataUtil.setGrouped(true, pwdBuilder);
                        MigrationDataUtil.setTopLevel(true, pwdBuilder);
                        MigrationDataUtil.addEntry(MigrationDataUtil.buildEntry(pwdBuilder), parentBuilder);
                    }
                }
                continue;
            }
            // Same check as inside the lists: a BackupItem with typeCase 2 gives one ungrouped
            // entry.
            if ((item.kindCase == 4 ? (BackupItem) item.value : BackupItem.DEFAULT_INSTANCE).typeCase == 2) {
                MigrationDataUtil.prepareEntries(parentBuilder);
                qpn passwordBuilder = Item2.DEFAULT_INSTANCE.p();
                BackupItem backupItem;
                if (item.kindCase == 4) {
                    backupItem = (BackupItem) item.value;
                } else {
                    backupItem = BackupItem.DEFAULT_INSTANCE;
                }
                String nameSequence = (backupItem.typeCase == 2 ? (Location) backupItem.value : Location.DEFAULT_INSTANCE).name;

                MigrationDataUtil.setName(nameSequence, passwordBuilder);
                MigrationDataUtil.setListIndex(-1, passwordBuilder);
                MigrationDataUtil.setPrimary(item.cellX, passwordBuilder);
                MigrationDataUtil.setSecondary(item.cellY, passwordBuilder);
                MigrationDataUtil.setGrouped(false, passwordBuilder);
                MigrationDataUtil.setTopLevel(true, passwordBuilder);

                MigrationDataUtil.addEntry(MigrationDataUtil.buildEntry(passwordBuilder), parentBuilder);
            }
        }

        // The holder goes into the reporter's event together with flags 51, replacing any payload
        // or flags set there before.
        ItemListHolder holder = (ItemListHolder) parentBuilder.p();
        qpn message = (qpn) reporter.builder;
        message.s();
        ProtoEventLog log = (ProtoEventLog) message.b;
        ProtoEventLog defaultLog = ProtoEventLog.DEFAULT_INSTANCE;
        log.payload = holder;
        log.flags = 51;

        // Returning Unit satisfies Function1; all output goes through the reporter's builder.
        return Unit.INSTANCE;
    }
}
