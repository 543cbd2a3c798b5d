/*
 * Sets the given Timestamps on a builder obtained from the message and returns the built result.
 * caseId 0 expects a Metadata2; any other caseId expects a MediaItem2. Passing the other message
 * type throws ClassCastException.
 */
package unnamed;

public final class ProtoBuilderFunction implements ResultContentTransformer {
  private final int caseId;

  public ProtoBuilderFunction(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final ConfigMessage2 transform(Timestamps cid, ConfigMessage2 message) {
    switch (caseId) {
      case 0: {
        Metadata2 metadata = (Metadata2) message;
        metadata.getClass();
        qpn builder = metadata.J();
        builder.getClass();
        // cid is stored through MessageBuilders before building, so the returned message carries
        // it.
        MessageBuilders.setMetadataTimestamps(cid, builder);
        qpt returnValue = MessageBuilders.buildMetadata(builder);
        return returnValue;
      }
      default: {
        MediaItem2 mediaItem = (MediaItem2) message;
        mediaItem.getClass();
        qpn builder = mediaItem.J();
        builder.getClass();
        MessageBuilders.setMediaItemTimestamps(cid, builder);
        qpt result = MessageBuilders.buildMediaItem(builder);
        return result;
      }
    }
  }
}
