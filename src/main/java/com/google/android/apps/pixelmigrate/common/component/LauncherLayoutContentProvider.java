/*
 * Serves launcher layout files to other apps through a ContentProvider whose only working
 * operation is openFile. Each openFile call checks the mode, the path and the caller. It then
 * rebuilds public/launcher_layout as XML from a protobuf intermediate file in
 * migrate_preserved_files. One group of entries is placed at sequential cell indices, and each
 * further group becomes a page laid out on a grid sized by the gridWidth and gridHeight query
 * parameters. Each rejection, a missing intermediate file, a write failure and success are
 * reported through logLauncherLayoutStats as a BackupHeader carrying the path kind, the calling
 * package and a status code.
 */
package com.google.android.apps.pixelmigrate.common.component;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Xml;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

import unnamed.CurrentValueSupplier;
import unnamed.CloudRestoreProviderFactory;
import unnamed.SwitchConsumer;
import unnamed.OemPackageMatcher;
import unnamed.IosLauncherFolder;
import unnamed.StreamReader;
import unnamed.SetupDocumentGroup;
import unnamed.SetupParams;
import unnamed.DocumentGroupList;
import unnamed.DocumentItem;
import unnamed.SignatureUtils;
import unnamed.IosLauncherFolderBuilder;
import unnamed.MetricsEventWriter;
import unnamed.ProxyHolder;
import unnamed.CollectionUtils;
import unnamed.ByteSearch;
import unnamed.ClientEvent;
import unnamed.WorkspaceLayout;
import unnamed.Splitter;
import unnamed.BaseImmutableListBuilder;
import unnamed.GuavaImmutableList;
import unnamed.RegularImmutableList;
import unnamed.LogBuilder;
import unnamed.GoogleClassNameLogger;
import unnamed.MediaFileUtils;
import unnamed.LogEntry;
import unnamed.LogEvent;
import unnamed.CodedInputStream;
import unnamed.EmptyExtensionRegistry;
import unnamed.qpn;
import unnamed.MappingKind;
import unnamed.ResultCode3;
import unnamed.BackupHeader;
import unnamed.ConfigProvider4;
import unnamed.SetupFeatures;
import unnamed.ErrorReporter;

public class LauncherLayoutContentProvider extends ContentProvider {
    // Expected signature digest of com.google.android.apps.nexuslauncher.
    private static final byte[] nexusLauncherSignature = {75, 77, -102, -67, -24, -13, -42, -104, 117, 88, -57, 110, 38, 30, 111, -23, -45,
            -57, -52, 41, -98, -66, -14, 45, 86, -33, 99, 33, -37, -82, 53, 98};
    /**
     * Set once in onCreate. logLauncherLayoutStats reads it on each reported outcome; while it is
     * still null, the event is dropped with an error log and the request itself is not failed.
     */
    private CurrentValueSupplier gilSemanticLogger;
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider");

    /**
     * Converts one DocumentItem into an IosLauncherFolder and appends it to listBuilder. The title
     * is copied only when bit 0 of count marks it as present; otherwise no name is set here. The
     * tags become the folder's app list in their original order.
     */
    public static void buildWorkspaceEntry(DocumentItem documentItem, BaseImmutableListBuilder listBuilder) {
        IosLauncherFolderBuilder folderBuilder = new IosLauncherFolderBuilder((char[]) null);
        if ((documentItem.count & 1) != 0) {
            folderBuilder.displayName = documentItem.title;
        }
        List list = documentItem.tags;
        folderBuilder.setApps(GuavaImmutableList.o(list));
        listBuilder.h(folderBuilder.build());
    }

    /**
     * Resolves the URI's encoded path under <files>/public. A leading slash stays inside the
     * parent, so /launcher_layout resolves to <files>/public/launcher_layout. openFile uses this
     * both for the containment check and to open the returned descriptor, so both act on the same
     * file.
     */
    private static File resolvePublicFile(Context context, Uri uri) {
        return new File(new File(context.getFilesDir(), "public"), uri.getEncodedPath());
    }

