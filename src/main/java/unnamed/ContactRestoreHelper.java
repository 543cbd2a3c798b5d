/*
 * Translates contact label strings into the integer type codes and custom labels of builder
 * messages, and converts numeric time-interval strings into date strings. The constructor fills
 * one fixed lookup map per kind of entry. Each set*Type method first looks the raw label up in its
 * map and, on a hit, stores only the mapped code. Otherwise it runs resolveLabel and stores code 0
 * with the resulting text, except setImType, which uses -1 and customProtocol. Every set*Type
 * method returns true only for a map hit, and the two SimpleDateFormat fields are shared by all
 * calls to transformTimeInterval.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Optional;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContactRestoreHelper {
  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i(
          "com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/ContactRestoreHelper");

  /**
   * Used with matches(), so a label is stripped only when the whole label is one wrapper. Group 1
   * is the inner text: "_$!<Grandpa>!$_" gives "Grandpa", while a bare "Grandpa" does not match.
   */
  protected static final Pattern LABEL_PATTERN = Pattern.compile("\\b_\\$!<(.+)>!\\$_\\b");

  private final SimpleDateFormat dateFormat;
  private final SimpleDateFormat noYearDateFormat;
  private final Context context;

  /**
   * Each map is keyed by exact raw label text, so a label is found only if it equals a key. Codes
   * are per map: "_$!<Work>!$_" gives 3 in phoneTypes, 2 in simplePhoneTypes and addressTypes, and
   * 5 in urlTypes.
   */
  private final AndroidxArrayMap phoneTypes;
  private final AndroidxArrayMap simplePhoneTypes;
  private final AndroidxArrayMap addressTypes;
  private final AndroidxArrayMap relatedNameTypes;
  private final AndroidxArrayMap urlTypes;
  private final AndroidxArrayMap imTypes;
  private final AndroidxArrayMap dateTypes;
  private final AndroidxArrayMap schoolLabelMap;

  public ContactRestoreHelper(Context context) {
    // Locale.US keeps digits and separators fixed whatever the device locale. Both formats are set
    // to UTC below, so the calendar day does not shift with the device time zone.
    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd",
      Locale.US);
    this.noYearDateFormat = new SimpleDateFormat("--MM-dd",
      Locale.US);
    TimeZone timeZone = AppleReferenceDates.UTC;
    this.dateFormat.setTimeZone(timeZone);
    this.noYearDateFormat.setTimeZone(timeZone);
    this.context = context;

    // phoneTypes feeds setDetailedPhoneType, which writes a PhoneEntry.
    this.phoneTypes = new AndroidxArrayMap(9);
    this.phoneTypes.put("_$!<Home>!$_", Integer.valueOf(1));
    this.phoneTypes.put("_$!<Work>!$_", Integer.valueOf(3));
    this.phoneTypes.put("_$!<Mobile>!$_", Integer.valueOf(2));
    this.phoneTypes.put("_$!<Main>!$_", Integer.valueOf(12));
    this.phoneTypes.put("_$!<Pager>!$_", Integer.valueOf(6));
    this.phoneTypes.put("_$!<WorkFAX>!$_", Integer.valueOf(4));
    this.phoneTypes.put("_$!<HomeFAX>!$_", Integer.valueOf(5));
    this.phoneTypes.put("_$!<OtherFAX>!$_", Integer.valueOf(13));
    this.phoneTypes.put("_$!<Other>!$_", Integer.valueOf(7));

    // simplePhoneTypes feeds setPhoneType, which writes an EmailEntry, and holds only Home, Work,
    // Mobile and Other.
    this.simplePhoneTypes = new AndroidxArrayMap(4);
    this.simplePhoneTypes.put("_$!<Home>!$_", Integer.valueOf(1));
    this.simplePhoneTypes.put("_$!<Work>!$_", Integer.valueOf(2));
    this.simplePhoneTypes.put("_$!<Mobile>!$_", Integer.valueOf(4));
    this.simplePhoneTypes.put("_$!<Other>!$_", Integer.valueOf(3));

    this.addressTypes = new AndroidxArrayMap(3);
    this.addressTypes.put("_$!<Home>!$_", Integer.valueOf(1));
    this.addressTypes.put("_$!<Work>!$_", Integer.valueOf(2));
    this.addressTypes.put("_$!<Other>!$_", Integer.valueOf(3));

    this.relatedNameTypes = new AndroidxArrayMap(11);
    this.relatedNameTypes.put("_$!<Assistant>!$_", Integer.valueOf(1));
    this.relatedNameTypes.put("_$!<Brother>!$_", Integer.valueOf(2));
    this.relatedNameTypes.put("_$!<Child>!$_", Integer.valueOf(3));
    this.relatedNameTypes.put("_$!<Father>!$_", Integer.valueOf(5));
    this.relatedNameTypes.put("_$!<Friend>!$_", Integer.valueOf(6));
    this.relatedNameTypes.put("_$!<Manager>!$_", Integer.valueOf(7));
    this.relatedNameTypes.put("_$!<Mother>!$_", Integer.valueOf(8));
    this.relatedNameTypes.put("_$!<Parent>!$_", Integer.valueOf(9));
    this.relatedNameTypes.put("_$!<Partner>!$_", Integer.valueOf(10));
    this.relatedNameTypes.put("_$!<Sister>!$_", Integer.valueOf(13));
    this.relatedNameTypes.put("_$!<Spouse>!$_", Integer.valueOf(14));

    this.urlTypes = new AndroidxArrayMap(4);
    this.urlTypes.put("_$!<HomePage>!$_", Integer.valueOf(1));
    this.urlTypes.put("_$!<Home>!$_", Integer.valueOf(4));
    this.urlTypes.put("_$!<Work>!$_", Integer.valueOf(5));
    this.urlTypes.put("_$!<Other>!$_", Integer.valueOf(7));

    // Keys here are mostly plain service names rather than wrapped labels. AIM appears both ways,
    // so either spelling gives protocol 0.
    this.imTypes = new AndroidxArrayMap(9);
    this.imTypes.put("AIM", Integer.valueOf(0));
    this.imTypes.put("_$!<AIM>!$_", Integer.valueOf(0));
    this.imTypes.put("MSN", Integer.valueOf(1));
    this.imTypes.put("Yahoo", Integer.valueOf(2));
    this.imTypes.put("Skype", Integer.valueOf(3));
    this.imTypes.put("QQ", Integer.valueOf(4));
    this.imTypes.put("GoogleTalk", Integer.valueOf(5));
    this.imTypes.put("ICQ", Integer.valueOf(6));
    this.imTypes.put("Jabber", Integer.valueOf(7));

    this.dateTypes = new AndroidxArrayMap(2);
    this.dateTypes.put("_$!<Anniversary>!$_", Integer.valueOf(1));
    this.dateTypes.put("_$!<Other>!$_", Integer.valueOf(2));

    // Only resolveLabel consults this map. Its value is a string resource id, not a type code, so
    // the School label becomes localized text.
    this.schoolLabelMap = new AndroidxArrayMap(5);
    this.schoolLabelMap.put("_$!<School>!$_", Integer.valueOf(R.string.school_label));
  }

  /**
   * Returns display text for a label missing from a type map. Null or empty becomes the
   * switchbar_default_error string, the School label becomes its localized resource text, and
   * anything else goes through LABEL_PATTERN.
   */
  private final String resolveLabel(String rawLabel) {
    String label;
    if (TextUtils.isEmpty(rawLabel)) {
      label = context.getString(R.string.switchbar_default_error);
    } else if (schoolLabelMap.containsKey(rawLabel)) {
      label = context.getString(((Integer) schoolLabelMap.get(rawLabel)).intValue());
    } else {
      // Strips the "_$!<...>!$_" wrapper from built-in iOS labels.
      Matcher matcher = LABEL_PATTERN.matcher(rawLabel);
      // A label with no wrapper, such as "Gym", is returned unchanged.
      label = matcher.matches() ? matcher.group(1) : rawLabel;
    }
    return label;
  }

  /**
   * Parses the interval as a double and formats it in UTC. Empty input gives an empty Optional,
   * and so does unparsable text after an error report. A null from formatDate also ends as empty.
   */
  public final Optional transformTimeInterval(String timeInterval) {
    if (TextUtils.isEmpty(timeInterval)) {
      return Optional.empty();
    }
    double doubleValue;
    try {
      doubleValue = Double.parseDouble(timeInterval);
    } catch (NumberFormatException e) {
      ErrorReporter.report(
        LOGGER.e(),
        "Event timeInterval could not be parsed to double.",
        "com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/ContactRestoreHelper",
        "transformTimeInterval",
        '\u0159',
        "ContactRestoreHelper.java",
        e);
      return Optional.empty();
    }
    // With this flag on, every value uses the full yyyy-MM-dd format and the texts 1604 or 0001
    // are then replaced by "-". For example "1604-03-15" becomes "--03-15", the same shape
    // noYearDateFormat writes.
    boolean dateAsTimeInt =
      SetupFeatures.instance.getConfig().isEnableIosContactDatesToIgnoreYearOn1604();
    String normalizedDate;
    if (dateAsTimeInt) {
      normalizedDate =
          AppleReferenceDates.formatDate(
              this.dateFormat, doubleValue, AppleReferenceDates.UTC, true, true);
      ImmutableSet<String> sentinelYearSubstrings =
          ImmutableSet.of("1604", "0001");
      if (!TextUtils.isEmpty(normalizedDate)) {
        for (String sentinel : sentinelYearSubstrings) {
          normalizedDate = normalizedDate.replace(sentinel, "-");
        }
      }
    } else if (doubleValue > 0.0) {
      normalizedDate =
          AppleReferenceDates.formatDate(
              this.dateFormat, doubleValue, AppleReferenceDates.UTC, true, true);
    } else {
      // With the flag off, 0 or a negative interval drops the year and is written as --MM-dd,
      // while a positive one keeps yyyy-MM-dd.
      normalizedDate =
          AppleReferenceDates.formatDate(
              this.noYearDateFormat, doubleValue, AppleReferenceDates.UTC, true, true);
    }
    return Optional.ofNullable(normalizedDate);
  }

  /**
   * Writes into an EmailEntry using simplePhoneTypes; a hit such as "_$!<Mobile>!$_" sets type 4
   * and returns true.
   */
  public final boolean setPhoneType(qpn phoneBuilder, String rawLabel) {
    boolean isCustomLabel = true;
    String label;
    if (simplePhoneTypes.containsKey(rawLabel)) {
      int typeValue = ((Integer) simplePhoneTypes.get(rawLabel)).intValue();
      phoneBuilder.s();
      EmailEntry phoneProp = (EmailEntry) phoneBuilder.b;
      @SuppressWarnings("unused")
      EmailEntry defaultPhoneProp = EmailEntry.defaultInstance;
      phoneProp.type = typeValue;
    } else {
      label = resolveLabel(rawLabel);
      if (label == null) {
        phoneBuilder.s();
        EmailEntry phoneProp = (EmailEntry) phoneBuilder.b;
        @SuppressWarnings("unused")
        EmailEntry defaultPhoneProp = EmailEntry.defaultInstance;
        phoneProp.type = 3;
      } else {
        // For example "_$!<Gym>!$_" misses the map, resolves to "Gym" and is stored as type 0 with
        // label "Gym"; the method then returns false.
        phoneBuilder.s();
        EmailEntry phoneProp = (EmailEntry) phoneBuilder.b;
        @SuppressWarnings("unused")
        EmailEntry defaultPhoneProp = EmailEntry.defaultInstance;
        phoneProp.type = 0;
        phoneBuilder.s();
        EmailEntry phonePropLabel = (EmailEntry) phoneBuilder.b;
        phonePropLabel.label = label;
      }
      isCustomLabel = false;
    }
    return isCustomLabel;
  }

  /**
   * Applies the same scheme to a ContactDate with dateTypes. "_$!<Anniversary>!$_" sets type 1 and
   * returns true, while "_$!<Birthday>!$_" is not a key and becomes type 0 with label "Birthday".
   */
  public final boolean setDateType(qpn dateBuilder, String rawLabel) {
    boolean isCustomLabel = true;
    String label;
    if (dateTypes.containsKey(rawLabel)) {
      int typeValue = ((Integer) dateTypes.get(rawLabel)).intValue();
      dateBuilder.s();
      ContactDate dateProp = (ContactDate) dateBuilder.b;
      @SuppressWarnings("unused")
      ContactDate defaultDateProp = ContactDate.defaultInstance;
      dateProp.type = typeValue;
    } else {
      label = resolveLabel(rawLabel);
      if (label == null) {
        dateBuilder.s();
        ContactDate dateProp = (ContactDate) dateBuilder.b;
        @SuppressWarnings("unused")
        ContactDate defaultDateProp = ContactDate.defaultInstance;
        dateProp.type = 2;
      } else {
        dateBuilder.s();
        ContactDate dateProp = (ContactDate) dateBuilder.b;
        @SuppressWarnings("unused")
        ContactDate defaultDateProp = ContactDate.defaultInstance;
        dateProp.type = 0;
        dateBuilder.s();
        ContactDate dateProp2 = (ContactDate) dateBuilder.b;
        dateProp2.label = label;
      }
      isCustomLabel = false;
    }
    return isCustomLabel;
  }

  /**
   * Unknown IM labels always get protocol -1 (custom), with the resolved label or, failing that, the raw one as its name.
   */
  public final boolean setImType(qpn imBuilder, String rawLabel) {
    boolean isCustomLabel = true;
    String label;
    // A hit stores only the protocol and leaves customProtocol as it was; for example "Jabber"
    // gives protocol 7.
    if (imTypes.containsKey(rawLabel)) {
      int typeValue = ((Integer) imTypes.get(rawLabel)).intValue();
      imBuilder.s();
      ImEntry imProp = (ImEntry) imBuilder.b;
      @SuppressWarnings("unused")
      ImEntry defaultImProp = ImEntry.defaultInstance;
      imProp.protocol = typeValue;
    } else {
      // A miss such as "Chat" sets protocol -1 and customProtocol "Chat". The lookup is exact, so
      // "jabber" in lower case also lands here.
      label = resolveLabel(rawLabel);
      if (label != null) {
        imBuilder.s();
        ImEntry imProp = (ImEntry) imBuilder.b;
        @SuppressWarnings("unused")
        ImEntry defaultImProp = ImEntry.defaultInstance;
        imProp.protocol = -1;
        imBuilder.s();
        ImEntry imPropLabel = (ImEntry) imBuilder.b;
        imPropLabel.customProtocol = label;
      } else {
        imBuilder.s();
        ImEntry imProp = (ImEntry) imBuilder.b;
        @SuppressWarnings("unused")
        ImEntry defaultImProp = ImEntry.defaultInstance;
        imProp.protocol = -1;
        imBuilder.s();
        ImEntry imPropLabel = (ImEntry) imBuilder.b;
        imPropLabel.customProtocol = rawLabel;
      }
      isCustomLabel = false;
    }
    return isCustomLabel;
  }

  /**
   * Uses the nine-entry phoneTypes map on a PhoneEntry, so fax and pager labels get their own
   * codes here even though they miss in setPhoneType. "_$!<HomeFAX>!$_" gives 5 and true.
   */
  public final boolean setDetailedPhoneType(qpn detailedPhoneBuilder, String rawLabel) {
    boolean isCustomLabel = true;
    String label;
    if (phoneTypes.containsKey(rawLabel)) {
      int typeValue = ((Integer) phoneTypes.get(rawLabel)).intValue();
      detailedPhoneBuilder.s();
      PhoneEntry detailedPhoneProp = (PhoneEntry) detailedPhoneBuilder.b;
      @SuppressWarnings("unused")
      PhoneEntry defaultDetailedPhoneProp = PhoneEntry.defaultInstance;
      detailedPhoneProp.type = typeValue;
    } else {
      label = resolveLabel(rawLabel);
      if (label == null) {
        detailedPhoneBuilder.s();
        PhoneEntry detailedPhoneProp = (PhoneEntry) detailedPhoneBuilder.b;
        @SuppressWarnings("unused")
        PhoneEntry defaultDetailedPhoneProp = PhoneEntry.defaultInstance;
        detailedPhoneProp.type = 7;
      } else {
        detailedPhoneBuilder.s();
        PhoneEntry detailedPhoneProp = (PhoneEntry) detailedPhoneBuilder.b;
        @SuppressWarnings("unused")
        PhoneEntry defaultDetailedPhoneProp = PhoneEntry.defaultInstance;
        detailedPhoneProp.type = 0;
        detailedPhoneBuilder.s();
        PhoneEntry detailedPhonePropLabel = (PhoneEntry) detailedPhoneBuilder.b;
        detailedPhonePropLabel.label = label;
      }
      isCustomLabel = false;
    }
    return isCustomLabel;
  }

  /**
   * Home, Work and Other hit addressTypes. Any other label, such as "_$!<School>!$_", goes through
   * resolveLabel and is stored as type 0 with the localized school text.
   */
  public final boolean setAddressType(qpn addressBuilder, String rawLabel) {
    boolean isCustomLabel = true;
    String label;
    if (addressTypes.containsKey(rawLabel)) {
      int typeValue = ((Integer) addressTypes.get(rawLabel)).intValue();
      addressBuilder.s();
      PostalEntry addressProp = (PostalEntry) addressBuilder.b;
      @SuppressWarnings("unused")
      PostalEntry defaultAddressProp = PostalEntry.defaultInstance;
      addressProp.type = typeValue;
    } else {
      label = resolveLabel(rawLabel);
      if (label == null) {
        addressBuilder.s();
        PostalEntry addressProp = (PostalEntry) addressBuilder.b;
        @SuppressWarnings("unused")
        PostalEntry defaultAddressProp = PostalEntry.defaultInstance;
        addressProp.type = 3;
      } else {
        addressBuilder.s();
        PostalEntry addressProp = (PostalEntry) addressBuilder.b;
        @SuppressWarnings("unused")
        PostalEntry defaultAddressProp = PostalEntry.defaultInstance;
        addressProp.type = 0;
        addressBuilder.s();
        PostalEntry addressPropLabel = (PostalEntry) addressBuilder.b;
        addressPropLabel.label = label;
      }
      isCustomLabel = false;
    }
    return isCustomLabel;
  }

  /**
   * On a miss, rawLabel is reassigned to the resolved text, and that text is what the label field
   * receives. "_$!<Grandparent>!$_" is stored as type 0 with label "Grandparent".
   */
  public final boolean setRelatedNameType(qpn relatedNameBuilder, String rawLabel) {
    boolean isCustomLabel = true;
    int typeValue;
    if (relatedNameTypes.containsKey(rawLabel)) {
      typeValue = ((Integer) relatedNameTypes.get(rawLabel)).intValue();
      relatedNameBuilder.s();
      RelationEntry relatedNameProp = (RelationEntry) relatedNameBuilder.b;
      @SuppressWarnings("unused")
      RelationEntry defaultRelatedNameProp = RelationEntry.defaultInstance;
      relatedNameProp.type = typeValue;
    } else {
      rawLabel = resolveLabel(rawLabel);
      if (rawLabel == null) {
        typeValue = 0;
        relatedNameBuilder.s();
        RelationEntry relatedNameProp = (RelationEntry) relatedNameBuilder.b;
        @SuppressWarnings("unused")
        RelationEntry defaultRelatedNameProp = RelationEntry.defaultInstance;
        relatedNameProp.type = typeValue;

        rawLabel = context.getString(R.string.switchbar_default_error);
        relatedNameBuilder.s();
        RelationEntry relatedNamePropLabel = (RelationEntry) relatedNameBuilder.b;
        relatedNamePropLabel.label = rawLabel;
      } else {
        relatedNameBuilder.s();
        RelationEntry relatedNameProp = (RelationEntry) relatedNameBuilder.b;
        @SuppressWarnings("unused")
        RelationEntry defaultRelatedNameProp = RelationEntry.defaultInstance;
        relatedNameProp.type = 0;
        relatedNameBuilder.s();
        RelationEntry relatedNamePropLabel = (RelationEntry) relatedNameBuilder.b;
        relatedNamePropLabel.label = rawLabel;
      }
      isCustomLabel = false;
    }
    return isCustomLabel;
  }

  /**
   * In urlTypes, "_$!<HomePage>!$_" maps to 1 and "_$!<Home>!$_" maps to 4. An unlisted label such
   * as "_$!<Blog>!$_" becomes type 0 with label "Blog".
   */
  public final boolean setUrlType(qpn urlBuilder, String rawLabel) {
    boolean isCustomLabel = true;
    String label;
    if (urlTypes.containsKey(rawLabel)) {
      int typeValue = ((Integer) urlTypes.get(rawLabel)).intValue();
      urlBuilder.s();
      WebsiteEntry urlProp = (WebsiteEntry) urlBuilder.b;
      @SuppressWarnings("unused")
      WebsiteEntry defaultUrlProp = WebsiteEntry.defaultInstance;
      urlProp.type = typeValue;
    } else {
      label = resolveLabel(rawLabel);
      if (label == null) {
        urlBuilder.s();
        WebsiteEntry urlProp = (WebsiteEntry) urlBuilder.b;
        @SuppressWarnings("unused")
        WebsiteEntry defaultUrlProp = WebsiteEntry.defaultInstance;
        urlProp.type = 7;
      } else {
        urlBuilder.s();
        WebsiteEntry urlProp = (WebsiteEntry) urlBuilder.b;
        @SuppressWarnings("unused")
        WebsiteEntry defaultUrlProp = WebsiteEntry.defaultInstance;
        urlProp.type = 0;
        urlBuilder.s();
        WebsiteEntry urlPropLabel = (WebsiteEntry) urlBuilder.b;
        urlPropLabel.label = label;
      }
      isCustomLabel = false;
    }
    return isCustomLabel;
  }
}
