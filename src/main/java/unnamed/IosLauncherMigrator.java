/*
 * Migrates the iOS home screen from SpringBoard's IconState plist into an Android launcher layout.
 * getFileCount parses the plist once: it stores hotseat slots from "buttonBar" and page slots from
 * "iconLists" and caches the total app count. buildProtoSnapshot reports that count. finishRestore
 * maps iOS identifiers to Android packages, places hotseat and desktop items, and writes the
 * result as launcher_layout XML. finishRestore reads slots and pages, so getFileCount must run
 * first. reset clears the cached count so the next getFileCount parses again.
 */
package unnamed;
import kotlin.jvm.internal.ArrayIteratorKt;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public final class IosLauncherMigrator extends FlavorHandler {
    public static final Logger LOGGER = new TagLogger("IosMigrate", "LauncherRestore");
    /**
     * Hotseat slots in plist order, set by countLayoutItems.
     */
    private ImmutableList<LauncherSlot> slots;
    /**
     * One slot list per home screen page taken from "iconLists"; not assigned when that key is
     * missing.
     */
    private ImmutableList<ImmutableList<LauncherSlot>> pages;
    /**
     * Null means not counted yet; zero is cached too, so a failed parse is not retried until
     * reset.
     */
    private Integer cachedItemCount;
    /**
     * Filled lazily by PackageNameMapper and read by UnmappedEntryFilter; shared by every mapping
     * call of this migrator.
     */
    public Map<String, String> packageNameMap;

    public IosLauncherMigrator(Context context, File backupTargetDir, MigrationStats stats) {
        // Registers the IconState plist as the only file and no directories; the path string must
        // match the databaseMap lookups below.
        super(
                context,
                "ios_launcher",
                backupTargetDir,
                stats,
                /* filenames= */ ImmutableList.of("/var/mobile/Library/SpringBoard/IconState.plist"),
                /* directories= */ ImmutableList.of());
    }

    private final int countLayoutItems(File file) {
        int i;
        ImmutableList<LauncherSlot> parseSlots;
        try {
            final NSDictionary rootDic = (NSDictionary) PropertyListParser.parse(file);
            // From Android R on, the hotseat comes from the plist's "buttonBar" array, with
            // folders allowed only when the Eu12FlagsHolder flag says so. On older releases the
            // hotseat is built from the Eu10FlagsHolder app list via ListAdder instead of the
            // plist.
            if (isAndroidROrLater()) {
                NSArray buttonBarArray = (NSArray) rootDic.get("buttonBar");
                if (buttonBarArray == null) {
                    parseSlots = ImmutableList.of();
                } else {
                    parseSlots = parseSlots(buttonBarArray, HotseatAppGroupsHolder.INSTANCE.getConfig().isHotseatWithAppGroupsEnabled());
                }
            } else {
                ImmutableList.Builder<LauncherSlot> builder = ImmutableList.builder();
                Eu10FlagsHolder.INSTANCE.get().getAppsToMigrate().apps.stream().forEach(new ListAdder(builder, 1));
                parseSlots = builder.build();
            }
            this.slots = parseSlots;

            // Worked example: buttonBar ["a", "b"] gives 2, and a page ["c", folder of "d" and
            // "e"] adds 1 + 2, for a total of 5.
            i = countSlotApps(this.slots);

            NSArray iconListItem = (NSArray) rootDic.get("iconLists");

            if (iconListItem != null) {
                ImmutableList.Builder<ImmutableList<LauncherSlot>> itemsBuilder = ImmutableList.builder();

                Iterator it = ArrayIteratorKt.iterator(iconListItem.getArray());
                while (it.hasNext()) {
                    NSObject item = (NSObject) it.next();
                    // Only array entries count as pages; anything else in "iconLists" is skipped,
                    // and page slots always allow folders.
                    if (item instanceof NSArray) {
                        itemsBuilder.add(parseSlots((NSArray) item, true));
                    }
                }

                this.pages = itemsBuilder.build();
                i += this.pages.stream().mapToInt(SlotSizeFunction.PAGE_ITEM_COUNT).sum();
            }
        } catch (IOException | NullPointerException | PropertyListFormatException | SAXException | ParserConfigurationException | ParseException e) {
            // Any listed parse failure records a failure for this migrator and reports zero items,
            // which getFileCount then caches.
            stats.recordFailure("ios_launcher", 60, 0L);
            LOGGER.error("Couldn't parse the plist file.", e);
            i = 0;
        }
        return i;
    }

    private final ImmutableList<String> mapAndFilterApps(ImmutableList<String> immutableList, List<String> list) {
        // Each identifier goes through PackageNameMapper and then through ListFilterPredicate
        // built from list. The hotseat passes an empty list, and desktop pages pass the list
        // collected from the hotseat slots.
        return ImmutableList.copyOf((List<String>) immutableList.stream().map(new PackageNameMapper(this)).filter(new ListFilterPredicate(list, 1)).collect(Collectors.toList()));
    }

    /**
     * Turns one plist array into slots. A string becomes a one-app slot with no folder name. A
     * dictionary becomes a folder slot only when allowFolders is set, with its apps gathered from
     * every page of its own "iconLists". Other value types are dropped, and so are dictionaries
     * when folders are off.
     */
    private static ImmutableList<LauncherSlot> parseSlots(NSArray iconListPlistArray, boolean allowFolders) {
        ImmutableList<String> folderApps;
        ImmutableList.Builder<LauncherSlot> builder = ImmutableList.builder();

        Iterator iter = ArrayIteratorKt.iterator(iconListPlistArray.getArray());
        while (iter.hasNext()) {
            NSObject item = (NSObject) iter.next();
            if (item instanceof NSDictionary) {
                if (allowFolders) {
                    LauncherSlot launcherSlot;
                    NSDictionary rootDic = (NSDictionary) item;
                    LauncherSlotBuilder slotBuilder;
                    NSArray iconListArray = (NSArray) rootDic.get("iconLists");

                    // A folder without "iconLists" still builds an empty slot, which the isEmpty
                    // check below discards.
                    if (iconListArray == null) {
                        slotBuilder = LauncherSlot.builder();
                        slotBuilder.setApps(ImmutableList.of());
                        launcherSlot = slotBuilder.build();
                    } else {
                        ImmutableList.Builder<String> appListBuilder = ImmutableList.builder();
                        // A missing or non-string displayName gives an empty title rather than
                        // null, so such folders still pass the null check in isValidFolder.
                        String folderTile = rootDic.get("displayName") instanceof NSString ? ((NSString) rootDic.get("displayName")).getContent() : "";
                        Iterator arrayIterator = ArrayIteratorKt.iterator(iconListArray.getArray());
                        while (arrayIterator.hasNext()) {
                            NSObject entry = (NSObject) arrayIterator.next();
                            // Folder pages are flattened, so iconLists [["x", "y"], ["z"]] yields
                            // apps [x, y, z]; non-string icons and null values are skipped.
                            if (entry instanceof NSArray) {
                                Iterator entryIterator = ArrayIteratorKt.iterator(((NSArray) entry).getArray());
                                while (entryIterator.hasNext()) {
                                    NSObject iconItem = (NSObject) entryIterator.next();
                                    if (iconItem instanceof NSString) {
                                        String app = ((NSString) iconItem).getContent();
                                        if (app != null) {
                                            appListBuilder.add(app);
                                        }
                                    }
                                }
                            }
                        }
                        folderApps = appListBuilder.build();
                        slotBuilder = LauncherSlot.builder();
                        slotBuilder.folderName = folderTile;
                        slotBuilder.setApps(folderApps);
                        launcherSlot = slotBuilder.build();
                    }
                    // Folders that end up with no apps never become slots.
                    if (!launcherSlot.apps.isEmpty()) {
                        builder.add(launcherSlot);
                    }
                }
            } else if (item instanceof NSString) {
                LauncherSlotBuilder builder2 = LauncherSlot.builder();
                builder2.setApps(ImmutableList.of(((NSString) item).getContent()));
                builder.add(builder2.build());
            }
        }
        return builder.build();
    }

    /**
     * Null folder names come only from plain string slots, which hold one app. A named folder
     * passes unless its name is in the Eu10FlagsHolder excluded-folder list.
     */
    private static boolean isValidFolder(LauncherSlot launcherSlot) {
        boolean isValid;
        if (launcherSlot.folderName == null) {
            LOGGER.warn("The iOS launcher folder name is null.");
            isValid = false;
        } else {
            isValid = !Eu10FlagsHolder.INSTANCE.get().getExcludedFolders().names.contains(launcherSlot.folderName);
        }
        return isValid;
    }

    /**
     * Sums each slot's app count through SlotSizeFunction.SLOT_APP_COUNT, so a folder counts as
     * all of its apps, not as one item.
     */
    public static int countSlotApps(ImmutableList<LauncherSlot> immutableList) {
        return immutableList.stream().mapToInt(SlotSizeFunction.SLOT_APP_COUNT).sum();
    }

    @Override
    public final int getFileCount() {
        FileRecord plistRecord;
        if (this.cachedItemCount == null) {
            plistRecord = this.databaseMap.get("/var/mobile/Library/SpringBoard/IconState.plist");
            int i = 0;
            // A missing record or file counts as zero items without any parsing.
            if (!(plistRecord == null || plistRecord.file == null)) {
                i = countLayoutItems(plistRecord.file);
            }
            this.cachedItemCount = Integer.valueOf(i);
        }
        return this.cachedItemCount.intValue();
    }

    public final List<LayoutProto> buildProtoSnapshot() {
        LayoutProto layoutBuild;
        int i = getFileCount();
        // With nothing to migrate, which includes a failed parse, no snapshot is produced.
        if (i == 0) {
            return ImmutableList.of();
        }

        ProtoBuilder protoBuilder = LayoutProto.DEFAULT_INSTANCE.newBuilder();
        String layoutName = this.name;

        // When the builder is marked shared, copyOnWrite runs and the flag is cleared before the
        // message is written; the second check below repeats this before the next writes.
        if (protoBuilder.shared) {
            protoBuilder.copyOnWrite();
            protoBuilder.shared = false;
        }
        layoutBuild = (LayoutProto) protoBuilder.message;
        // Each field is set together with its own bit in bits: 1 with name, 2 with lastModified
        // and 4 with count.
        layoutBuild.bits |= 1;
        layoutBuild.name = layoutName;

        FileRecord plistRecord = this.databaseMap.get("/var/mobile/Library/SpringBoard/IconState.plist");
        // A missing plist record reports lastModified as 0.
        long lastModified = plistRecord != null ? plistRecord.timestamp : 0L;
        if (protoBuilder.shared) {
            protoBuilder.copyOnWrite();
            protoBuilder.shared = false;
        }
        layoutBuild = (LayoutProto) protoBuilder.message;
        int i2 = layoutBuild.bits | 2;
        layoutBuild.bits = i2;
        layoutBuild.lastModified = lastModified;
        layoutBuild.bits = i2 | 4;
        layoutBuild.count = i;
        return ImmutableList.of((LayoutProto) protoBuilder.build());
    }

    @Override
    public final void reset() {
        super.reset();
        this.cachedItemCount = null;
    }

    @Override
    public final void finishRestore() {
        // When the plist was never found, nothing is written and nothing is recorded.
        if (this.databaseMap.containsKey("/var/mobile/Library/SpringBoard/IconState.plist") && this.slots != null) {
            try {
                File file = new File(this.context.getFilesDir(), "public");
                // The launcher setting is changed only after the output directory exists or has
                // been created.
                if (file.isDirectory() || file.mkdirs()) {
                    // The secure setting is stored before the file is written, and it stays set
                    // even if writing fails below.
                    Settings.Secure.putString(this.context.getContentResolver(), "launcher3.layout.provider", "com.google.android.apps.pixelmigrate.provider");
                    OutputStreamWriter writer = new OutputStreamWriter(
                            new FileOutputStream(new File(file, "launcher_layout")), StandardCharsets.UTF_8);
                    try {
                        IosLauncherLayout layout = new IosLauncherLayout();

                        ImmutableList<LauncherSlot> immutableList = this.slots;
                        int immutableListSize = immutableList.size();

                        // Hotseat items, ranked in the order they were added.
                        int rank = 0;
                        // Hotseat pass: rank advances only for items actually added. With slots
                        // [three-app folder, unmapped app, mapped app], the folder gets rank 0,
                        // the unmapped app is skipped and the mapped app gets rank 1.
                        for (int i = 0; i < immutableListSize; i++) {
                            LauncherSlot launcherSlot = immutableList.get(i);
                            // Before Android R, the iOS identifiers are used without mapping or
                            // filtering.
                            ImmutableList<String> appsMappedAndFiltered = isAndroidROrLater() ? mapAndFilterApps(launcherSlot.apps, new ArrayList<>()) : launcherSlot.apps;
                            // A slot becomes a folder only with at least two remaining apps and a
                            // valid name. Otherwise it is written only when exactly one app
                            // remains, so an excluded folder with several apps is dropped
                            // entirely.
                            if (appsMappedAndFiltered.size() >= 2 && isValidFolder(launcherSlot)) {
                                IosFolderItems folderItems = layout.newHotseatItem(rank).addFolder(Strings.nullToEmpty(launcherSlot.folderName));
                                if (!supportsFolderNameTransfer()) {
                                    LOGGER.warn("The build version isn't support iOS folder name transferring.");
                                }
                                int appsMappedAndFilteredSize = appsMappedAndFiltered.size();
                                for (int j = 0; j < appsMappedAndFilteredSize; j++) {
                                    String str = appsMappedAndFiltered.get(j);
                                    // The mapped package name serves as both package name and
                                    // class name.
                                    folderItems.addAutoInstall(str, str);
                                }
                            } else {
                                if (appsMappedAndFiltered.size() != 1) {
                                    continue;
                                }
                                String str = appsMappedAndFiltered.get(0);
                                layout.newHotseatItem(rank).addAutoInstall(str, str);
                            }
                            rank++;
                        }

                        // Names collected from the hotseat slots, passed to mapAndFilterApps for
                        // every desktop slot.
                        List<String> mappedAndFilteredAppsList = this.slots.stream().map(StreamFunctions.appsOf).flatMap(StreamFunctions.flatten).collect(Collectors.toList());
                        ImmutableList<ImmutableList<LauncherSlot>> pages = this.pages != null ? this.pages : ImmutableList.of();
                        int immutableListPageSize = pages.size();

                        // Desktop items are placed on a 5x5 grid; the first screen starts on the second row.
                        int screen = 0;
                        int x = 0;
                        int y = 1;
                        // Desktop pass on a grid of 5 columns and rows 0 to 4. When x reaches 5 it
                        // wraps to the next row, and when the row reaches 5 placement moves to the
                        // next screen at (0, 0).
                        for (int page = 0; page < immutableListPageSize; page++) {
                            ImmutableList<LauncherSlot> newPageSlots = pages.get(page);
                            int newPageSlotsSize = newPageSlots.size();
                            boolean slotsAddedToPage = false;
                            boolean pageFitsScreen = true;
                            for (int i = 0; i < newPageSlotsSize; i++) {
                                LauncherSlot launcherSlot2 = newPageSlots.get(i);
                                ImmutableList<String> appsFilteredAndMapped = mapAndFilterApps(launcherSlot2.apps, mappedAndFilteredAppsList);
                                int size2 = appsFilteredAndMapped.size();
                                if (size2 >= 2 && isValidFolder(launcherSlot2)) {
                                    IosFolderItems addFolder = layout.newDesktopItem(x, y, screen).addFolder(Strings.nullToEmpty(launcherSlot2.folderName));
                                    if (!supportsFolderNameTransfer()) {
                                        LOGGER.warn("The build version isn't support iOS folder name transferring.");
                                    }
                                    int size3 = appsFilteredAndMapped.size();
                                    for (int j = 0; j < size3; j++) {
                                        String str4 = appsFilteredAndMapped.get(j);
                                        addFolder.addAutoInstall(str4, str4);
                                    }
                                } else {
                                    // A skipped slot leaves x and y unchanged, so the next item
                                    // takes its cell.
                                    if (appsFilteredAndMapped.size() != 1) {
                                        continue;
                                    }
                                    String str4 = appsFilteredAndMapped.get(0);
                                    layout.newDesktopItem(x, y, screen).addAutoInstall(str4, str4);
                                }
                                x++;
                                if (x == 5) {
                                    y++;
                                    x = 0;
                                }
                                // Example: a first page of 20 items fills rows 1 to 4 of screen 0.
                                // The 20th item pushes y to 5, so screen becomes 1 and
                                // pageFitsScreen prevents a second advance at the end of the page.
                                if (y == 5) {
                                    screen++;
                                    x = 0;
                                    y = 0;
                                    pageFitsScreen = false;
                                }
                                slotsAddedToPage = true;
                            }
                            // A page that placed items without overflowing moves on to a fresh
                            // screen. A page that placed nothing keeps the current position, so
                            // the next page uses the same screen.
                            if (slotsAddedToPage && pageFitsScreen) {
                                screen++;
                                x = 0;
                                y = 0;
                            }
                        }
                        XmlSerializer serializer = Xml.newSerializer();
                        serializer.setOutput(writer);
                        // The output is a UTF-8 document with one workspace root that wraps all
                        // hotseat and desktop entries.
                        serializer.startDocument("UTF-8", true);
                        serializer.startTag(null, "workspace");
                        IosLauncherLayout.writeEntries(serializer, layout.entries);
                        serializer.endTag(null, "workspace");
                        serializer.endDocument();
                        serializer.flush();
                    } catch (Throwable th) {
                        try {
                            writer.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    writer.close();
                    // Success is recorded with the plist's modification time, and the method
                    // returns before reaching the failure record below.
                    this.stats.recordRestored(this.name, this.databaseMap.get("/var/mobile/Library/SpringBoard/IconState.plist").timestamp);
                    return;
                } else {
                    // Directory creation failed; control falls through to the failure record.
                    LOGGER.debug("Can't create the directory %s", file.getAbsolutePath());
                }
            } catch (IOException e) {
                LOGGER.error("Couldn't write launcher layout to xml file.", e);
            }
            this.stats.recordFailure("ios_launcher", 71, 0L);
        }
    }

    /**
     * Whether Android R or later is being used.
     */
    private static boolean isAndroidROrLater() {
        // SDK level 30 is Android R; supportsFolderNameTransfer checks the same level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Whether the build supports folder name transferring.
     */
    private static boolean supportsFolderNameTransfer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
