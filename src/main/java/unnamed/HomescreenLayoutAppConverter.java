/*
 * Rewrites a homescreen layout so each iOS app reference points at its mapped Android package, and
 * tallies what was kept and what was lost. convert walks the top-level items and then each page,
 * passing every item to convertLayoutItem, which rebuilds single apps, folders and widgets and
 * sends each app record through convertApp. All three methods share one ConversionCounters and one
 * set of packages already placed. convert empties that set between scopes, so first-party
 * duplicates are removed only within a scope. Items that come back null are filtered out, and the
 * counters become the LauncherLayoutConversionReport.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Converter for managing homescreen layout app conversions between iOS and Android.
 *
 * <p>This converter processes homescreen layouts, converting app references from their iOS related
 * identifiers to their corresponding Android identifiers using a {@link PackageMapper}.
 */
public final class HomescreenLayoutAppConverter {
  private static final Logger logger =
      Logger.i(
          "com/google/android/apps/restore/osmigration/data/launcher/common/converter/HomescreenLayoutAppConverter");

  /**
   * Maps iOS bundle ids to Android package names through findResolved, and supplies knownPackages,
   * whose members may appear at most once per page or top-level group.
   */
  private final PackageMapper packageResolver;

  public HomescreenLayoutAppConverter(PackageMapper packageResolver) {
    this.packageResolver = packageResolver;
  }

  /**
   * Converts the app references of a homescreen {@link Album} and counts the converted and dropped
   * items.
   *
   * <p>iOS apps are replaced by their matching Android packages; apps without a match are dropped.
   *
   * @param sourceset The source layout with its top-level items and its pages.
   * @param failureCounter Records conversion warnings; may be null.
   * @return A {@link LauncherLayoutConversionReport} holding the converted layout and the counts.
   */
  public LauncherLayoutConversionReport convert(
      Album sourceset, NonCountedFailureCounter failureCounter) {
    // Tracks counts for the report
    final ConversionCounters counters = new ConversionCounters();
    // Matched packages, used to drop duplicate first-party apps. Reset after the top-level items
    // and after each page.
    final Set<String> processedPackages = new LinkedHashSet<>();

    // Top-level items
    final List<Preview> topLevel =
        sourceset.items.stream()
            .map(item -> this.convertLayoutItem(item, processedPackages, failureCounter, counters))
            .filter(Objects::nonNull)
            .collect(Collectors.toList());

    // Emptied between the top-level items and the first page, so a first-party app placed at top
    // level can appear once more on a page.
    processedPackages.clear();

    // Items on each page
    final List<ItemList> cacheList =
        sourceset.itemLists.stream()
            .map(
                section -> {
                  // Page items share the counters and the package set with every other item on the
                  // same page, including apps inside that page's folders.
                  final List<Preview> itemsOnPage =
                      ((List<Preview>) section.items).stream()
                          .map(
                              item ->
                                  this.convertLayoutItem(
                                      item, processedPackages, failureCounter, counters))
                          .filter(Objects::nonNull)
                          .collect(Collectors.toList());

                  // The new page copies screen id, column count and row count from the source page
                  // unchanged; only its item list differs.
                  final qpn pageBuilder = ItemList.DEFAULT_INSTANCE.p();
                  MediaFileUtils.setScreenId(section.screenId, pageBuilder);
                  MediaFileUtils.setColumnCount(section.columnCount, pageBuilder);
                  MediaFileUtils.setRowCount(section.rowCount, pageBuilder);
                  LayoutDsl.items(pageBuilder);
                  pageBuilder.ai(itemsOnPage);
                  final ItemList page = MediaFileUtils.build(pageBuilder);
                  // Runs after this page's items have all been collected, so duplicates are judged
                  // per page and the next page starts with an empty set.
                  processedPackages.clear();
                  return page;
                })
            .collect(Collectors.toList());

    // Build the converted layout
    final qpn layoutBuilder = Album.DEFAULT_INSTANCE.p();
    LayoutDsl.pages(layoutBuilder);
    LayoutDsl.addAllPages(cacheList, layoutBuilder);
    new ProtoList2(
        Objects.requireNonNull(
            DesugarCollections.unmodifiableList(((Album) layoutBuilder.b).items)));
    layoutBuilder.ag(topLevel);
    final Album convertedLayout = LayoutDsl.buildAlbum(layoutBuilder);
    // The total is converted plus dropped, counted per app rather than per layout item, and
    // widgets add to dropped even though they stay in the layout. Example: one app that maps, a
    // folder of three apps of which one has no match, and one widget give converted 3, dropped 2,
    // total 5.
    return new LauncherLayoutConversionReport(
        convertedLayout,
        counters.converted + counters.dropped,
        counters.converted,
        counters.dropped);
  }

