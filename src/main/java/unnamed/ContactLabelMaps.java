/*
 * Fills seven qx fields in the constructor, pairing iOS contact label strings and IM service names
 * with Integer type codes for Android contact data. Each field covers one kind of data, so the
 * same label can yield different codes depending on which field is consulted.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Im;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Website;

/**
 * Maps built to convert iOS contact labels to Android contact data types.
 */
public final class ContactLabelMaps {

  public final AndroidxArrayMap<String, Integer> phoneTypes = new AndroidxArrayMap<>(9);
  public final AndroidxArrayMap<String, Integer> mobilePhoneTypes;
  public final AndroidxArrayMap<String, Integer> emailTypes;
  public final AndroidxArrayMap<String, Integer> relationTypes;
  public final AndroidxArrayMap<String, Integer> websiteTypes;
  public final AndroidxArrayMap<String, Integer> imProtocols;
  public final AndroidxArrayMap<String, Integer> eventTypes;

  public ContactLabelMaps() {
    // Phone labels use the Phone constants. The Home, Work and Other keys appear again in later
    // fields with other values, so the field chosen decides the code.
    phoneTypes.put("_$!<Home>!$_", Phone.TYPE_HOME);
    phoneTypes.put("_$!<Work>!$_", Phone.TYPE_WORK);
    phoneTypes.put("_$!<Mobile>!$_", Phone.TYPE_MOBILE);
    phoneTypes.put("_$!<Main>!$_", Phone.TYPE_MAIN);
    phoneTypes.put("_$!<Pager>!$_", Phone.TYPE_PAGER);
    phoneTypes.put("_$!<WorkFAX>!$_", Phone.TYPE_FAX_WORK);
    phoneTypes.put("_$!<HomeFAX>!$_", Phone.TYPE_FAX_HOME);
    phoneTypes.put("_$!<OtherFAX>!$_", Phone.TYPE_OTHER_FAX);
    phoneTypes.put("_$!<Other>!$_", Phone.TYPE_OTHER);

    // Uses literal codes instead of named constants and holds only four labels, fewer than
    // phoneTypes; Mobile gets 4 here.
    mobilePhoneTypes = new AndroidxArrayMap<>(4);
    mobilePhoneTypes.put("_$!<Home>!$_", 1);
    mobilePhoneTypes.put("_$!<Work>!$_", 2);
    mobilePhoneTypes.put("_$!<Mobile>!$_", 4);
    mobilePhoneTypes.put("_$!<Other>!$_", 3);

    emailTypes = new AndroidxArrayMap<>(3);
    emailTypes.put("_$!<Home>!$_", 1);
    emailTypes.put("_$!<Work>!$_", 2);
    emailTypes.put("_$!<Other>!$_", 3);

    // Son, Daughter and Child all get 3, so one code stands for several labels and can't be mapped
    // back to a single label.
    relationTypes = new AndroidxArrayMap<>(13);
    relationTypes.put("_$!<Mother>!$_", 8);
    relationTypes.put("_$!<Father>!$_", 5);
    relationTypes.put("_$!<Parent>!$_", 9);
    relationTypes.put("_$!<Brother>!$_", 2);
    relationTypes.put("_$!<Sister>!$_", 13);
    relationTypes.put("_$!<Child>!$_", 3);
    relationTypes.put("_$!<Friend>!$_", 6);
    relationTypes.put("_$!<Spouse>!$_", 14);
    relationTypes.put("_$!<Partner>!$_", 4);
    relationTypes.put("_$!<Assistant>!$_", 1);
    relationTypes.put("_$!<Manager>!$_", 7);
    relationTypes.put("_$!<Son>!$_", 3);
    relationTypes.put("_$!<Daughter>!$_", 3);

    // HomePage and Home are separate keys with different Website constants.
    websiteTypes = new AndroidxArrayMap<>(4);
    websiteTypes.put("_$!<HomePage>!$_", Website.TYPE_HOMEPAGE);
    websiteTypes.put("_$!<Home>!$_", Website.TYPE_HOME);
    websiteTypes.put("_$!<Work>!$_", Website.TYPE_WORK);
    websiteTypes.put("_$!<Other>!$_", Website.TYPE_OTHER);

    // Protocol keys are plain service names, without the wrapping used by the label keys in the
    // other fields.
    imProtocols = new AndroidxArrayMap<>(8);
    imProtocols.put("AIM", Im.PROTOCOL_AIM);
    imProtocols.put("MSN", Im.PROTOCOL_MSN);
    imProtocols.put("Yahoo", Im.PROTOCOL_YAHOO);
    imProtocols.put("Skype", Im.PROTOCOL_SKYPE);
    imProtocols.put("QQ", Im.PROTOCOL_QQ);
    imProtocols.put("GoogleTalk", Im.PROTOCOL_GOOGLE_TALK);
    imProtocols.put("ICQ", Im.PROTOCOL_ICQ);
    imProtocols.put("Jabber", Im.PROTOCOL_JABBER);

    // Only Anniversary and Other are present; any other event label has no entry.
    eventTypes = new AndroidxArrayMap<>(2);
    eventTypes.put("_$!<Anniversary>!$_", Event.TYPE_ANNIVERSARY);
    eventTypes.put("_$!<Other>!$_", Event.TYPE_OTHER);
  }
}