    /**
     * Wraps the header as event case 21 of a LogEvent inside a ClientEvent and hands it to the
     * supplier's writer. It then logs the same fields as text. Unknown accessPath or status
     * numbers fall back to UNKNOWN and UNSPECIFIED, so the text never shows null.
     */
    private final void logLauncherLayoutStats(BackupHeader backupHeader) {
        CurrentValueSupplier gilSemanticLogger = this.gilSemanticLogger;
        if (gilSemanticLogger != null) {
            Object semanticLogger = gilSemanticLogger.cn();
            // A null header throws NullPointerException here, before any event is built.
            backupHeader.getClass();
            qpn entryBuilder = ClientEvent.defaultInstance.p();
            entryBuilder.getClass();
            qpn eventBuilder = LogEvent.defaultInstance.p();
            eventBuilder.getClass();
            eventBuilder.s();
            LogEvent event = (LogEvent) eventBuilder.b;
            event.event = backupHeader;
            event.eventCase = 21;
            MediaFileUtils.setEvent(ByteSearch.buildMessage(eventBuilder), entryBuilder);
            // The supplier's value is used as a MetricsEventWriter; a value of any other type
            // fails here with ClassCastException.
            MetricsEventWriter metricsEventWriter = (MetricsEventWriter) semanticLogger;
            metricsEventWriter.logEvent(232450, MediaFileUtils.buildEntry(entryBuilder));
            LogBuilder logApi = (LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "logLauncherLayoutStats", 521, "LauncherLayoutContentProvider.java");
            MappingKind mappingKind = MappingKind.forNumber(backupHeader.accessPath);
            if (mappingKind == null) {
                mappingKind = MappingKind.UNKNOWN;
            }
            String callingPackage = backupHeader.callingPackage;
            ResultCode3 resultCode = ResultCode3.forNumber(backupHeader.status);
            if (resultCode == null) {
                resultCode = ResultCode3.UNSPECIFIED;
            }
            logApi.P("launcherLayoutProviderStats: accessPath = %s, callingPackage = %s, status = %s", mappingKind, callingPackage, resultCode);
            return;
        }
        ((LogBuilder) ((LogBuilder) logger.e()).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "logLauncherLayoutStats", 527, "LauncherLayoutContentProvider.java")).v("gilSemanticLogger is empty");
    }

    /**
     * Accepts a folder only when it has a name that is not in the configured disallowedFolders
     * list. A null name is logged and rejected, so the layout loops drop such a multi-app entry
     * entirely instead of placing its apps one by one.
     */
    private static boolean isAllowedFolder(IosLauncherFolder iosLauncherFolder) {
        String str = iosLauncherFolder.name;
        if (str == null) {
            ((LogBuilder) ((LogBuilder) logger.e()).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "isAllowedFolder", 509, "LauncherLayoutContentProvider.java")).v("The iOS launcher folder name is null.");
            return false;
        }
        return !ConfigProvider4.INSTANCE.cn().disallowedFolders().names.contains(str);
    }

    /**
     * Reads an integer query parameter and falls back to 5 when it is absent or not a number.
     * Integer.parseInt throws NumberFormatException for null as well as for text, so both a
     * missing gridWidth and ?gridWidth=abc give 5.
     */
    private static int getLayoutParameter(String str, Uri uri) {
        try {
            return Integer.parseInt(uri.getQueryParameter(str));
        } catch (NumberFormatException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.e()).k(e)).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "getLayoutParameter", 411, "LauncherLayoutContentProvider.java")).P("Could not read parameter %s, use default: %d. %s", str, 5, e);
            return 5;
        }
    }

    /**
     * The provider exposes data only through openFile. delete and update report 0 rows, and
     * insert, getType and query return null.
     */
    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    /**
     * Only stores the stats supplier; all file work happens per openFile call. Returning true
     * reports a successful start.
     */
    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        this.gilSemanticLogger = new CloudRestoreProviderFactory(this, 3);
        return true;
    }

    /**
     * The checks run in a fixed order: mode, then path and caller, then containment under public
     * when that check is enabled. Each rejection logs a BackupHeader with its status before
     * throwing. The layout file is rebuilt only after every check passes, so a rejected caller
     * never rewrites public/launcher_layout.
     */
    @Override // android.content.ContentProvider
    public final ParcelFileDescriptor openFile(Uri uri, String str) throws FileNotFoundException {
        LogBuilder openLog = (LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "openFile", 156, "LauncherLayoutContentProvider.java");
        openLog.J("openFile is called with uri = %s, mode = %s", uri, str);
        // Explicit null checks: a null uri or mode throws NullPointerException before any access
        // decision.
        uri.getClass();
        str.getClass();
        // Only the exact mode "r" passes. "w", "rw" or "rwt" fail here before the caller is
        // checked. The descriptor returned at the end is opened with this same mode.
        if (!str.equals("r")) {
            throw new IllegalArgumentException("Only read-only access allowed. Requested mode: ".concat(str));
        }
        List<String> list = SetupFeatures.getLauncherLayoutReaderAllowlist().pair_;
        // getCallingPackage may return null; turning it into "" means the stats header and the
        // checks below always receive a string.
        String callingPackage = CollectionUtils.nullToEmpty(getCallingPackage());
        // Classifies the request by path suffix for the stats only; access is decided by the
        // separate suffix tests below. Only the ending is compared, so /x/launcher_layout also
        // counts as LAUNCHER_LAYOUT.
        MappingKind mappingKind = MappingKind.UNKNOWN;
        if (uri.getEncodedPath().endsWith("/launcher_layout")) {
            mappingKind = MappingKind.LAUNCHER_LAYOUT;
        } else if (uri.getEncodedPath().endsWith("/ios_raw_layout")) {
            mappingKind = MappingKind.RAW_LAUNCHER_LAYOUT;
        } else if (uri.getEncodedPath().endsWith("/ios_to_android_app_mapping")) {
            mappingKind = MappingKind.APP_MAPPING;
        }
        // A non-empty allowlist admits all three known paths, and the caller must be accepted by
        // OemPackageMatcher for some entry. With an empty list, only launcher_layout is served,
        // and only to the single package named in the signature check whose digest matches
        // nexusLauncherSignature.
        if (!list.isEmpty()) {
            ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "openFile", 177, "LauncherLayoutContentProvider.java")).w("Third party oem launcher support enabled. Number of whitelisted launchers: %d", list.size());
            if (!uri.getEncodedPath().endsWith("/launcher_layout") && !uri.getEncodedPath().endsWith("/ios_raw_layout") && !uri.getEncodedPath().endsWith("/ios_to_android_app_mapping")) {
                // Each field set on the stats builder also sets its presence bit in bitField0: 4
                // for accessPath, 2 for callingPackage and 1 for status. Every reported outcome
                // below repeats this pattern with its own status.
                qpn statsBuilder = BackupHeader.defaultInstance.p();
                ResultCode3 status = ResultCode3.INVALID_PATH;
                statsBuilder.s();
                BackupHeader backupHeader = (BackupHeader) statsBuilder.b;
                backupHeader.accessPath = mappingKind.number;
                backupHeader.bitField0 |= 4;
                statsBuilder.s();
                BackupHeader backupHeader2 = (BackupHeader) statsBuilder.b;
                backupHeader2.bitField0 |= 2;
                backupHeader2.callingPackage = callingPackage;
                statsBuilder.s();
                BackupHeader backupHeader3 = (BackupHeader) statsBuilder.b;
                backupHeader3.status = status.number;
                backupHeader3.bitField0 |= 1;
                logLauncherLayoutStats((BackupHeader) statsBuilder.p());
                throw new IllegalArgumentException("Only launcher paths allowed. Requested path: ".concat(String.valueOf(uri.getEncodedPath())));
            } else if (!Collection$_EL.stream(list).anyMatch(new OemPackageMatcher(this, callingPackage))) {
                qpn statsBuilder = BackupHeader.defaultInstance.p();
                ResultCode3 status = ResultCode3.INVALID_PACKAGE_OR_SIGNATURE;
                statsBuilder.s();
                BackupHeader backupHeader4 = (BackupHeader) statsBuilder.b;
                backupHeader4.accessPath = mappingKind.number;
                backupHeader4.bitField0 |= 4;
                statsBuilder.s();
                BackupHeader backupHeader5 = (BackupHeader) statsBuilder.b;
                backupHeader5.bitField0 |= 2;
                backupHeader5.callingPackage = callingPackage;
                statsBuilder.s();
                BackupHeader backupHeader6 = (BackupHeader) statsBuilder.b;
                backupHeader6.status = status.number;
                backupHeader6.bitField0 |= 1;
                logLauncherLayoutStats((BackupHeader) statsBuilder.p());
                throw new SecurityException("Non whitelisted OEM package tried to access launcher layout file; package: %s ".concat(String.valueOf(callingPackage)));
            }
        } else {
            if (!uri.getEncodedPath().endsWith("/launcher_layout")) {
                qpn statsBuilder = BackupHeader.defaultInstance.p();
                ResultCode3 status = ResultCode3.INVALID_PATH;
                statsBuilder.s();
                BackupHeader backupHeader7 = (BackupHeader) statsBuilder.b;
                backupHeader7.accessPath = mappingKind.number;
                backupHeader7.bitField0 |= 4;
                statsBuilder.s();
                BackupHeader backupHeader8 = (BackupHeader) statsBuilder.b;
                backupHeader8.bitField0 |= 2;
                backupHeader8.callingPackage = callingPackage;
                statsBuilder.s();
                BackupHeader backupHeader9 = (BackupHeader) statsBuilder.b;
                backupHeader9.status = status.number;
                backupHeader9.bitField0 |= 1;
                logLauncherLayoutStats((BackupHeader) statsBuilder.p());
                throw new IllegalArgumentException("Only launcher path allowed. Requested path: ".concat(String.valueOf(uri.getEncodedPath())));
            } else if (!SignatureUtils.verifyAccessPackage(getContext(), callingPackage, "com.google.android.apps.nexuslauncher", nexusLauncherSignature)) {
                qpn statsBuilder = BackupHeader.defaultInstance.p();
                ResultCode3 status = ResultCode3.INVALID_PACKAGE_OR_SIGNATURE;
                statsBuilder.s();
                BackupHeader backupHeader10 = (BackupHeader) statsBuilder.b;
                backupHeader10.accessPath = mappingKind.number;
                backupHeader10.bitField0 |= 4;
                statsBuilder.s();
                BackupHeader backupHeader11 = (BackupHeader) statsBuilder.b;
                backupHeader11.bitField0 |= 2;
                backupHeader11.callingPackage = callingPackage;
                statsBuilder.s();
                BackupHeader backupHeader12 = (BackupHeader) statsBuilder.b;
                backupHeader12.status = status.number;
                backupHeader12.bitField0 |= 1;
                logLauncherLayoutStats((BackupHeader) statsBuilder.p());
                throw new SecurityException("Access failed by package: ".concat(String.valueOf(callingPackage)));
            }
        }
        // This containment check runs only when isPathValidationEnabled is true. The decoded path
        // is refused if any '/'-separated segment is exactly "..". Otherwise the canonical file
        // must lie inside the canonical public directory. withinPublicDir starts false, so every
        // failure, including an IOException while canonicalizing, ends in INVALID_PATH.
        if (SetupFeatures.instance.cn().isPathValidationEnabled()) {
            Context context = getContext();
            boolean withinPublicDir = false;
            // Segments are compared whole: a name such as a..b passes, while /x/../launcher_layout
            // is refused.
            if (Splitter.b('/').i(CollectionUtils.nullToEmpty(uri.getPath())).contains("..")) {
                LogBuilder traversalLog = (LogBuilder) ((LogBuilder) logger.e()).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "isFileWithinPublicDir", 355, "LauncherLayoutContentProvider.java");
                traversalLog.y("Rejecting path with traversal segment: %s", uri.getEncodedPath());
            } else {
                try {
                    String canonicalPath = new File(context.getFilesDir(), "public").getCanonicalPath();
                    String requestedCanonicalPath = resolvePublicFile(context, uri).getCanonicalPath();
                    // A separator is appended before the prefix test. Without it, a sibling such
                    // as <files>/public2/x, whose string starts with <files>/public, would count
                    // as inside. The public directory itself also fails the test.
                    StringBuilder sb = new StringBuilder();
                    sb.append(canonicalPath);
                    sb.append(File.separator);
                    if (requestedCanonicalPath.startsWith(sb.toString())) {
                        withinPublicDir = true;
                    } else {
                        LogBuilder outsideLog = (LogBuilder) ((LogBuilder) logger.e()).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "isFileWithinPublicDir", 363, "LauncherLayoutContentProvider.java");
                        outsideLog.y("Rejecting path outside of the public directory: %s", uri.getEncodedPath());
                    }
                } catch (IOException e) {
                    LogBuilder canonicalizeLog = (LogBuilder) ((LogBuilder) ((LogBuilder) logger.e()).k(e)).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "isFileWithinPublicDir", 369, "LauncherLayoutContentProvider.java");
                    canonicalizeLog.y("Failed to canonicalize path: %s", uri.getEncodedPath());
                }
            }
            if (!withinPublicDir) {
                qpn statsBuilder = BackupHeader.defaultInstance.p();
                ResultCode3 status = ResultCode3.INVALID_PATH;
                statsBuilder.s();
                BackupHeader backupHeader16 = (BackupHeader) statsBuilder.b;
                backupHeader16.accessPath = mappingKind.number;
                backupHeader16.bitField0 |= 4;
                statsBuilder.s();
                BackupHeader backupHeader17 = (BackupHeader) statsBuilder.b;
                backupHeader17.bitField0 |= 2;
                backupHeader17.callingPackage = callingPackage;
                statsBuilder.s();
                BackupHeader backupHeader18 = (BackupHeader) statsBuilder.b;
                backupHeader18.status = status.number;
                backupHeader18.bitField0 |= 1;
                logLauncherLayoutStats((BackupHeader) statsBuilder.p());
                throw new IllegalArgumentException("Path outside of the launcher public directory. Requested path: ".concat(String.valueOf(uri.getEncodedPath())));
            }
        }
        // The intermediate protobuf sits in migrate_preserved_files, a sibling of the served
        // public directory. It is parsed into a SetupParams builder whose fields drive the layout
        // below; try-with-resources closes the file after parsing.
        File preservedDir = new File(getContext().getFilesDir(), "migrate_preserved_files");
        qpn paramsBuilder = SetupParams.defaultInstance.p();
        try (FileInputStream fileInputStream = new FileInputStream(new File(preservedDir, "intermediate_launcher_layout"))) {
            EmptyExtensionRegistry registry = EmptyExtensionRegistry.a();
            CodedInputStream input = CodedInputStream.K(fileInputStream, 4096);
            paramsBuilder.w(input, registry);
            input.A(0);
        } catch (FileNotFoundException e) {
            qpn statsBuilder = BackupHeader.defaultInstance.p();
            ResultCode3 status = ResultCode3.READ_INTERMEDIATE_FILE_FAILED;
            statsBuilder.s();
            BackupHeader backupHeader19 = (BackupHeader) statsBuilder.b;
            backupHeader19.accessPath = mappingKind.number;
            backupHeader19.bitField0 |= 4;
            statsBuilder.s();
            BackupHeader backupHeader20 = (BackupHeader) statsBuilder.b;
            backupHeader20.bitField0 |= 2;
            backupHeader20.callingPackage = callingPackage;
            statsBuilder.s();
            BackupHeader backupHeader21 = (BackupHeader) statsBuilder.b;
            backupHeader21.status = status.number;
            backupHeader21.bitField0 |= 1;
            logLauncherLayoutStats((BackupHeader) statsBuilder.p());
            ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "openFile", 265, "LauncherLayoutContentProvider.java")).v("No intermedia launcher layout file");
            return ParcelFileDescriptor.open(resolvePublicFile(getContext(), uri), ParcelFileDescriptor.parseMode(str));
        } catch (IOException e) {
            ErrorReporter.logError(logger.d(), "Read launcher layout file error", "com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "openFile", '\u010c', "LauncherLayoutContentProvider.java", e);
            return ParcelFileDescriptor.open(resolvePublicFile(getContext(), uri), ParcelFileDescriptor.parseMode(str));
        }
        // Layout metadata is optional. When it is enabled, a non-empty label with presence bit 2
        // becomes the sourceDevice attribute, and the gesture flag is set so that the XML carries
        // allAppsVerticalGestureEduRequired.
        WorkspaceLayout workspaceLayout = new WorkspaceLayout();
        if (SetupFeatures.instance.cn().isLayoutMetadataEnabled()) {
            SetupParams setupParams = (SetupParams) paramsBuilder.b;
            if ((setupParams.bitField0 & 2) != 0 && !setupParams.label.isEmpty()) {
                workspaceLayout.sourceDevice = ((SetupParams) paramsBuilder.b).label;
            }
            workspaceLayout.allAppsGestureEduRequired = true;
        }
        // Bit 1 marks a present group. Its documents become a flat list of entries placed at
        // consecutive indices through indexedCell, not on the page grid. A null group falls back
        // to the default instance.
        SetupParams setupParams2 = (SetupParams) paramsBuilder.b;
        if ((setupParams2.bitField0 & 1) != 0) {
            SetupDocumentGroup setupDocumentGroup = setupParams2.group;
            if (setupDocumentGroup == null) {
                setupDocumentGroup = SetupDocumentGroup.defaultInstance;
            }
            BaseImmutableListBuilder folderListBuilder = new BaseImmutableListBuilder(4);
            Iterable$_EL.forEach(setupDocumentGroup.documents, new SwitchConsumer(folderListBuilder, 4));
            List folders = folderListBuilder.g();
            int folderCount = ((RegularImmutableList) folders).d;
            // cellIndex advances only when an entry is placed, so skipped entries leave no gap.
            // For [folder of 3, empty entry, single app], the folder takes index 0 and the app
            // takes index 1.
            int cellIndex = 0;
            for (int folderIndex = 0; folderIndex < folderCount; folderIndex++) {
                IosLauncherFolder iosLauncherFolder = (IosLauncherFolder) folders.get(folderIndex);
                GuavaImmutableList apps = iosLauncherFolder.apps;
                // An allowed folder with two or more apps becomes a folder, with each package
                // string passed as both arguments. An entry with exactly one app becomes a plain
                // app, whatever its folder name. Everything else is dropped together with its
                // apps, including an empty entry and a disallowed or unnamed folder with many
                // apps.
                if (apps.size() >= 2 && isAllowedFolder(iosLauncherFolder)) {
                    ProxyHolder folder = workspaceLayout.indexedCell(cellIndex).addFolder(CollectionUtils.nullToEmpty(iosLauncherFolder.name));
                    int appCount = apps.size();
                    for (int appIndex = 0; appIndex < appCount; appIndex++) {
                        String app = (String) apps.get(appIndex);
                        folder.addAutoInstallEntry(app, app);
                    }
                } else if (apps.size() == 1) {
                    StreamReader cell = workspaceLayout.indexedCell(cellIndex);
                    String app = (String) apps.get(0);
                    cell.addApp(app, app);
                } else {
                    // Entries that are neither a single app nor an allowed folder take no cell.
                    continue;
                }
                cellIndex++;
            }
        }
        // Each DocumentGroupList becomes one page: a list of IosLauncherFolder entries in document
        // order.
        List unmodifiableList = DesugarCollections.unmodifiableList(((SetupParams) paramsBuilder.b).entries);
        BaseImmutableListBuilder pagesBuilder = new BaseImmutableListBuilder(4);
        for (DocumentGroupList documentGroupList : (List<DocumentGroupList>) unmodifiableList) {
            BaseImmutableListBuilder pageBuilder = new BaseImmutableListBuilder(4);
            Iterable$_EL.forEach(documentGroupList.documents, new SwitchConsumer(pageBuilder, 3));
            pagesBuilder.h(pageBuilder.g());
        }
        List pages = pagesBuilder.g();
        int gridWidth = getLayoutParameter("gridWidth", uri);
        int gridHeight = getLayoutParameter("gridHeight", uri);
        int pageCount = ((RegularImmutableList) pages).d;
        // Items flow cell by cell; a non-empty page closes its screen unless it already filled one.
        int cellX = 0;
        int screen = 0;
        // The first screen starts at row 1 and every later screen starts at row 0. On the default
        // 5x5 grid, screen 0 therefore holds 20 items in rows 1 to 4, and later screens hold 25.
        // For example, a first page of 3 apps lands at (0,1), (1,1) and (2,1) on screen 0.
        int cellY = 1;
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            List page = (GuavaImmutableList) pages.get(pageIndex);
            int itemCount = page.size();
            boolean screenNotFilled = true;
            boolean placedAny = false;
            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                IosLauncherFolder iosLauncherFolder = (IosLauncherFolder) page.get(itemIndex);
                GuavaImmutableList apps = iosLauncherFolder.apps;
                // The same placement rules as the indexed group apply, but here each placed entry
                // takes the current grid cell on the current screen.
                if (apps.size() >= 2 && isAllowedFolder(iosLauncherFolder)) {
                    ProxyHolder folder = workspaceLayout.gridCell(cellX, cellY, screen).addFolder(CollectionUtils.nullToEmpty(iosLauncherFolder.name));
                    int appCount = apps.size();
                    for (int appIndex = 0; appIndex < appCount; appIndex++) {
                        String app = (String) apps.get(appIndex);
                        folder.addAutoInstallEntry(app, app);
                    }
                } else if (apps.size() == 1) {
                    StreamReader cell = workspaceLayout.gridCell(cellX, cellY, screen);
                    String app = (String) apps.get(0);
                    cell.addApp(app, app);
                } else {
                    continue;
                }
                // Advance one column, wrap to the next row at gridWidth, and move to the top-left
                // of a new screen when the row reaches gridHeight. For example, with 5 columns the
                // sixth item of a row moves from (4,y) to (0,y+1).
                cellX++;
                if (cellX == gridWidth) {
                    cellY++;
                    cellX = 0;
                }
                if (cellY == gridHeight) {
                    screen++;
                    cellY = 0;
                    cellX = 0;
                    screenNotFilled = false;
                }
                placedAny = true;
            }
            // A page that placed items without wrapping to a new screen closes its screen here, so
            // the next page starts on a fresh screen at (0,0). A page whose items were all skipped
            // adds no screen. A first page of exactly 20 items has already wrapped, so no empty
            // screen is added.
            if (placedAny && screenNotFilled) {
                screen++;
                cellY = 0;
                cellX = 0;
            }
        }
        // If the directory cannot be created, the FileOutputStream below throws, and the
        // write-failure branch reports it.
        File publicDir = new File(getContext().getFilesDir(), "public");
        if (!publicDir.isDirectory()) {
            publicDir.mkdirs();
        }
        // Always rewrites public/launcher_layout and truncates any earlier content, even when
        // another known path was requested. The descriptor at the end opens the requested path,
        // which for the other two paths is whatever file is already there.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(new File(publicDir, "/launcher_layout")), StandardCharsets.UTF_8)) {
            XmlSerializer newSerializer = Xml.newSerializer();
            newSerializer.setOutput(outputStreamWriter);
            newSerializer.startDocument("UTF-8", true);
            newSerializer.startTag(null, "workspace");
            if (!TextUtils.isEmpty((CharSequence) workspaceLayout.sourceDevice)) {
                newSerializer.attribute(null, "sourceDevice", (String) workspaceLayout.sourceDevice);
            }
            // The field is typed Object and is written only when non-null; the metadata branch
            // above is what sets it.
            Object obj = workspaceLayout.allAppsGestureEduRequired;
            if (obj != null) {
                newSerializer.attribute(null, "allAppsVerticalGestureEduRequired", "true");
            }
            WorkspaceLayout.writeScreens(newSerializer, workspaceLayout.screens);
            newSerializer.endTag(null, "workspace");
            newSerializer.endDocument();
            newSerializer.flush();
        } catch (IOException e) {
            qpn statsBuilder = BackupHeader.defaultInstance.p();
            ResultCode3 status = ResultCode3.WRITE_FILES_FAILED;
            statsBuilder.s();
            BackupHeader backupHeader22 = (BackupHeader) statsBuilder.b;
            backupHeader22.accessPath = mappingKind.number;
            backupHeader22.bitField0 |= 4;
            statsBuilder.s();
            BackupHeader backupHeader23 = (BackupHeader) statsBuilder.b;
            backupHeader23.bitField0 |= 2;
            backupHeader23.callingPackage = callingPackage;
            statsBuilder.s();
            BackupHeader backupHeader24 = (BackupHeader) statsBuilder.b;
            backupHeader24.status = status.number;
            backupHeader24.bitField0 |= 1;
            logLauncherLayoutStats((BackupHeader) statsBuilder.p());
            ErrorReporter.logError(logger.d(), "Couldn't write launcher layout to xml file.", "com/google/android/apps/pixelmigrate/common/component/LauncherLayoutContentProvider", "openFile", '\u013c', "LauncherLayoutContentProvider.java", e);
            throw new FileNotFoundException("Couldn't write launcher layout to xml file.");
        }
        // SUCCESS is recorded before the file is opened, so it is logged even if
        // ParcelFileDescriptor.open then fails for the requested path.
        qpn statsBuilder = BackupHeader.defaultInstance.p();
        ResultCode3 status = ResultCode3.SUCCESS;
        statsBuilder.s();
        BackupHeader backupHeader25 = (BackupHeader) statsBuilder.b;
        backupHeader25.accessPath = mappingKind.number;
        backupHeader25.bitField0 |= 4;
        statsBuilder.s();
        BackupHeader backupHeader26 = (BackupHeader) statsBuilder.b;
        backupHeader26.bitField0 |= 2;
        backupHeader26.callingPackage = callingPackage;
        statsBuilder.s();
        BackupHeader backupHeader27 = (BackupHeader) statsBuilder.b;
        backupHeader27.status = status.number;
        backupHeader27.bitField0 |= 1;
        logLauncherLayoutStats((BackupHeader) statsBuilder.p());
        return ParcelFileDescriptor.open(resolvePublicFile(getContext(), uri), ParcelFileDescriptor.parseMode(str));
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }
}
