/*
 * Dispatches on a caseId fixed at construction to one-argument conversions for FieldRecord,
 * Review, EntryList, ResourceBundle and ContactRecord messages. Several cases build a message
 * whose nested Dimensions2 carries a possibly-null string as its name. Others read startTime or
 * endTime of that nested Dimensions2 as an int, or return the Dimensions2 or its unknownBytes
 * list. Dimensions2.DEFAULT_INSTANCE is substituted whenever the nested message is absent. Case 1
 * delegates to HashUtil.mapValue, and the last three cases turn a ContactRecord into 0 or 1.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class RecordFieldMapper implements Function1 {
  /**
   * Set once; any value other than 0 to 19 reaches the default branch.
   */
  private final int caseId;

  public RecordFieldMapper(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (caseId) {
      case 0: {
        FieldRecord entry = (FieldRecord) arg;
        Dimensions2 details = entry.details;
        // Cases 0, 3, 5 and 6 read a FieldRecord's details, reading from the default instance when
        // details is null instead of throwing.
        return (int) (details == null ? Dimensions2.DEFAULT_INSTANCE : details).startTime;
      }
      case 1: {
        return HashUtil.mapValue(arg);
      }
      case 2: {
        String input = (String) arg;
        // Builds a ResourceBundle whose options are details initialised by initDetails. The input
        // becomes their name only when it is non-null.
        qpn builder = ResourceBundle.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn detailsBuilder = Dimensions2.DEFAULT_INSTANCE.p();
        detailsBuilder.getClass();
        MessageBuilders.initDetails(detailsBuilder);
        if (input != null) {
          MessageBuilders.markDetailsNamed(detailsBuilder);
          MessageBuilders.setDetailsName(input, detailsBuilder);
        }
        MessageBuilders.setResourceBundleOptions(MessageBuilders.buildDetails(detailsBuilder), builder);
        return MessageBuilders.buildResourceBundle(builder);
      }
      case 3: {
        FieldRecord entry = (FieldRecord) arg;
        Dimensions2 details = entry.details;
        return (int) (details == null ? Dimensions2.DEFAULT_INSTANCE : details).endTime;
      }
      case 4: {
        String input = (String) arg;
        // Same named-details construction for a FieldRecord, with the details set and the record
        // built through MessageConverter.
        qpn builder = FieldRecord.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn detailsBuilder = Dimensions2.DEFAULT_INSTANCE.p();
        detailsBuilder.getClass();
        MessageBuilders.initDetails(detailsBuilder);
        if (input != null) {
          MessageBuilders.markDetailsNamed(detailsBuilder);
          MessageBuilders.setDetailsName(input, detailsBuilder);
        }
        MessageConverter.setFieldRecordDetails(MessageBuilders.buildDetails(detailsBuilder), builder);
        return MessageConverter.buildFieldRecord(builder);
      }
      case 5: {
        FieldRecord entry = (FieldRecord) arg;
        Dimensions2 details = entry.details;
        Dimensions2 result = details == null ? Dimensions2.DEFAULT_INSTANCE : details;
        ShortNameProtobufList unknown = result.unknownBytes;
        unknown.getClass();
        return unknown;
      }
      case 6: {
        FieldRecord entry = (FieldRecord) arg;
        Dimensions2 details = entry.details;
        Dimensions2 result = details == null ? Dimensions2.DEFAULT_INSTANCE : details;
        result.getClass();
        return result;
      }
      case 7: {
        Review threadGroup = (Review) arg;
        // Cases 7, 8, 10 and 11 mirror cases 0, 3, 5 and 6 for a Review's details: startTime,
        // endTime, unknownBytes and the details themselves.
        Dimensions2 details = threadGroup.details;
        return (int) (details == null ? Dimensions2.DEFAULT_INSTANCE : details).startTime;
      }
      case 8: {
        Review threadGroup = (Review) arg;
        Dimensions2 details = threadGroup.details;
        return (int) (details == null ? Dimensions2.DEFAULT_INSTANCE : details).endTime;
      }
      case 9: {
        String input = (String) arg;
        // Builds a Review around named details using the same steps as case 2; a null input leaves
        // the name unset.
        qpn builder = Review.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn detailsBuilder = Dimensions2.DEFAULT_INSTANCE.p();
        detailsBuilder.getClass();
        MessageBuilders.initDetails(detailsBuilder);
        if (input != null) {
          MessageBuilders.markDetailsNamed(detailsBuilder);
          MessageBuilders.setDetailsName(input, detailsBuilder);
        }
        MessageBuilders.setReviewDetails(MessageBuilders.buildDetails(detailsBuilder), builder);
        return MessageBuilders.buildReview(builder);
      }
      case 10: {
        Review threadGroup = (Review) arg;
        Dimensions2 details = threadGroup.details;
        Dimensions2 result = details == null ? Dimensions2.DEFAULT_INSTANCE : details;
        ShortNameProtobufList unknown = result.unknownBytes;
        unknown.getClass();
        return unknown;
      }
      case 11: {
        Review threadGroup = (Review) arg;
        Dimensions2 details = threadGroup.details;
        Dimensions2 result = details == null ? Dimensions2.DEFAULT_INSTANCE : details;
        result.getClass();
        return result;
      }
      case 12: {
        EntryList message = (EntryList) arg;
        // Cases 12, 14, 16 and 17 read an EntryList's itemInfo_ with the same default fallback.
        Dimensions2 info = message.itemInfo_;
        return (int) (info == null ? Dimensions2.DEFAULT_INSTANCE : info).startTime;
      }
      case 13: {
        // Returns the unknownBytes of a ResourceBundle's options, using the default Dimensions2
        // when options is absent. A null list fails at getClass().
        ResourceBundle outcome = (ResourceBundle) arg;
        Dimensions2 rawDetails = outcome.options;
        Dimensions2 result = rawDetails == null ? Dimensions2.DEFAULT_INSTANCE : rawDetails;
        ShortNameProtobufList unknown = result.unknownBytes;
        unknown.getClass();
        return unknown;
      }
      case 14: {
        EntryList message = (EntryList) arg;
        Dimensions2 info = message.itemInfo_;
        return (int) (info == null ? Dimensions2.DEFAULT_INSTANCE : info).endTime;
      }
      case 15: {
        String input = (String) arg;
        // Builds an EntryList whose item info is set and built through FlowFactories.
        qpn builder = EntryList.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn detailsBuilder = Dimensions2.DEFAULT_INSTANCE.p();
        detailsBuilder.getClass();
        MessageBuilders.initDetails(detailsBuilder);
        if (input != null) {
          MessageBuilders.markDetailsNamed(detailsBuilder);
          MessageBuilders.setDetailsName(input, detailsBuilder);
        }
        FlowFactories.setEntryListItemInfo(MessageBuilders.buildDetails(detailsBuilder), builder);
        return FlowFactories.buildEntryList(builder);
      }
      case 16: {
        EntryList message = (EntryList) arg;
        Dimensions2 info = message.itemInfo_;
        Dimensions2 result = info == null ? Dimensions2.DEFAULT_INSTANCE : info;
        ShortNameProtobufList unknown = result.unknownBytes;
        unknown.getClass();
        return unknown;
      }
      case 17: {
        EntryList message = (EntryList) arg;
        Dimensions2 info = message.itemInfo_;
        Dimensions2 result = info == null ? Dimensions2.DEFAULT_INSTANCE : info;
        result.getClass();
        return result;
      }
      case 18: {
        ContactRecord relation = (ContactRecord) arg;
        // Returns 1 for every ContactRecord without reading it; the cast still throws
        // ClassCastException for any other type.
        return 1;
      }
      case 19: {
        final ContactRecord relation = (ContactRecord) arg;
        Thumbnail thumb = relation.thumbnail;
        // The thumbnail width, or the default Thumbnail's width when the thumbnail is absent, is
        // passed to HashUtil.forNumber. The result is 1 only when that call yields 3, and 0
        // otherwise.
        int m = (thumb == null ? Thumbnail.DEFAULT_INSTANCE : thumb).width;
        int type = HashUtil.forNumber(m);
        return type == 3 ? 1 : 0;
      }
      default: {
        final ContactRecord relation = (ContactRecord) arg;
        Thumbnail thumb = relation.thumbnail;
        int m = (thumb == null ? Thumbnail.DEFAULT_INSTANCE : thumb).width;
        // Same test as case 19, but the result is 1 only when forNumber yields 4.
        int type = HashUtil.forNumber(m);
        return type == 4 ? 1 : 0;
      }
    }
  }
}
