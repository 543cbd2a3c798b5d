/*
 * Builds and releases export response payloads. toResponsePayload splits mixed export items into
 * proto bytes and file entries, and sends only the kind that matches the resource type. Its
 * last-payload flag comes from hasFinalItem. After a files payload has been sent,
 * mayCloseParcelFileDescriptors closes each descriptor it carries.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Helper functions for migration data handling.
 */
public final class ResourceResponses {

    /**
     * This shared logger is used by all three methods.
     */
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt");

    /**
     * Converts a list of export items into a payload for the given resource type.
     *
     * <p>Checks if the list includes an item with isLast to set isLastPayload.
     */
    public static final DctPayload toResponsePayload(List<ExportCursor> osMigrationData,
            long resourceRequestId, ResourceType resourceType, boolean shouldFilterEmptyProtos) {
        // An empty input counts as final, so an empty list produces a last payload with no items.
        boolean isLastPayload = hasFinalItem(osMigrationData);

        // Each ByteProtoItem is serialized to bytes. Other item kinds are skipped here and picked
        // up by the file stream below.
        List<byte[]> protos = osMigrationData.stream()
                .filter(it -> it instanceof ByteProtoItem)
                .map(it -> ((ByteProtoItem) it).data.toByteArray())
                // Filter out empty byte arrays from the full proto list before checking if it's empty.
                .filter(
                        it -> {
                            byte[] item = it;
                            // Empty arrays are dropped only when the caller asks for it. Without
                            // the flag, a zero-length proto is sent as an item.
                            if (shouldFilterEmptyProtos && item.length == 0) {
                                ((LogBuilder) logger.c()
                                        .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt",
                                        "toResponsePayload$<anonymous>", 35, "OsMigrationDataHelper.kt"))
                                        .y("toResponsePayload: Filtering out empty proto resources for resource type %s",
                                        resourceType.name());
                                // Returning false removes this array, and each removal is logged
                                // with the resource type.
                                return false;
                            }
                            return true;
                        })
                .collect(Collectors.toList());

        // Each OsMigrationFileData item becomes a PayloadFile with a null first argument, its
        // descriptor, its metadata bytes or null, and its size.
        List<PayloadFile> fileResources = osMigrationData.stream()
                .filter(it -> it instanceof OsMigrationFileData)
                .map(
                        it -> {
                            OsMigrationFileData fileData = (OsMigrationFileData) it;
                            ConfigMessage2 metadata = fileData.metadata;
                            // When an item has no metadata, the PayloadFile gets null instead of
                            // an empty array.
                            return new PayloadFile(
                                    null,
                                    fileData.pfd,
                                    metadata != null ? metadata.toByteArray() : null,
                                    fileData.fileSize);
                        })
                .collect(Collectors.toList());

        // These two emptiness flags only trigger mismatch warnings. The proto flag reflects the
        // list after empty protos were filtered out.
        boolean isProtoEmpty = protos.isEmpty();
        boolean areFilesEmpty = fileResources.isEmpty();

