/*
 * Maps each ResourceType to its data class and transport settings: a static table in getConfig
 * gives format, multipart flag, content type and base path, and the static block indexes types by
 * data class and by base path once when the class loads. The public accessors read getConfig
 * afresh on each call; for types without a config they log the type and fall back to
 * application/octet-stream, file format, multipart, or a null URI. toUri turns a type plus
 * optional offset into a relative Uri.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ResourceTypeInfoKt {
    /**
     * ResourceType to data class, filled in the static block from every data class's resource
     * types.
     */
    private static final Map infoByType;
    public static final Logger3 logger;
    /**
     * Base path to ResourceType for every type that has a config; the paths in getConfig are all
     * distinct, so no entry overwrites another.
     */
    public static final Map typeByBaseUri;

    static {
        Iterable values = DataClassWithResourceTypes.dataClassInfos.values();
        Collection arrayList = new ArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            DataClassWithResourceTypes dataClass = (DataClassWithResourceTypes) it.next();
            // Each type of the data class is paired with that data class, and all pairs are
            // gathered into one list before the map is built.
            Iterable allResourceTypes = dataClass.getAllResourceTypes();
            // The size helper's result only sets the list's initial capacity.
            Collection arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(allResourceTypes, 10));
            Iterator it2 = allResourceTypes.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new Pair2((ResourceType) it2.next(), dataClass.dataClass));
            }
            CollectionUtils2.addAll(arrayList, arrayList2);
        }
        infoByType = CollectionUtils2.toMap(arrayList);
        ResourceType[] values2 = ResourceType.values();
        Collection arrayList3 = new ArrayList();
        // Walks every enum constant; types whose getConfig is null, ordinals 0 and 29, are left
        // out of typeByBaseUri.
        for (ResourceType resourceType : values2) {
            ResourceTypeConfig config = getConfig(resourceType);
            Pair2 pair2 = null;
            if (config != null) {
                pair2 = new Pair2(config.baseUri, resourceType);
            }
            if (pair2 != null) {
                arrayList3.add(pair2);
            }
        }
        typeByBaseUri = CollectionUtils2.toMap(arrayList3);
        // logger is assigned after getConfig has run for every type, so getConfig itself must not
        // log; only the public accessors do, after class loading.
        logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/common/ResourceTypeInfoKt");
    }

    public static final DataClassType getInfo(ResourceType resourceType) {
        // getClass() throws NullPointerException for a null type; a type missing from every data
        // class gives null.
        resourceType.getClass();
        return (DataClassType) infoByType.get(resourceType);
    }

    // Cases follow the declaration order of ResourceType.
    private static final ResourceTypeConfig getConfig(ResourceType resourceType) {
        // Builds a new ResourceTypeConfig on every call rather than caching one. Format 1 goes
        // with the protobuf content types, 2 with tar or octet-stream payloads; ordinal 5, for
        // example, yields format 2, not multipart, application/x-tar and /browser-data. An ordinal
        // outside 0 to 29 throws UnexpectedBranchException.
        switch (resourceType.ordinal()) {
            case 0:
            case 29:
                return null;
            case 1:
                return new ResourceTypeConfig(1, false, "application/vnd.os-migration.accessibility-settings+protobuf", "/accessibility-settings");
            case 2:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.accounts+protobuf", "/accounts");
            case 3:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.alarms+protobuf", "/alarms");
            case 4:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.apps+protobuf", "/apps");
            case 5:
                return new ResourceTypeConfig(2, false, "application/x-tar", "/browser-data");
            case 6:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.calendars+protobuf", "/calendars");
            case 7:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/calendars/attachments");
            case 8:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.calendars-events+protobuf", "/calendars/events");
            case 9:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.call-logs+protobuf", "/call-logs");
            case 10:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.contacts+protobuf", "/contacts");
            case 11:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/contacts/photos");
            case 12:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/file-contents");
            case 13:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/files-and-folders");
            case 14:
                return new ResourceTypeConfig(1, false, "application/vnd.os-migration.homescreen-layout+protobuf", "/homescreen-layout");
            case 15:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.messages+protobuf", "/messages");
            case 16:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/messages/attachments");
            case 17:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.messages-conversations+protobuf", "/messages/conversations");
            case 18:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.messages-participants+protobuf", "/messages/participants");
            case 19:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.music-playlists+protobuf", "/music/playlists");
            case 20:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/music/tracks");
            case 21:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/notes");
            case 22:
                return new ResourceTypeConfig(1, false, "application/vnd.os-migration.passwords-and-passkeys+protobuf", "/passwords-and-passkeys");
            case 23:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/photos-and-videos");
            case 24:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/recordings");
            case 25:
                return new ResourceTypeConfig(2, true, "application/x-tar", "/wallet-cards");
            case 26:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/wallpapers");
            case 27:
                return new ResourceTypeConfig(1, true, "application/vnd.os-migration.wifi-credentials+protobuf", "/wifi-credentials");
            case 28:
                return new ResourceTypeConfig(2, true, "application/octet-stream", "/notes/attachments");
            default:
                throw new UnexpectedBranchException();
        }
    }

    private static final String describe(ResourceType resourceType) {
        // Used only in log messages; shows getNumber() and ordinal() side by side, since the table
        // keys on the ordinal.
        return resourceType.name() + " (number=" + resourceType.getNumber() + " ordinal=" + resourceType.ordinal() + ")";
    }

    public static final String contentType(ResourceType resourceType) {
        ResourceTypeConfig config = getConfig(resourceType);
        // Fallback content type for types with no config, returned after the warning is logged.
        String str2 = "application/octet-stream";
        if (config != null) {
            return config.contentType;
        }
        Logger3 logger3 = logger;
        ((LogApi) logger3.logEntry()
                .withLogSite("com/google/android/apps/restore/osmigration/common/ResourceTypeInfoKt",
                        "contentType$<anonymous>", 79, "ResourceTypeInfo.kt"))
                .log("[contentType] %s is not supported", describe(resourceType));
        return str2;
    }

    public static final int formatType(ResourceType resourceType) {
        ResourceTypeConfig config = getConfig(resourceType);
        if (config != null) {
            return config.formatType;
        }
        Logger3 logger3 = logger;
        ((LogApi) logger3.logEntry()
                .withLogSite("com/google/android/apps/restore/osmigration/common/ResourceTypeInfoKt",
                        "formatType$<anonymous>", 53, "ResourceTypeInfo.kt"))
                .log("[formatType] %s is not supported", describe(resourceType));
        // Unsupported types fall back to 2, the same code the file-format entries use, so
        // isFileFormat reports them as files.
        return 2;
    }

    public static final boolean isFileFormat(ResourceType resourceType) {
        resourceType.getClass();
        // True for code 2, which covers both configured file types and any type getConfig does not
        // support.
        return formatType(resourceType) == 2;
    }

    public static final boolean isMultipart(ResourceType resourceType) {
        resourceType.getClass();
        ResourceTypeConfig config = getConfig(resourceType);
        if (config != null) {
            return config.isMultipart;
        }
        Logger3 logger3 = logger;
        ((LogApi) logger3.logEntry()
                .withLogSite("com/google/android/apps/restore/osmigration/common/ResourceTypeInfoKt",
                        "isMultipart$<anonymous>", 70, "ResourceTypeInfo.kt"))
                .log("[isMultipart] %s is not supported", describe(resourceType));
        // Unsupported types are treated as multipart.
        return true;
    }

    public static final Uri toUri(ResourceType resourceType, Integer num) {
        Uri.Builder buildUpon;
        ResourceTypeConfig config = getConfig(resourceType);
        if (config == null) {
            Logger3 logger3 = logger;
            ((LogApi) logger3.logEntry()
                    .withLogSite("com/google/android/apps/restore/osmigration/common/ResourceTypeInfoKt",
                            "toUri", 87, "ResourceTypeInfo.kt"))
                    .log("[toUri] %s is not supported", describe(resourceType));
            // Unlike the other accessors there is no fallback value, so callers get null for
            // ordinals 0 and 29.
            return null;
        }
        // baseUri is a bare path, so the Uri is relative with no scheme or host.
        Uri parse = Uri.parse(config.baseUri);
        parse.getClass();
        Uri.Builder buildUpon2 = parse.buildUpon();
        // Only a null offset is skipped; zero still appears. Example: ordinal 10 with offset 40
        // gives /contacts?offset=40, and with null just /contacts.
        if (num != null) {
            buildUpon2.appendQueryParameter("offset", String.valueOf(num.intValue()));
            buildUpon = buildUpon2;
        } else {
            buildUpon = buildUpon2;
        }
        return buildUpon.build();
    }
}
