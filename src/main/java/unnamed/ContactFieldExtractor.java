/*
 * Dispatches on a caseId fixed at construction to one of twenty-one one-argument conversions
 * between strings and protocol messages. One group builds a message around a nested Dimensions2 or
 * Thumbnail from a possibly-null string. Another reads startTime or endTime of a nested
 * Dimensions2 as an int. A third returns that nested Dimensions2 or its unknownBytes list. When
 * the nested message is absent, its DEFAULT_INSTANCE is read instead of failing, and each instance
 * always performs the same conversion.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ContactFieldExtractor implements Function1 {
  /**
   * Values outside 0 to 19, including negative ones, reach the default branch, which treats the
   * argument as a String.
   */
  private final int caseId;

  public ContactFieldExtractor(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (caseId) {
      case 0: {
        String input = (String) arg;
        // Builds an ItemGroup2 whose group info is initialised by initDetails in every case.
        // markDetailsNamed and setDetailsName run only for non-null input. Example: "Family" gives
        // details named "Family"; null gives initialised details with no name set.
        qpn builder = ItemGroup2.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn detailsBuilder = Dimensions2.DEFAULT_INSTANCE.p();
        detailsBuilder.getClass();
        MessageBuilders.initDetails(detailsBuilder);
        if (input != null) {
          MessageBuilders.markDetailsNamed(detailsBuilder);
          MessageBuilders.setDetailsName(input, detailsBuilder);
        }
        // The details are built first and then set on the outer builder, which is built into the
        // returned ItemGroup2.
        ProtoHelpers.setGroupInfo(MessageBuilders.buildDetails(detailsBuilder), builder);
        return ProtoHelpers.buildItemGroup(builder);
      }
      case 1: {
        ItemGroup2 contactGroup = (ItemGroup2) arg;
        Dimensions2 info = contactGroup.groupInfo_;
        // A null groupInfo_ makes this read endTime from the default Dimensions2, and the (int)
        // cast is applied to that value.
        return (int) (info == null ? Dimensions2.DEFAULT_INSTANCE : info).endTime;
      }
      case 2: {
        ItemGroup2 contactGroup = (ItemGroup2) arg;
        Dimensions2 info = contactGroup.groupInfo_;
        Dimensions2 result = info == null ? Dimensions2.DEFAULT_INSTANCE : info;
        // getClass() throws NullPointerException if the unknownBytes list is null, so a null list
        // never reaches the caller.
        ShortNameProtobufList unknown = result.unknownBytes;
        unknown.getClass();
        return unknown;
      }
      case 3: {
        ItemGroup2 contactGroup = (ItemGroup2) arg;
        Dimensions2 info = contactGroup.groupInfo_;
        Dimensions2 result = info == null ? Dimensions2.DEFAULT_INSTANCE : info;
        result.getClass();
        return result;
      }
      case 4: {
        String input = (String) arg;
        // Builds a MediaItem2 whose owner Thumbnail always gets width 4. The url is set only for
        // non-null input, so null leaves it unset.
        qpn builder = MediaItem2.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn thumbnailBuilder = Thumbnail.DEFAULT_INSTANCE.p();
        thumbnailBuilder.getClass();
        FlowFactories.setThumbnailWidth(4, thumbnailBuilder);
        if (input != null) {
          FlowFactories.setThumbnailUrl(input, thumbnailBuilder);
        }
        MessageBuilders.setMediaItemOwner(FlowFactories.buildThumbnail(thumbnailBuilder), builder);
        return MessageBuilders.buildMediaItem(builder);
      }
      case 5: {
        MediaItem2 mediaItem = (MediaItem2) arg;
        // the owner is only read when its presence bit is set
        if ((mediaItem.flags & 262144) != 0) {
          Thumbnail thumbnail = mediaItem.owner;
          return thumbnail == null ? Thumbnail.DEFAULT_INSTANCE : thumbnail;
        }
        // With the bit clear, the result is null without reading owner, so callers must accept a
        // null Thumbnail.
        return null;
      }
      case 6: {
        String input = (String) arg;
        // Uses the same Thumbnail construction as case 4, but the Thumbnail is set as the
        // Metadata2 thumbnail instead of a MediaItem2 owner.
        qpn builder = Metadata2.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn thumbnailBuilder = Thumbnail.DEFAULT_INSTANCE.p();
        thumbnailBuilder.getClass();
        FlowFactories.setThumbnailWidth(4, thumbnailBuilder);
        if (input != null) {
          FlowFactories.setThumbnailUrl(input, thumbnailBuilder);
        }
        MessageBuilders.setMetadataThumbnail(FlowFactories.buildThumbnail(thumbnailBuilder), builder);
        return MessageBuilders.buildMetadata(builder);
      }
      case 7: {
        ResourceBundle syncResult = (ResourceBundle) arg;
        Dimensions2 options = syncResult.options;
        // Reads startTime of a ResourceBundle's options, falling back to the default instance;
        // case 15 reads endTime of the same field.
        return (int) (options == null ? Dimensions2.DEFAULT_INSTANCE : options).startTime;
      }
      case 8: {
        Metadata2 metadataContainer = (Metadata2) arg;
        // the thumbnail is only read when its presence bit is set
        if ((metadataContainer.flags & 128) != 0) {
          Thumbnail thumbnail = metadataContainer.thumbnail;
          return thumbnail == null ? Thumbnail.DEFAULT_INSTANCE : thumbnail;
        }
        // Returns null whenever the presence mask 128 is clear, even though the thumbnail fallback
        // below never yields null.
        return null;
      }
      case 9: {
        Reaction syncContainer = (Reaction) arg;
        Dimensions2 details = syncContainer.details;
        // Cases 9, 10, 12 and 13 read a Reaction's details with the same DEFAULT_INSTANCE fallback
        // that the ItemGroup2 cases use.
        return (int) (details == null ? Dimensions2.DEFAULT_INSTANCE : details).startTime;
      }
      case 10: {
        Reaction syncContainer = (Reaction) arg;
        Dimensions2 details = syncContainer.details;
        return (int) (details == null ? Dimensions2.DEFAULT_INSTANCE : details).endTime;
      }
      case 11: {
        String input = (String) arg;
        // Builds a Reaction around named details with the same steps as case 0. A null input again
        // leaves the details initialised but unnamed.
        qpn builder = Reaction.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn detailsBuilder = Dimensions2.DEFAULT_INSTANCE.p();
        detailsBuilder.getClass();
        MessageBuilders.initDetails(detailsBuilder);
        if (input != null) {
          MessageBuilders.markDetailsNamed(detailsBuilder);
          MessageBuilders.setDetailsName(input, detailsBuilder);
        }
        MessageBuilders.setReactionDetails(MessageBuilders.buildDetails(detailsBuilder), builder);
        return MessageBuilders.buildReaction(builder);
      }
      case 12: {
        Reaction syncContainer = (Reaction) arg;
        Dimensions2 details = syncContainer.details;
        Dimensions2 result = details == null ? Dimensions2.DEFAULT_INSTANCE : details;
        ShortNameProtobufList unknown = result.unknownBytes;
        unknown.getClass();
        return unknown;
      }
      case 13: {
        Reaction syncContainer = (Reaction) arg;
        Dimensions2 details = syncContainer.details;
        Dimensions2 result = details == null ? Dimensions2.DEFAULT_INSTANCE : details;
        result.getClass();
        return result;
      }
      case 14: {
        CalendarEventList eventList = (CalendarEventList) arg;
        Dimensions2 details = eventList.details;
        // Cases 14, 16, 18 and 19 read a CalendarEventList's details, substituting the default
        // Dimensions2 when it is absent.
        return (int) (details == null ? Dimensions2.DEFAULT_INSTANCE : details).startTime;
      }
      case 15: {
        ResourceBundle syncResult = (ResourceBundle) arg;
        Dimensions2 options = syncResult.options;
        return (int) (options == null ? Dimensions2.DEFAULT_INSTANCE : options).endTime;
      }
      case 16: {
        CalendarEventList eventList = (CalendarEventList) arg;
        Dimensions2 details = eventList.details;
        return (int) (details == null ? Dimensions2.DEFAULT_INSTANCE : details).endTime;
      }
      case 17: {
        String input = (String) arg;
        // Same named-details construction as case 0, but the details are set and the list is built
        // through MessageConverter rather than MessageBuilders.
        qpn builder = CalendarEventList.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn detailsBuilder = Dimensions2.DEFAULT_INSTANCE.p();
        detailsBuilder.getClass();
        MessageBuilders.initDetails(detailsBuilder);
        if (input != null) {
          MessageBuilders.markDetailsNamed(detailsBuilder);
          MessageBuilders.setDetailsName(input, detailsBuilder);
        }
        MessageConverter.setEventListDetails(MessageBuilders.buildDetails(detailsBuilder), builder);
        return MessageConverter.buildEventList(builder);
      }
      case 18: {
        CalendarEventList eventList = (CalendarEventList) arg;
        Dimensions2 details = eventList.details;
        Dimensions2 result = details == null ? Dimensions2.DEFAULT_INSTANCE : details;
        ShortNameProtobufList unknown = result.unknownBytes;
        unknown.getClass();
        return unknown;
      }
      case 19: {
        CalendarEventList eventList = (CalendarEventList) arg;
        Dimensions2 details = eventList.details;
        Dimensions2 result = details == null ? Dimensions2.DEFAULT_INSTANCE : details;
        result.getClass();
        return result;
      }
      default: {
        String input = (String) arg;
        // Any caseId not handled above casts the argument to String and returns
        // CollectionUtils.parse of it.
        return CollectionUtils.parse(input);
      }
    }
  }
}