  /**
   * Rebuilds one layout item for the target layout, or returns null to drop it; a kept item keeps
   * its cellX, cellY and rank but gets a new payload holding only the converted content. Every
   * path that returns adds to the shared counters, either directly or through convertApp.
   */
  private Preview convertLayoutItem(
      Preview item,
      Set<String> processedPackages,
      NonCountedFailureCounter failureCounter,
      ConversionCounters counters) {
    // The branch comes from the ordinal of the LayoutItemType that forNumber gives for itemCase;
    // any ordinal beyond 3 reaches the default and throws.
    switch (LayoutItemType.forNumber(item.itemCase).ordinal()) {
      // Single app
      case 0 -> {
        // The payload is read as a single app only when itemCase is 4; otherwise the default
        // record is converted instead.
        final CompositeRecord source =
            item.itemCase == 4 ? (CompositeRecord) item.item : CompositeRecord.DEFAULT_INSTANCE;
        final CompositeRecord app = convertApp(source, processedPackages, failureCounter, counters);
        // convertApp has already counted the drop and raised any warning, so the item is simply
        // omitted.
        if (app == null) {
          return null;
        }
        final qpn itemBuilder = Preview.DEFAULT_INSTANCE.p();
        LayoutDsl.setCellX(item.cellX, itemBuilder);
        LayoutDsl.setCellY(item.cellY, itemBuilder);
        LayoutDsl.setRank(item.rank, itemBuilder);
        itemBuilder.s();
        final Preview target = (Preview) itemBuilder.b;
        target.item = app;
        target.itemCase = 4;
        return LayoutDsl.buildItem(itemBuilder);
      }

      // Folder
      case 1 -> {
        final Attribution attribution =
            item.itemCase == 5 ? (Attribution) item.item : Attribution.DEFAULT_INSTANCE;
        // Folder apps go through convertApp with the page's package set, so a first-party app
        // already on the page is removed from the folder too; unmatched apps fall away and the
        // order is kept.
        final List<CompositeRecord> apps = attribution.apps.stream()
                .map(app -> convertApp(app, processedPackages, failureCounter, counters))
                .filter(Objects::nonNull)
                .toList();

        if (apps.isEmpty()) {
          ((LogBuilder)
                  logger
                      .c()
                      .l(
                          "com/google/android/apps/restore/osmigration/data/launcher/common/converter/HomescreenLayoutAppConverter",
                          "convertLayoutItem",
                          141,
                          "HomescreenLayoutAppConverter.kt"))
              .v("Folder has no apps after conversion.");
          if (failureCounter != null) {
            failureCounter.increment(MigrationWarning.EMPTY_FOLDER_DROPPED, 1);
          }
          // A folder that was empty in the source counts as one dropped item; the apps of a
          // non-empty folder were already counted by convertApp.
          if (attribution.apps.isEmpty()) {
            counters.dropped++;
          }
          return null;
        }

        final qpn itemBuilder = Preview.DEFAULT_INSTANCE.p();
        LayoutDsl.setCellX(item.cellX, itemBuilder);
        LayoutDsl.setCellY(item.cellY, itemBuilder);
        LayoutDsl.setRank(item.rank, itemBuilder);
        // Only the title and the surviving apps carry over into the rebuilt folder.
        final qpn folderBuilder = Attribution.DEFAULT_INSTANCE.p();
        final String title = attribution.title;
        folderBuilder.s();
        final Attribution folder = (Attribution) folderBuilder.b;
        folder.bitField0 |= 1;
        folder.title = title;
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(folder.apps)));
        folderBuilder.af(apps);
        final Attribution convertedFolder = (Attribution) folderBuilder.p();
        itemBuilder.s();
        final Preview target = (Preview) itemBuilder.b;
        target.item = convertedFolder;
        target.itemCase = 5;
        return LayoutDsl.buildItem(itemBuilder);
      }

