/*
 * Converts contact data according to a caseId fixed at construction. Cases 7 to 12 translate
 * integer type codes for relations, websites, postal addresses, phones, emails and events into
 * LabelPreset values. A code a table does not list is passed with an "Unknown … type" message to
 * the builder from ExporterContactTypeMapper.LOGGER and yields PRESET_UNSPECIFIED. Cases 0 to 4
 * read or build Thumbnail-based ContactRecord data or a ResourceBundle's options. Every other case
 * hands the argument unchanged to MigrationHelpers.describeUnknown.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ContactTypeMapper implements Function1 {
  /**
   * Cases 5, 6 and 13 to 19, plus every value outside 0 to 19, all call
   * MigrationHelpers.describeUnknown.
   */
  private final int caseId;

  public ContactTypeMapper(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (caseId) {
      case 0: {
        // Yields a one-element list holding the thumbnail url, or EmptyList when that url has
        // length 0. A missing thumbnail means the default Thumbnail's url is tested. Example: url
        // "x" gives ["x"]; url "" gives EmptyList.
        final ContactRecord relation = (ContactRecord) arg;
        Thumbnail thumb = relation.thumbnail;
        CharSequence raw = (thumb == null ? Thumbnail.DEFAULT_INSTANCE : thumb).url;
        raw.getClass();
        if (raw.length() > 0) {
          // The thumbnail field is read again rather than reusing raw; both reads apply the same
          // default fallback, so they see the same url.
          Thumbnail thumb2 = relation.thumbnail;
          return CollectionUtils2.singleton((thumb2 == null ? Thumbnail.DEFAULT_INSTANCE : thumb2).url);
        }
        return EmptyList.INSTANCE;
      }
      case 1: {
        String input = (String) arg;
        // Builds a ContactRecord whose Thumbnail always has width 4. For non-null input the url is
        // set; null leaves it unset.
        qpn builder = ContactRecord.DEFAULT_INSTANCE.p();
        builder.getClass();
        qpn thumbnailBuilder = Thumbnail.DEFAULT_INSTANCE.p();
        thumbnailBuilder.getClass();
        FlowFactories.setThumbnailWidth(4, thumbnailBuilder);
        if (input != null) {
          FlowFactories.setThumbnailUrl(input, thumbnailBuilder);
        }
        ProtoHelpers.setContactRecordThumbnail(FlowFactories.buildThumbnail(thumbnailBuilder), builder);
        return ProtoHelpers.buildContactRecord(builder);
      }
      case 2: {
        ContactRecord relation = (ContactRecord) arg;
        // Builds a Dimensions2 whose flag comes from MigrationHelpers.isTypeSeven. A missing
        // thumbnail is tested as the default Thumbnail rather than rejected.
        qpn builder = Dimensions2.DEFAULT_INSTANCE.p();
        builder.getClass();
        Thumbnail thumbObj = relation.thumbnail;
        Thumbnail resolved = thumbObj == null ? Thumbnail.DEFAULT_INSTANCE : thumbObj;
        resolved.getClass();
        MessageBuilders.setDetailsFlag(MigrationHelpers.isTypeSeven(resolved), builder);
        return MessageBuilders.buildDetails(builder);
      }
      case 3: {
        ResourceBundle outcome = (ResourceBundle) arg;
        // Returns a ResourceBundle's options, or the default Dimensions2 when options is absent.
        Dimensions2 rawDetails = outcome.options;
        rawDetails = rawDetails == null ? Dimensions2.DEFAULT_INSTANCE : rawDetails;
        rawDetails.getClass();
        return rawDetails;
      }
      case 4: {
        ProtoMessageLite entry = (ProtoMessageLite) arg;
        // A null entry fails here with NullPointerException; any other ProtoMessageLite yields
        // null.
        entry.getClass();
        return null;
      }
      case 5: {
        return MigrationHelpers.describeUnknown(arg);
      }
      case 6: {
        return MigrationHelpers.describeUnknown(arg);
      }
      case 7: {
        // Unboxing throws NullPointerException for a null Integer. Relation codes 1 to 14 each map
        // to exactly one preset.
        int id = (Integer) arg;
        switch (id) {
          case 1: return LabelPreset.PRESET_ASSISTANT;
          case 2: return LabelPreset.PRESET_BROTHER;
          case 3: return LabelPreset.PRESET_CHILD;
          case 4: return LabelPreset.PRESET_DOMESTIC_PARTNER;
          case 5: return LabelPreset.PRESET_FATHER;
          case 6: return LabelPreset.PRESET_FRIEND;
          case 7: return LabelPreset.PRESET_MANAGER;
          case 8: return LabelPreset.PRESET_MOTHER;
          case 9: return LabelPreset.PRESET_PARENT;
          case 10: return LabelPreset.PRESET_PARTNER;
          case 11: return LabelPreset.PRESET_REFERRED_BY;
          case 12: return LabelPreset.PRESET_RELATIVE;
          case 13: return LabelPreset.PRESET_SISTER;
          case 14: return LabelPreset.PRESET_SPOUSE;
          // Codes outside 1 to 14, such as 0 or 15, go with their id to the LOGGER chain and
          // return PRESET_UNSPECIFIED.
          default: {
            LogBuilder builder = (LogBuilder) ExporterContactTypeMapper.LOGGER.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/ExporterContactTypeMapper", "mapRelationType$<anonymous>", 38, "ExporterContactTypeMapper.kt");
            builder.w("Unknown relation type: %d", id);
            return LabelPreset.PRESET_UNSPECIFIED;
          }
        }
      }
      case 8: {
        int id = (Integer) arg;
        // Website codes 1 to 7. Codes 4, 5 and 7 give the same HOME, WORK and OTHER presets that
        // the postal table gives for 1, 2 and 3.
        switch (id) {
          case 1: return LabelPreset.PRESET_HOMEPAGE;
          case 2: return LabelPreset.PRESET_BLOG;
          case 3: return LabelPreset.PRESET_PROFILE;
          case 4: return LabelPreset.PRESET_HOME;
          case 5: return LabelPreset.PRESET_WORK;
          case 6: return LabelPreset.PRESET_FTP;
          case 7: return LabelPreset.PRESET_OTHER;
          default: {
            LogBuilder builder = (LogBuilder) ExporterContactTypeMapper.LOGGER.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/ExporterContactTypeMapper", "mapWebsiteType$<anonymous>", 111, "ExporterContactTypeMapper.kt");
            builder.w("Unknown website type: %d", id);
            return LabelPreset.PRESET_UNSPECIFIED;
          }
        }
      }
      case 9: {
        int id = (Integer) arg;
        // Postal codes 1 to 3 map to HOME, WORK and OTHER; anything else is reported and becomes
        // PRESET_UNSPECIFIED.
        switch (id) {
          case 1: return LabelPreset.PRESET_HOME;
          case 2: return LabelPreset.PRESET_WORK;
          case 3: return LabelPreset.PRESET_OTHER;
          default: {
            LogBuilder builder = (LogBuilder) ExporterContactTypeMapper.LOGGER.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/ExporterContactTypeMapper", "mapStructuredPostalType$<anonymous>", 124, "ExporterContactTypeMapper.kt");
            builder.w("Unknown structured postal type: %d", id);
            return LabelPreset.PRESET_UNSPECIFIED;
          }
        }
      }
      case 10: {
        int id = (Integer) arg;
        // Phone codes 1 to 20. Example: 2 gives PRESET_MOBILE, and 19 gives PRESET_ASSISTANT, the
        // same preset as relation code 1. 21 is reported and gives PRESET_UNSPECIFIED.
        switch (id) {
          case 1: return LabelPreset.PRESET_HOME;
          case 2: return LabelPreset.PRESET_MOBILE;
          case 3: return LabelPreset.PRESET_WORK;
          case 4: return LabelPreset.PRESET_WORK_FAX;
          case 5: return LabelPreset.PRESET_HOME_FAX;
          case 6: return LabelPreset.PRESET_PAGER;
          case 7: return LabelPreset.PRESET_OTHER;
          case 8: return LabelPreset.PRESET_CALLBACK;
          case 9: return LabelPreset.PRESET_CAR;
          case 10: return LabelPreset.PRESET_COMPANY_MAIN;
          case 11: return LabelPreset.PRESET_ISDN;
          case 12: return LabelPreset.PRESET_MAIN;
          case 13: return LabelPreset.PRESET_OTHER_FAX;
          case 14: return LabelPreset.PRESET_RADIO;
          case 15: return LabelPreset.PRESET_TELEX;
          case 16: return LabelPreset.PRESET_TTY_TDD;
          case 17: return LabelPreset.PRESET_WORK_MOBILE;
          case 18: return LabelPreset.PRESET_WORK_PAGER;
          case 19: return LabelPreset.PRESET_ASSISTANT;
          case 20: return LabelPreset.PRESET_MMS;
          default: {
            LogBuilder builder = (LogBuilder) ExporterContactTypeMapper.LOGGER.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/ExporterContactTypeMapper", "mapPhoneType$<anonymous>", 68, "ExporterContactTypeMapper.kt");
            builder.w("Unknown phone type: %d", id);
            return LabelPreset.PRESET_UNSPECIFIED;
          }
        }
      }
      case 11: {
        int id = (Integer) arg;
        // Email code 4 gives PRESET_MOBILE while phone code 4 gives PRESET_WORK_FAX, so a code is
        // meaningful only with the table for its own field kind.
        switch (id) {
          case 1: return LabelPreset.PRESET_HOME;
          case 2: return LabelPreset.PRESET_WORK;
          case 3: return LabelPreset.PRESET_OTHER;
          case 4: return LabelPreset.PRESET_MOBILE;
          default: {
            LogBuilder builder = (LogBuilder) ExporterContactTypeMapper.LOGGER.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/ExporterContactTypeMapper", "mapEmailType$<anonymous>", 94, "ExporterContactTypeMapper.kt");
            builder.w("Unknown email type: %d", id);
            return LabelPreset.PRESET_UNSPECIFIED;
          }
        }
      }
      case 12: {
        int id = (Integer) arg;
        // Only event codes 1 and 2 are known; any other code, including 0, returns
        // PRESET_UNSPECIFIED after being reported.
        switch (id) {
          case 1: return LabelPreset.PRESET_ANNIVERSARY;
          case 2: return LabelPreset.PRESET_OTHER;
          default: {
            LogBuilder b = (LogBuilder) ExporterContactTypeMapper.LOGGER.e()
                .l("com/google/android/apps/restore/osmigration/data/contacts/exporter/ExporterContactTypeMapper", "mapEventType$<anonymous>", 80, "ExporterContactTypeMapper.kt");
            b.w("Unknown event type: %d", id);
            return LabelPreset.PRESET_UNSPECIFIED;
          }
        }
      }
      // These cases and any out-of-range caseId pass the argument unchanged to
      // MigrationHelpers.describeUnknown.
      case 13: return MigrationHelpers.describeUnknown(arg);
      case 14: return MigrationHelpers.describeUnknown(arg);
      case 15: return MigrationHelpers.describeUnknown(arg);
      case 16: return MigrationHelpers.describeUnknown(arg);
      case 17: return MigrationHelpers.describeUnknown(arg);
      case 18: return MigrationHelpers.describeUnknown(arg);
      case 19: return MigrationHelpers.describeUnknown(arg);
      default: return MigrationHelpers.describeUnknown(arg);
    }
  }
}
