/*
 * Derives a Timestamps reference from a Metadata2 (caseId 0) or a MediaItem2 (any other caseId)
 * plus a delta. With bypass set, FileContentIdentifierGenerator does all the work. Otherwise a
 * path is taken from the message and wrapped in a FileContentIdentifier. That identifier is
 * serialized with toByteString into the Timestamps content and paired with delta. A message
 * without a usable path yields null, so callers must accept null.
 */
package unnamed;

import java.io.File;

public final class ProtoFileRefBuilder implements ResultFactory {
  private final int caseId;
  /**
   * When true, both branches skip the local hidden and empty-path checks and delegate entirely to
   * FileContentIdentifierGenerator.
   */
  public final boolean bypass;

  public ProtoFileRefBuilder(boolean flag, int caseId) {
    this.caseId = caseId;
    this.bypass = flag;
  }

  @Override
  public final Timestamps create(ConfigMessage2 message, long delta) {
    switch (caseId) {
      case 0: {
        Metadata2 metadataObj = (Metadata2) message;
        metadataObj.getClass();
        if (bypass) {
          return FileContentIdentifierGenerator.generateFileIdentifier(metadataObj, delta);
        } else {
          // Hidden metadata and an empty path each return null before any builder is created.
          if (metadataObj.hidden) {
            return null;
          }
          String path = metadataObj.path;
          path.getClass();
          if (path.length() == 0) {
            return null;
          }
          qpn builder = FileContentIdentifier.defaultInstance.p();
          builder.getClass();
          String value = metadataObj.path;
          value.getClass();
          MigrationHelpers.setFileIdentifierPath(value, builder);
          FileContentIdentifier fileIdentifier = MigrationHelpers.buildFileIdentifier(builder);
          qpn tsBuilder = Timestamps.DEFAULT_INSTANCE.p();
          tsBuilder.getClass();
          // The identifier is embedded as serialized bytes, so the Timestamps content holds the
          // whole FileContentIdentifier message, not just the path string.
          MessageBuilders.setTimestampsContent(fileIdentifier.toByteString(), tsBuilder);
          MessageBuilders.setTimestampsDelta(delta, tsBuilder);
          return MessageBuilders.buildTimestamps(tsBuilder);
        }
      }
      default: {
        MediaItem2 mediaObj = (MediaItem2) message;
        mediaObj.getClass();
        if (bypass) {
          return FileContentIdentifierGenerator.generateFileIdentifier(mediaObj, delta);
        } else {
          // Both description and author must be non-empty. Description is checked first, so an
          // empty description returns null without reading author.
          String desc = mediaObj.description;
          desc.getClass();
          if (desc.length() == 0) {
            return null;
          }
          String author = mediaObj.author;
          author.getClass();
          if (author.length() == 0) {
            return null;
          }
          qpn builder = FileContentIdentifier.defaultInstance.p();
          builder.getClass();
          String authorVal = mediaObj.author;
          String descriptionVal = mediaObj.description;
          // Author is the parent and description the child. Example: author "DCIM" and description
          // "a.jpg" give "DCIM/a.jpg" where the separator is '/'.
          String combinedPath = new File(authorVal, descriptionVal).getPath();
          combinedPath.getClass();
          MigrationHelpers.setFileIdentifierPath(combinedPath, builder);
          FileContentIdentifier fileIdentifier = MigrationHelpers.buildFileIdentifier(builder);
          qpn tsBuilder = Timestamps.DEFAULT_INSTANCE.p();
          tsBuilder.getClass();
          MessageBuilders.setTimestampsContent(fileIdentifier.toByteString(), tsBuilder);
          MessageBuilders.setTimestampsDelta(delta, tsBuilder);
          return MessageBuilders.buildTimestamps(tsBuilder);
        }
      }
    }
  }
}
