/*
 * Converts an Integer type code and an optional custom label into a ValueWrapper2 message. The six
 * public methods differ only in the argument given to ContactTypeMapper, 7 through 12; each builds
 * a fresh mapper and hands it to buildContactType, which either maps the code to a LabelPreset or
 * stores the label.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;

public final class ExporterContactTypeMapper {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/osmigration/data/contacts/exporter/ExporterContactTypeMapper");

  public static final ValueWrapper2 mapTypeWithConverter11(Integer type, String customLabel) {
    return buildContactType(type, customLabel, new ContactTypeMapper(11));
  }

  public static final ValueWrapper2 mapTypeWithConverter12(Integer type, String customLabel) {
    return buildContactType(type, customLabel, new ContactTypeMapper(12));
  }

  public static final ValueWrapper2 mapTypeWithConverter10(Integer type, String customLabel) {
    return buildContactType(type, customLabel, new ContactTypeMapper(10));
  }

  public static final ValueWrapper2 mapTypeWithConverter7(Integer type, String customLabel) {
    return buildContactType(type, customLabel, new ContactTypeMapper(7));
  }

  public static final ValueWrapper2 mapTypeWithConverter9(Integer type, String customLabel) {
    return buildContactType(type, customLabel, new ContactTypeMapper(9));
  }

  public static final ValueWrapper2 mapTypeWithConverter8(Integer type, String customLabel) {
    return buildContactType(type, customLabel, new ContactTypeMapper(8));
  }

  /**
   * Builds a known type for a non-zero type code and a custom label for type 0;
   * returns null without a type or, for type 0, without a label.
   */
  private static final ValueWrapper2 buildContactType(Integer type, String customLabel, Function1 contactMapper2) {
    // A null type returns null even when a custom label is supplied.
    if(type != null) {
      if(type.intValue() != 0) {
        // The mapper's result is cast to LabelPreset, so a result of any other type throws
        // ClassCastException here.
        LabelPreset code = (LabelPreset) contactMapper2.invoke(type);
        qpn builder = ValueWrapper2.DEFAULT_INSTANCE.p();
        builder.s();
        ValueWrapper2 message = (ValueWrapper2) builder.b;
        message.data_ = code.getNumber();
        // Case 1 marks data_ as holding the preset number; case 2 below marks it as holding the
        // label string, so each case must be set together with its matching data.
        message.dataCase_ = 1;
        return ContactFieldWriter.wrapValue(builder);
      }
      // Example: type 0 with label "Work" yields a case-2 message holding "Work"; type 0 with a
      // null label falls through to return null.
      if(customLabel != null) {
        qpn builder = ValueWrapper2.DEFAULT_INSTANCE.p();
        builder.s();
        ValueWrapper2 message = (ValueWrapper2) builder.b;
        message.dataCase_ = 2;
        message.data_ = customLabel;
        return ContactFieldWriter.wrapValue(builder);
      }
    }
    return null;
  }
}