        // Kind 1 is a proto resource type; the other kinds carry files.
        if (ResourceTypeInfoKt.formatType(resourceType) == 1) {
            // A proto resource type drops any file entries. They are logged as an error, and their
            // descriptors stay open.
            if (!areFilesEmpty) {
                ((LogBuilder) logger.e()
                        .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt",
                        "toResponsePayload", 55, "OsMigrationDataHelper.kt"))
                        .y("Received file data for proto resource type %s.", resourceType.name());
            }
            ((LogBuilder) logger.c()
                    .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt",
                    "toResponsePayload", 59, "OsMigrationDataHelper.kt"))
                    .R("resourceRequestId: %s, protoResourcesCount: %s, contentType: %s, isLast: %s, isMultipart: %s",
                    resourceRequestId,
                    protos.size(),
                    ResourceTypeInfoKt.contentType(resourceType),
                    isLastPayload,
                    ResourceTypeInfoKt.isMultipart(resourceType));
            // The proto payload reuses the content type and multipart flag that were just logged.
            return DctPayload.d(
                    resourceRequestId,
                    protos,
                    ResourceTypeInfoKt.contentType(resourceType),
                    isLastPayload,
                    ResourceTypeInfoKt.isMultipart(resourceType));
        } else {
            // For the file kinds, any proto bytes are logged and left out of the payload.
            if (!isProtoEmpty) {
                ((LogBuilder) logger.e()
                        .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt",
                        "toResponsePayload", 77, "OsMigrationDataHelper.kt"))
                        .y("Received proto data for file resource type %s.", resourceType.name());
            }
            ((LogBuilder) logger.c()
                    .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt",
                    "toResponsePayload", 81, "OsMigrationDataHelper.kt"))
                    .R("resourceRequestId: %s, fileResourcesCount: %s, contentType: %s, isLast: %s, isMultipart: %s",
                    resourceRequestId,
                    fileResources.size(),
                    ResourceTypeInfoKt.contentType(resourceType),
                    isLastPayload,
                    ResourceTypeInfoKt.isMultipart(resourceType));
            // The descriptors inside the file entries now belong to the payload and are released
            // by mayCloseParcelFileDescriptors after sending.
            return DctPayload.e(
                    resourceRequestId,
                    fileResources,
                    ResourceTypeInfoKt.contentType(resourceType),
                    isLastPayload,
                    ResourceTypeInfoKt.isMultipart(resourceType));
        }
    }

    /**
     * Closes all ParcelFileDescriptors contained within a files response payload.
     *
     * <p>This function must be called after a payload containing files has been successfully
     * sent to prevent resource leakage.
     *
     * @param payload The payload whose files will be closed.
     */
    public static final void mayCloseParcelFileDescriptors(DctPayload payload) {
        // Any payload whose dctType is not 3 returns immediately, without logging.
        if (payload.dctType != 3) {
            return;
        }

        FilesPayload filesPayload = null;
        DctResponse dctPayload = payload.response;
        // The response is treated as files only when it is a FilesPayload. Otherwise filesPayload
        // stays null and only the log line runs.
        if (dctPayload instanceof FilesPayload) {
            filesPayload = (FilesPayload) dctPayload;
        }

        ((LogBuilder) logger.c()
                .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt",
                "mayCloseParcelFileDescriptors", 119, "OsMigrationDataHelper.kt"))
                .y("DctPayload is FILES_RESPONSE: %s", filesPayload);

        if (filesPayload != null) {
            // Each item is cast to PayloadFile, and its descriptor is closed one by one.
            for (PayloadFile pair : (List<PayloadFile>) filesPayload.items) {
                Object proto = pair.descriptor;
                // Entries without a descriptor are skipped.
                if (proto != null) {
                    // A failed close is logged and the loop continues, so one bad descriptor does
                    // not leave the others open.
                    try {
                        ((ParcelFileDescriptor) proto).close();
                    } catch (IOException e) {
                        ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.e()).g(1, TimeUnit.MINUTES)).k(e)
                                .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt",
                                "mayCloseParcelFileDescriptors", 135, "OsMigrationDataHelper.kt"))
                                .y("Failed to close ParcelFileDescriptor: %s", proto);
                    }
                }
            }
            ((LogBuilder) logger.c()
                    .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/OsMigrationDataHelperKt",
                    "mayCloseParcelFileDescriptors", 140, "OsMigrationDataHelper.kt"))
                    .w("Successfully closed DctPayload [%d] files after send",
                    filesPayload.items.size());
        }
    }

    /** Returns true if the list is empty or at least one item in it is marked as last. */
    public static final boolean hasFinalItem(List<ExportCursor> list) {
        // anyMatch stops at the first item marked last. For example, an item marked false followed
        // by one marked true gives true, and an empty list gives true without checking any item.
        return list.isEmpty()
                || list.stream().anyMatch(ExportCursor::isLast);
    }
}