      // Widget: kept, but counted as ignored; only its host app is converted.
      case 2 -> {
        LayoutWidget icon =
            item.itemCase == 6 ? (LayoutWidget) item.item : LayoutWidget.DEFAULT_INSTANCE;
        // Every widget counts as dropped and never as converted, whether or not its host app
        // resolves, yet the widget item is still returned below.
        counters.dropped++;

        // Bit 4 of bitField0 goes with hostApp, the same bit that is set again when the new host
        // is stored below; without it, the widget is kept as it is.
        if ((icon.bitField0 & 4) != 0) {
          CompositeRecord compositeRecord = icon.hostApp;
          if (compositeRecord == null) {
            compositeRecord = CompositeRecord.DEFAULT_INSTANCE;
          }
          // A host whose flags is 1 is left unchanged, matching how convertApp passes such records
          // through.
          if (compositeRecord.flags != 1) {
            final String iosId =
                (compositeRecord.flags == 2
                        ? (AppInfo2) compositeRecord.payload
                        : AppInfo2.DEFAULT_INSTANCE)
                    .bundleId;
            final String androidPackage = packageResolver.findResolved(iosId);
            // With no match, the widget keeps its iOS host and only a warning is recorded.
            if (androidPackage == null) {
              ((LogBuilder)
                      logger
                          .e()
                          .l(
                              "com/google/android/apps/restore/osmigration/data/launcher/common/converter/HomescreenLayoutAppConverter",
                              "convertWidget",
                              204,
                              "HomescreenLayoutAppConverter.kt"))
                  .y("Failed to find matching package for widget host iOS app: %s", iosId);
              if (failureCounter != null) {
                failureCounter.increment(MigrationWarning.WIDGET_HOST_MATCHING_PACKAGE_NOT_FOUND, 1);
              }
            } else {
              ((LogBuilder)
                      logger
                          .c()
                          .l(
                              "com/google/android/apps/restore/osmigration/data/launcher/common/converter/HomescreenLayoutAppConverter",
                              "convertWidget",
                              212,
                              "HomescreenLayoutAppConverter.kt"))
                  .J(
                      "Found matching Android package %s for widget host iOS app: %s",
                      androidPackage, iosId);
              // The widget is copied through its builder with only hostApp replaced by an Android
              // app record; widget hosts bypass the package set, so they are never treated as
              // duplicates.
              final qpn widgetBuilder = icon.J();
              final qpn hostBuilder = CompositeRecord.DEFAULT_INSTANCE.p();
              final qpn packageBuilder = TextRecord2.DEFAULT_INSTANCE.p();
              ProtoSetters.setPackageName(androidPackage, packageBuilder);
              ProtoSetters.setAndroidApp(ProtoSetters.buildAndroidApp(packageBuilder), hostBuilder);
              final CompositeRecord convertedHost = ProtoSetters.buildRecord(hostBuilder);
              widgetBuilder.s();
              final LayoutWidget widget = (LayoutWidget) widgetBuilder.b;
              widget.hostApp = convertedHost;
              widget.bitField0 |= 4;
              icon = MediaFileUtils.build(widgetBuilder);
            }
          }
        }
        final qpn itemBuilder = Preview.DEFAULT_INSTANCE.p();
        LayoutDsl.setCellX(item.cellX, itemBuilder);
        LayoutDsl.setCellY(item.cellY, itemBuilder);
        LayoutDsl.setRank(item.rank, itemBuilder);
        LayoutDsl.setWidget(icon, itemBuilder);
        return LayoutDsl.buildItem(itemBuilder);
      }

