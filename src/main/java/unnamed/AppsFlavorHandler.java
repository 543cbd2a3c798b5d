/*
 * Builds the list of app identifiers found in an iOS backup and turns each one into a
 * TransportSnapshot. getItemInfos parses once and keeps the result in apps until reset. It tries
 * sources in this order: IconState.plist when the flag is on and the file is present, then the
 * applicationState.db table, then the keys of applicationState.plist, and otherwise an empty list.
 * The IconState walk recurses through nested arrays and dictionaries and keeps strings that do not
 * look like UUID-style identifiers. A snapshot gets a payload when appProtos holds a proto for its
 * identifier, and count stores the list size that getTypeId returns. runRestore does nothing.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class AppsFlavorHandler extends AbstractFlavorHandler
{
    public static final Logger3 logger = Logger3.forName(
            "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppsFlavorHandler");
    /**
     * Matches five uppercase-alphanumeric groups of 8-4-4-4-12 characters, or 32 such characters
     * in one run; strings matching in full are dropped as not being app names.
     */
    private static final Pattern bundleIdPattern = Pattern.compile(
            "[A-Z0-9]{8}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{12}|[A-Z0-9]{32}");
    public final Map appProtos = new HashMap();
    public List apps;
    private int count;

    public AppsFlavorHandler(Context context, File directory, IosD2dTargetSideLogger settings)
    {
        // The flag is read once here to choose which single file goes in the first list;
        // applicationState.plist is always in the second list.
        super(context, "ios_apps", directory, settings,
                (Boolean) BackupFlags.useIconStatePlistInIosAppMatching.get() ? ImmutableList.of(
                        "/SpringBoard/IconState.plist") : ImmutableList.of(
                        "/FrontBoard/applicationState.db"),
                ImmutableList.of("/FrontBoard/applicationState.plist"));
    }

    private ImmutableList parseAppsFromIconStatePlist()
    {
        NSDictionary rootDict;
        try
        {
            PathEntry dataSubItem = getDatabaseFileInfo("/SpringBoard/IconState.plist");
            rootDict = (NSDictionary) PropertyListParser.parse(dataSubItem.file);
        } catch (IOException | PropertyListFormatException | ParseException | ParserConfigurationException | SAXException e)
        {
            // Parse failures of the caught kinds are logged, and this source then contributes an
            // empty list.
            ErrorReporter.report(logger.atWarning(), "Couldn't parse apps file.",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppsFlavorHandler",
                    "parseAppsFromIconStatePlist", '\u00da', "AppsFlavorHandler.java", e);
            return ImmutableList.of();
        }
        ArrayList appNames = new ArrayList();
        collectAppsFromDict(rootDict, appNames);
        return ImmutableList.copyOf(appNames);
    }

    private ImmutableList parseAppsFromPlistFile()
    {
        NSDictionary rootDict;
        try
        {
            PathEntry dataSubItem = getDatabaseFileInfo("/FrontBoard/applicationState.plist");
            rootDict = (NSDictionary) PropertyListParser.parse(dataSubItem.file);
        } catch (IOException | PropertyListFormatException | ParseException | ParserConfigurationException | SAXException e)
        {
            ErrorReporter.report(logger.atWarning(), "Couldn't parse apps file.",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppsFlavorHandler",
                    "parseAppsFromPlistFile", '\u0100', "AppsFlavorHandler.java", e);
            return ImmutableList.of();
        }
        ArrayList appNames = new ArrayList();
        // The identifiers are the dictionary's top-level keys; the values are ignored.
        appNames.addAll(rootDict.keySet());
        return ImmutableList.copyOf(appNames);
    }

    private void collectAppsFromArray(NSArray plistArray,
                                      List targetAppNames)
    {
        // Arrays and dictionaries recurse to any depth; strings are the only leaves collected, and
        // other value types are skipped.
        for (NSObject value : plistArray.getArray())
        {
            if (value instanceof NSArray)
            {
                collectAppsFromArray((NSArray) value, targetAppNames);
            } else if (value instanceof NSDictionary)
            {
                collectAppsFromDict((NSDictionary) value, targetAppNames);
            } else if (value instanceof NSString)
            {
                Matcher matchBundleId =
                        bundleIdPattern.matcher(((NSString) value).getContent());
                // matches() needs the whole string to fit, so "com.example.app" is kept while a
                // 32-character uppercase alphanumeric string is dropped.
                if (!matchBundleId.matches())
                {
                    targetAppNames.add(((NSString) value).getContent());
                }
            }
        }
    }

    private void collectAppsFromDict(NSDictionary plistDict,
                                     List targetAppNames)
    {
        // Only dictionary values are visited, so strings that sit directly in a dictionary are
        // never collected, only strings inside arrays.
        for (NSObject value : plistDict.values())
        {
            if (value instanceof NSArray)
            {
                NSArray plistArray = (NSArray) value;
                collectAppsFromArray(plistArray, targetAppNames);
                continue;
            }
            if (value instanceof NSDictionary)
            {
                collectAppsFromDict((NSDictionary) value, targetAppNames);
            }
        }
    }

    public List getApps()
    {
        List listToCopy = apps;
        // Returns a copy, or an empty list before the first parse.
        return listToCopy == null ? ImmutableList.of() : ImmutableList.copyOf(listToCopy);
    }

    @Override
    public int getTypeId()
    {
        // Returns the size recorded by the last getItemInfos call, and 0 before any call.
        return count;
    }

    @Override
    public List<TransportSnapshot> getItemInfos()
    {
        // Parsing runs only while apps is null, so the first call parses and later calls reuse the
        // cached list until reset sets it back to null.
        if (apps == null)
        {
            List parsedApps;
            // When skipping, an empty list is cached, so later calls do not parse either until
            // reset.
            if (MigrateUtil.shouldSkipFullBackupDuringIndexing())
            {
                parsedApps = new ArrayList();
            } else
            {
                List apps;
                // An empty databaseInfos means none of the listed source files were found.
                if (databaseInfos.isEmpty())
                {
                    logger.atWarning().withInjectedLogSite(
                            "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppsFlavorHandler",
                            "parseApps", 266,
                            "AppsFlavorHandler.java").log("Couldn't find database file.");
                    apps = ImmutableList.of();
                } else if ((Boolean) BackupFlags.useIconStatePlistInIosAppMatching.get() &&
                        hasDatabaseInfo("/SpringBoard/IconState.plist"))
                {
                    apps = parseAppsFromIconStatePlist();
                } else if (hasDatabaseInfo("/FrontBoard/applicationState.db"))
                {
                    List list = new ArrayList();
                    // Flag 1 opens the database read-only; try-with-resources closes the cursor
                    // and then the database.
                    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                            getDatabaseFileInfo("/FrontBoard/applicationState.db").file.getAbsolutePath(),
                            null, 1);
                         Cursor cursor = db.rawQuery(
                                 "SELECT application_identifier FROM application_identifier_tab",
                                 null))
                    {
                        while (cursor.moveToNext())
                        {
                            list.add(cursor.getString(0));
                        }
                    } catch (SQLiteException e)
                    {
                        // After a SQLite error the rows read so far remain in list and are still
                        // used.
                        ErrorReporter.report(logger.atWarning(), "Error reading database.",
                                "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppsFlavorHandler",
                                "parseAppsFromDBFile", '\u00f0',
                                "AppsFlavorHandler.java", e);
                    }
                    apps = list;
                } else if (hasDatabaseInfo("/FrontBoard/applicationState.plist"))
                {
                    apps = parseAppsFromPlistFile();
                } else
                {
                    apps = Collections.EMPTY_LIST;
                }
                parsedApps = apps;
            }
            apps = parsedApps;
        }
        List snapshots = new ArrayList();
        // Each identifier becomes the reason of its own snapshot.
        for (String bundleId : (List<String>) apps)
        {
            TransportSnapshot.Builder builder =
                    TransportSnapshot.builder()
                            .setReason(bundleId);
            if (appProtos.containsKey(bundleId))
            {
                MessageBuilder appProto = (MessageBuilder) appProtos.get(bundleId);
                builder.setPayload((DataChunk) appProto.build());
            }
            snapshots.add(builder.build());
        }
        // count is refreshed on every call, including calls served from the cache.
        count = apps.size();
        return snapshots;
    }

    @Override
    public void reset()
    {
        super.reset();
        // Clearing apps forces the next getItemInfos to parse again; appProtos is left as it is.
        apps = null;
    }

    @Override
    public void runRestore()
    {
    }
}