      // No item set
      case 3 -> {
        ((LogBuilder)
                logger
                    .e()
                    .l(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/converter/HomescreenLayoutAppConverter",
                        "convertLayoutItem",
                        176,
                        "HomescreenLayoutAppConverter.kt"))
            .y("LayoutItem of type %s is not supported.", LayoutItemType.forNumber(item.itemCase));
        if (failureCounter != null) {
          failureCounter.increment(MigrationWarning.LAYOUTITEM_NOT_SET, 1);
        }
        // Counted as dropped so that the report total still covers the unset item.
        counters.dropped++;
        return null;
      }

      default -> throw new UnexpectedBranchException();
    }
  }

  /**
   * Returns the record to place in the layout, or null when the app is dropped, adding exactly one
   * to converted or to dropped in every case. A match becomes a new record holding only the
   * Android package name.
   */
  private CompositeRecord convertApp(
      CompositeRecord record,
      Set<String> processedPackages,
      NonCountedFailureCounter failureCounter,
      ConversionCounters counters) {
    // Records of case 1 need no conversion.
    if (record.flags == 1) {
      counters.converted++;
      return record;
    }

    // Records that are neither case 1 nor case 2 fall back to the default AppInfo2's bundle id.
    final String iosId =
        (record.flags == 2 ? (AppInfo2) record.payload : AppInfo2.DEFAULT_INSTANCE).bundleId;
    final String androidPackage = packageResolver.findResolved(iosId);

    if (androidPackage == null) {
      ((LogBuilder)
              logger
                  .e()
                  .l(
                      "com/google/android/apps/restore/osmigration/data/launcher/common/converter/HomescreenLayoutAppConverter",
                      "convertApp",
                      236,
                      "HomescreenLayoutAppConverter.kt"))
          .y("Failed to find matching package for iOS app: %s", iosId);
      if (failureCounter != null) {
        failureCounter.increment(MigrationWarning.MATCHING_PACKAGE_NOT_FOUND, 1);
      }
    } else {
      // The package is added to the set before the check, first-party or not, but only a
      // first-party package already present causes a drop. Example: two iOS apps that both map to
      // the same known package on one page keep the first and drop the second; on different pages
      // both stay.
      final boolean newlyAdded = processedPackages.add(androidPackage);
      // Only first-party packages are deduplicated.
      if (!this.packageResolver.knownPackages.contains(androidPackage) || newlyAdded) {
        ((LogBuilder)
                logger
                    .c()
                    .l(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/converter/HomescreenLayoutAppConverter",
                        "convertApp",
                        258,
                        "HomescreenLayoutAppConverter.kt"))
            .J("Found matching Android package %s for iOS app: %s", androidPackage, iosId);
        counters.converted++;
        final qpn recordBuilder = CompositeRecord.DEFAULT_INSTANCE.p();
        final qpn packageBuilder = TextRecord2.DEFAULT_INSTANCE.p();
        ProtoSetters.setPackageName(androidPackage, packageBuilder);
        ProtoSetters.setAndroidApp(ProtoSetters.buildAndroidApp(packageBuilder), recordBuilder);
        return ProtoSetters.buildRecord(recordBuilder);
      } else {
        ((LogBuilder)
                logger
                    .c()
                    .l(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/converter/HomescreenLayoutAppConverter",
                        "convertApp",
                        248,
                        "HomescreenLayoutAppConverter.kt"))
            .J("Already processed first party app match: %s -> %s", iosId, androidPackage);
        if (failureCounter != null) {
          failureCounter.increment(MigrationWarning.DUPLICATE_FIRST_PARTY_APP_DROPPED, 1);
        }
      }
    }

    // Reached both when no package matched and when a first-party duplicate was found.
    counters.dropped++;
    return null;
  }
}
