/*
 * Static helpers for a device-to-device migration app, grouped by task. They build contact insert
 * batches, build and log protobuf messages for opt-in, metrics and restore results, decrypt backup
 * files and parse property lists, fetch app details with retries, and choose UI strings and
 * fragments. Contact rows are built by buildInsertOps, linked to their raw contact by
 * setBackReferences and flattened by appendOps, which runs them in that order. App details flow
 * from fetchDocuments through retryPlayCall and parseDocumentGroups, with failure reasons left in
 * AppDetailsHelper's static fields. The only state held in this class is cachedWifi, filled by
 * hasCellularTransport and cleared by resetAccountCache.
 */
package unnamed;

import android.content.pm.PackageManager;
import io.grpc.Status;
import io.grpc.StatusException;
import com.dd.plist.UID;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import com.dd.plist.ASCIIPropertyListParser;
import com.dd.plist.BinaryPropertyListParser;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.icu.text.MessageFormat;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.provider.ContactsContract;
import android.util.TypedValue;

import j$.io.FileRetargetClass;
import j$.nio.channels.DesugarChannels;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.CRC32;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Almost every member is static. retryPlayCall, getPackagesDetails and the private fetchDocuments
 * are instance methods, so the app-details fetch path is reached through an instance, which any of
 * the constructors gives.
 */
public class Preconditions {

  /** guess: the owner's component as the two-binding entry point (DelegatingSupplier kinds 4 and 5). */
  public static BindingPair bindingsOf(Object owner) {
    return ComponentLookup.get(owner, BindingPair.class);
  }

  /** reference, or a NullPointerException when it is null. */
  public static <T> T checkNotNull(T reference) {
    // Returning the reference lets a caller check and assign in one expression.
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** reference, or a NullPointerException with message when it is null. */
  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) {
      // String.valueOf turns a null message into the text "null" instead of failing while the
      // exception is being built.
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  /**
   * Holds hasCellularTransport's first answer for the rest of the process. A null value means
   * nothing is cached yet. resetAccountCache puts null back so the next call asks
   * ConnectivityManager again.
   */
  private static Boolean cachedWifi;

  public Preconditions() {
  }

  /**
   * Throws IllegalStateException carrying the given text when called off the main looper's thread;
   * on the main thread nothing happens.
   */
  public static void ensureMainThread(String unused) {
    if (!isMainThread()) {
      throw new IllegalStateException(unused);
    }
  }

  /**
   * Counts entries whose value is TRUE. A null map gives 0, while a null value inside the map
   * throws NullPointerException when it is unboxed. Example: {a=true, b=false, c=true} gives 2.
   * itemSummary uses this count for the number of selected apps.
   */
  public static int countTrue(Map map) {
    int count = 0;
    if (map != null) {
      for (Boolean bool : (Collection<Boolean>) map.values()) {
        if (bool.booleanValue()) {
          count++;
        }
      }
    }
    return count;
  }

  /**
   * On devices with the telephony feature the configured list is returned as it is. On other
   * devices only apps that pass the AppUtils filter built from the flag's allowed list are kept,
   * collected through DefaultSupplier and then finished by SwitchFunction2.
   */
  public static List getSystemAppsForDevice(Context context) {
    SystemAppsFlags flags = SystemAppsFlags.a;
    AppListMessage settings = flags.cn().b();
    List list;
    if (!hasTelephony(context)) {
      ByteList allowed = flags.cn().d().apps;
      list = (List) Collection$_EL.stream(settings.apps).filter(new AppUtils(allowed, 16))
          .collect(Collectors.collectingAndThen(Collectors.toCollection(new DefaultSupplier(9)), new SwitchFunction2(17)));
    } else {
      list = settings.apps;
    }
    return list;
  }

  /**
   * Asks PackageManager for the android.hardware.telephony feature; getSystemAppsForDevice picks
   * its branch from this answer.
   */
  public static boolean hasTelephony(Context context) {
    return context.getPackageManager().hasSystemFeature("android.hardware.telephony");
  }

  /**
   * Returns the keys mapped to TRUE in the map's iteration order, wrapped by ImmutableList2.o. A
   * null map yields EmptyList.INSTANCE, and a null value throws on unboxing. Example: a
   * LinkedHashMap {x=true, y=false, z=true} gives [x, z].
   */
  public static ImmutableList2 trueKeys(Map map) {
    ImmutableList2 keys;
    if (map == null)
      keys = EmptyList.INSTANCE;
    else {
      List list = new ArrayList();
      Set set = map.entrySet();
      for (Map.Entry entry : (Set<Map.Entry>) set) {
        boolean selected = ((Boolean) entry.getValue()).booleanValue();
        if (selected)
          list.add(entry.getKey());
      }

      keys = ImmutableList2.o(list);
    }
    return keys;
  }

  /**
   * Tallies raw contacts by account type and turns each tally into an Endpoint message holding the
   * type and its count. Example: contacts with types "", "" and "a" give one entry for "Account
   * Type N/A" with 2 and one for "a" with 1, in the order CountingList.j yields them.
   */
  public static List toAccountTypeNames(List list) {
    Collection collection = new ArrayList<>(CoroutineUtils.Y(list, 10));
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      CharSequence accountType = ((RawContact) iterator.next()).g;
      // A blank type is replaced, so contacts without an account type still share one readable
      // group label instead of an empty one.
      if (accountType.length() == 0) {
        accountType = "Account Type N/A";
      }
      collection.add(accountType);
    }
    CountingListBuilder countsBuilder = new CountingListBuilder(11);
    countsBuilder.b(collection);
    CountingList counts = countsBuilder.a();
    counts.getClass();
    Iterable iterable = counts.j();
    iterable.getClass();
    ArrayList arrayList = new ArrayList<>(CoroutineUtils.Y(iterable, 10));
    for (CountedEntry countedEntry : (Iterable<CountedEntry>) iterable) {
      MessageBuilder builder = Endpoint.a.p();
      builder.getClass();
      Object element = countedEntry.a;
      element.getClass();
      String type = (String) element;
      builder.s();
      Endpoint endpoint = (Endpoint) builder.b;
      // Bit 1 of bitField0_ marks accountType as set and bit 2, a few steps below, marks count, so
      // both fields are flagged in each built message.
      endpoint.bitField0_ |= 1;
      endpoint.accountType = type;
      int count = countedEntry.a();
      builder.s();
      Endpoint countEndpoint = (Endpoint) builder.b;
      countEndpoint.bitField0_ |= 2;
      countEndpoint.count = count;
      qpt message = (qpt) builder.p();
      message.getClass();
      arrayList.add((Endpoint) message);
    }
    return arrayList;
  }

  /**
   * Each single-row helper like this one builds one Data insert and points its raw_contact_id at
   * the result of operation i in the same batch. So i must be the index of a raw contact insert
   * that comes earlier in that batch, or the back reference resolves to the wrong row.
   */
  public static ContentProviderOperation contactEventOperation(String str, int i) {
    str.getClass();
    ContentProviderOperation build = contactEventBuilder(str).withValueBackReference("raw_contact_id", i).build();
    build.getClass();
    return build;
  }

  /**
   * Same back-reference rule as contactEventOperation, for a single email row built by
   * emailBuilder.
   */
  public static ContentProviderOperation emailOperation(EmailEntry emailEntry, int i) {
    emailEntry.getClass();
    final ContentProviderOperation operation = emailBuilder(emailEntry).withValueBackReference("raw_contact_id", i).build();
    operation.getClass();
    return operation;
  }

  /**
   * Same rule for one contact event row; the type, value and optional label come from eventEntry.
   */
  public static ContentProviderOperation eventOperation(ContactDate eventEntry, int i) {
    eventEntry.getClass();
    ContentProviderOperation build = eventBuilder(eventEntry).withValueBackReference("raw_contact_id", i).build();
    build.getClass();
    return build;
  }

  /**
   * Same rule for one instant-messaging row, including protocol and optional custom protocol.
   */
  public static ContentProviderOperation imOperation(ImEntry imEntry, int i) {
    imEntry.getClass();
    final ContentProviderOperation operation = imBuilder(imEntry).withValueBackReference("raw_contact_id", i).build();
    operation.getClass();
    return operation;
  }

  /**
   * z is passed on as the primary flag. When it is false, nicknameBuilder writes neither
   * is_primary nor is_super_primary.
   */
  public static ContentProviderOperation nicknameOperation(NameDetails nicknameEntry, boolean z, int i) {
    nicknameEntry.getClass();
    final ContentProviderOperation operation = nicknameBuilder(nicknameEntry, z).withValueBackReference("raw_contact_id", i).build();
    operation.getClass();
    return operation;
  }

  /**
   * Same rule for a note row; unlike buildInsertOps, an empty str is not skipped here.
   */
  public static ContentProviderOperation noteOperation(String str, int i) {
    str.getClass();
    final ContentProviderOperation operation = noteBuilder(str).withValueBackReference("raw_contact_id", i).build();
    operation.getClass();
    return operation;
  }

  /**
   * Same rule for an organization row; its text fields are written only when non-empty.
   */
  public static ContentProviderOperation organizationOperation(OrganizationDetails organizationEntry, int i) {
    organizationEntry.getClass();
    final ContentProviderOperation operation = organizationBuilder(organizationEntry).withValueBackReference("raw_contact_id", i).build();
    operation.getClass();
    return operation;
  }

  /**
   * Builds the insert builders for one raw contact: the raw contact row first, then its data rows
   * in a fixed order. The raw contact insert must stay first, because setBackReferences skips
   * element 0 and points every later row at it. When a presence bit is set but the message is
   * null, the DEFAULT_INSTANCE stands in, so a row with empty fields is still added.
   */
  public static List buildInsertOps(RawContact rawContact, String str, Long l, boolean z) {
    rawContact.getClass();
    List builders = new MutableItemList(10);
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
    // Account choice: a non-null str stores a fixed account type with str as account name. A null
    // str with z false stores an explicit null account. A null str with z true leaves both account
    // columns and sourceid unset. sourceid is written only when non-empty.
    if (str != null) {
      builder.withValue("account_type", "com.google");
      builder.withValue("account_name", str);
      builder.getClass();
      String j = rawContact.sourceId;
      j.getClass();
      Preconditions.putIfNotEmpty(builder, "sourceid", j);
    } else if (!z) {
      builder.withValue("account_type", null);
      builder.withValue("account_name", null);
      builder.getClass();
      String j = rawContact.sourceId;
      j.getClass();
      Preconditions.putIfNotEmpty(builder, "sourceid", j);
    }
    builder.getClass();
    // starred is written as 1 only when true; putBool writes nothing for false, so the provider
    // default stays.
    Preconditions.putBool(builder, "starred", rawContact.starred);
    builders.add(builder);
    // In bitField, bit 4 marks a structured name, bit 1 a nickname and bit 2 an organization;
    // countOps reads the same bits to size the batch.
    if ((rawContact.bitField & 4) != 0) {
      ContactName name = rawContact.structuredName;
      if (name == null) {
        name = ContactName.DEFAULT_INSTANCE;
      }
      name.getClass();
      builders.add(buildNameBuilder(name, rawContact.superPrimary));
    }
    if ((rawContact.bitField & 1) != 0) {
      NameDetails p = rawContact.nickname;
      if (p == null) {
        p = NameDetails.DEFAULT_INSTANCE;
      }
      p.getClass();
      // The nickname is primary only when the contact has no structured name.
      builders.add(nicknameBuilder(p, rawContact.superPrimary && (rawContact.bitField & 4) == 0));
    }
    // A non-null l adds a group membership row with l as the group id in data1; a null l adds no
    // row.
    if (l != null) {
      l.longValue();
      ContentProviderOperation.Builder groupBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/group_membership").withValue("data1", l);
      groupBuilder.getClass();
      builders.add(groupBuilder);
    }
    // A non-empty x becomes a contact event row through contactEventBuilder, which fixes data2 at
    // 3 for it.
    CharSequence x = rawContact.x;
    x.getClass();
    if (x.length() > 0) {
      String birthday = rawContact.x;
      birthday.getClass();
      builders.add(contactEventBuilder(birthday));
    }
    // Each repeated field adds one row per element in list order, so the batch grows by the sum of
    // these list sizes.
    for (PhoneEntry phone : (Iterable<PhoneEntry>) rawContact.phones) {
      phone.getClass();
      builders.add(phoneBuilder(phone));
    }
    for (EmailEntry email : (Iterable<EmailEntry>) rawContact.emails) {
      email.getClass();
      builders.add(emailBuilder(email));
    }
    for (WebsiteEntry website : (Iterable<WebsiteEntry>) rawContact.websites) {
      website.getClass();
      builders.add(websiteBuilder(website));
    }
    for (PostalEntry postal : (Iterable<PostalEntry>) rawContact.postalAddresses) {
      postal.getClass();
      builders.add(postalBuilder(postal));
    }
    for (ImEntry im : (Iterable<ImEntry>) rawContact.ims) {
      im.getClass();
      builders.add(imBuilder(im));
    }
    for (RelationEntry relation : (Iterable<RelationEntry>) rawContact.relations) {
      relation.getClass();
      builders.add(relationBuilder(relation));
    }
    // An empty note adds no row, while noteOperation writes even an empty string.
    CharSequence m = rawContact.note;
    m.getClass();
    if (m.length() > 0) {
      String note = rawContact.note;
      note.getClass();
      builders.add(noteBuilder(note));
    }
    if ((rawContact.bitField & 2) != 0) {
      OrganizationDetails organization = rawContact.organization;
      if (organization == null) {
        organization = OrganizationDetails.DEFAULT_INSTANCE;
      }
      organization.getClass();
      builders.add(organizationBuilder(organization));
    }
    // Dates come last, after the organization row; appendOps puts the yield point after whichever
    // row ends up last.
    for (ContactDate event : (Iterable<ContactDate>) rawContact.dates) {
      event.getClass();
      builders.add(eventBuilder(event));
    }
    return CollectionsKt.build(builders);
  }

  /**
   * Counts rows from the presence bits and list sizes without building them. It starts at 2, or 3
   * when bit 4 is set. It then adds one each for bit 1, a non-empty x, a non-empty note and bit 2,
   * plus every phone, email, website, postal, im, relation and date. Example: bit 4 and bit 2 set,
   * 2 phones, 1 email, empty x and note give 3 + 2 + 1 + 1 = 7.
   */
  public static int countOps(RawContact rawContact) {
    rawContact.getClass();
    int nEntries = 0;
    int b = rawContact.bitField;
    int i = 2;
    boolean hasName = (b & 4) != 0;
    if (!hasName) {
      nEntries = 2;
    } else {
      nEntries = 3;
    }
    if ((b & 1) != 0) {
      nEntries++;
    }
    CharSequence x = rawContact.x;
    x.getClass();
    if (x.length() > 0) {
      nEntries++;
    }
    nEntries += rawContact.phones.size();
    nEntries += rawContact.emails.size();
    nEntries += rawContact.websites.size();
    nEntries += rawContact.postalAddresses.size();
    nEntries += rawContact.ims.size();
    nEntries += rawContact.relations.size();
    CharSequence m = rawContact.note;
    m.getClass();
    if (m.length() > 0) {
      nEntries++;
    }
    if ((rawContact.bitField & i) != 0) {
      nEntries++;
    }
    return nEntries + rawContact.dates.size();
  }

  /**
   * Builds the structured name row. Each name part is written only when non-empty, the two style
   * values always, and z sets both is_primary and is_super_primary to 1. Which data column holds
   * which part follows the keys written here.
   */
  public static ContentProviderOperation.Builder buildNameBuilder(ContactName nameEntry,
          boolean z) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
    builder.withValue("mimetype", "vnd.android.cursor.item/name");
    builder.getClass();
    String b = nameEntry.first;
    b.getClass();
    putIfNotEmpty(builder, "data2", b);
    String c = nameEntry.middle;
    c.getClass();
    putIfNotEmpty(builder, "data5", c);
    String d = nameEntry.last;
    d.getClass();
    putIfNotEmpty(builder, "data3", d);
    putBool(builder, "is_super_primary", z);
    putBool(builder, "is_primary", z);
    String e = nameEntry.phoneticFirst;
    e.getClass();
    Preconditions.putIfNotEmpty(builder, "data7", e);
    String f = nameEntry.phoneticMiddle;
    f.getClass();
    Preconditions.putIfNotEmpty(builder, "data8", f);
    String g = nameEntry.phoneticLast;
    g.getClass();
    Preconditions.putIfNotEmpty(builder, "data9", g);
    String j = nameEntry.namePrefix;
    j.getClass();
    putIfNotEmpty(builder, "data4", j);
    String k = nameEntry.nameSuffix;
    k.getClass();
    Preconditions.putIfNotEmpty(builder, "data6", k);
    builder.withValue("data10", nameEntry.fullNameStyle);
    builder.withValue("data11", nameEntry.phoneticNameStyle);
    return builder;
  }

  /**
   * Adds a raw_contact_id back reference to index i on every builder except the first, which is
   * the raw contact insert itself. An empty or single-element list changes nothing. The skip of
   * one element is what makes the first-position rule in buildInsertOps necessary.
   */
  public static void setBackReferences(List list, int i) {
    list.getClass();
    Iterator skip = Collection$_EL.stream(list).skip(1L).iterator();
    skip.getClass();
    while (skip.hasNext()) {
      Object obj = skip.next();
      obj.getClass();
      ((ContentProviderOperation.Builder) obj).withValueBackReference("raw_contact_id", i);
    }
  }

  /**
   * Appends one raw contact's operations to an existing batch. refOp is taken before anything is
   * added, so it is the index the raw contact insert will get. Example: with 7 operations already
   * queued, the raw contact lands at 7 and every new data row refers back to index 7.
   */
  public static void appendOps(ArrayList list, RawContact rawContact, String str, Long l,
          boolean z) {
    int refOp = list.size();
    List builders = Preconditions.buildInsertOps(rawContact, str, l, z);
    Preconditions.setBackReferences(builders, refOp);
    builders.getClass();
    // Allowing a yield only after the last row keeps one contact's rows together: the provider may
    // yield between contacts but not inside one. buildInsertOps always adds at least the raw
    // contact builder, so the list is never empty here.
    ContentProviderOperation.Builder lastBuilder = (ContentProviderOperation.Builder) CollectionsKt.last(builders);
    lastBuilder.withYieldAllowed(true);
    Collection collection = new ArrayList(CoroutineUtils.Y(builders, 10));
    Iterator iterator = ((MutableItemList) builders).listIterator(0);
    while (iterator.hasNext()) {
      // Builders are turned into operations in their list order, after the back references are
      // set, so every built row already carries its raw_contact_id reference.
      ContentProviderOperation build = ((ContentProviderOperation.Builder) iterator.next()).build();
      collection.add(build);
    }
    list.addAll(collection);
  }

  /**
   * Phone row: number and type are always written, the label only when non-empty, and is_primary
   * only when superPrimary is true.
   */
  public static ContentProviderOperation.Builder phoneBuilder(PhoneEntry phoneEntry) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/phone_v2").withValue("data1", phoneEntry.number).withValue("data2", phoneEntry.type);
    builder.getClass();
    String label = phoneEntry.label;
    label.getClass();
    Preconditions.putIfNotEmpty(builder, "data3", label);
    Preconditions.putBool(builder, "is_primary", phoneEntry.superPrimary);
    return builder;
  }

  /**
   * Postal row: formatted address and type always, the label only when non-empty.
   */
  public static ContentProviderOperation.Builder postalBuilder(PostalEntry postalEntry) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/postal-address_v2").withValue("data1", postalEntry.formattedAddress).withValue("data2", postalEntry.type);
    builder.getClass();
    String label = postalEntry.label;
    label.getClass();
    Preconditions.putIfNotEmpty(builder, "data3", label);
    return builder;
  }

  /**
   * Relation row: name and type always, the label only when non-empty.
   */
  public static ContentProviderOperation.Builder relationBuilder(RelationEntry relationEntry) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/relation").withValue("data1", relationEntry.name).withValue("data2", relationEntry.type);
    builder.getClass();
    String d = relationEntry.label;
    d.getClass();
    Preconditions.putIfNotEmpty(builder, "data3", d);
    return builder;
  }

  /**
   * Website row: url and type always, the label only when non-empty.
   */
  public static ContentProviderOperation.Builder websiteBuilder(WebsiteEntry websiteEntry) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/website").withValue("data1", websiteEntry.url).withValue("data2", websiteEntry.type);
    builder.getClass();
    String d = websiteEntry.label;
    d.getClass();
    Preconditions.putIfNotEmpty(builder, "data3", d);
    return builder;
  }

  /**
   * Synchronized on the class object. After this runs, the next hasCellularTransport call queries
   * the active network again and caches the new answer.
   */
  public static synchronized void resetAccountCache() {
    cachedWifi = null;
  }

  /**
   * Returns the cached answer when one exists. Otherwise it checks whether the active network
   * reports a cellular transport, stores that, and returns it; no reported capabilities count as
   * false. A later network change is not seen until resetAccountCache runs.
   */
  public static boolean hasCellularTransport(Context context) {
    Boolean bool = cachedWifi;
    if (bool == null) {
      Optional activeNetworkCapabilities = activeNetworkCapabilities(context);
      bool = activeNetworkCapabilities.isPresent() && ((NetworkCapabilities) activeNetworkCapabilities.get()).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
      cachedWifi = bool;
    }
    return bool.booleanValue();
  }

  /**
   * Checked fresh on every call, unlike hasCellularTransport. The result is true only when
   * capabilities are reported and include a Wi-Fi transport.
   */
  public static boolean hasWifiTransport(Context context) {
    boolean z;
    Optional<NetworkCapabilities> activeNetworkCapabilities = activeNetworkCapabilities(context);
    boolean z2 = false;
    if (activeNetworkCapabilities.isPresent()) {
      if (activeNetworkCapabilities.get().hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        z = true;
      } else {
        z = false;
      }
      if (z) {
        z2 = true;
      }
    }
    return z2;
  }

  /**
   * True only when the config flag is on, the app can select Wi-Fi networks, and the active
   * network is neither cellular nor Wi-Fi. The checks run left to right and stop at the first
   * false, so the network lookups are skipped when the flag is off.
   */
  public static boolean isWifiDirectEligible(Context context) {
    return IosWifiD2dConfigs.instance.getConfig().isSupportIosWifiD2dEnabled() && canSelectWifiNetwork(context) && !hasCellularTransport(context) && !hasWifiTransport(context);
  }

  /**
   * Builds the opt-in record for one of four opt-in types; any other type throws
   * NoWhenBranchMatchedException. Only the WavepoolOptIn path validates flavors and capabilities and
   * stores an intent.
   */
  public static OptInRecord buildOptInRequest(OptInType optIn, List flavors, List capabilities, boolean enabled,
      boolean includeDocuments, boolean includeOsMedia) throws StatusException {
    optIn.getClass();
    Objects.checkIndex(0, 5);
    // Device-data-only path: an OptInSettings with enabled true goes into a PhotosOptInState. Its
    // version_ takes the reason's value with bit 4 of stateCode_ set, and the built state goes
    // into the record through setOptInTypeShown.
    if (optIn instanceof DeviceDataOnlyToggleOptIn) {
      WavepoolOptInReason reason = ((DeviceDataOnlyToggleOptIn) optIn).deviceDataToggleOnlyReason;
      MessageBuilder recordBuilder = OptInRecord.a.p();
      recordBuilder.getClass();
      MessageBuilder stateBuilder = PhotosOptInState.a.p();
      stateBuilder.getClass();
      PermissionBuilderFactory.setPhotosOptInSettings(newOptInSettings(), stateBuilder);
      stateBuilder.s();
      PhotosOptInState photosOptInState = (PhotosOptInState) stateBuilder.b;
      photosOptInState.version_ = reason.value;
      photosOptInState.stateCode_ |= 4;
      BackupUtil.setOptInTypeShown(PermissionBuilderFactory.buildPhotosOptInState(stateBuilder), recordBuilder);
      return BackupUtil.buildSettings(recordBuilder);
    }
    if (optIn instanceof WavepoolOptIn) {
      // With enabled false the record gets a PhotosConsentConfig with nothing set, and the flavor
      // and capability lists are not read at all.
      if (!enabled) {
        MessageBuilder recordBuilder = OptInRecord.a.p();
        recordBuilder.getClass();
        MessageBuilder configBuilder = PhotosConsentConfig.DEFAULT_INSTANCE.p();
        configBuilder.getClass();
        BackupUtil.setOptInSettings(PermissionBuilderFactory.buildPhotosConsentConfig(configBuilder), recordBuilder);
        return BackupUtil.buildSettings(recordBuilder);
      }
      ArrayList selectedFlavors = new ArrayList();
      Iterator flavorIterator = flavors.iterator();
      while (flavorIterator.hasNext()) {
        Object flavor = flavorIterator.next();
        boolean selected;
        // Flavor filter by ordinal: 0 is always dropped, 1 and 2 are always kept, 3 is kept only
        // with includeDocuments and 4 only with includeOsMedia. Example: flavors at ordinals 1, 3
        // and 4 with includeDocuments true and includeOsMedia false keep ordinals 1 and 3.
        switch (((OptInFlavor) flavor).ordinal()) {
          case 0:
            selected = false;
            break;
          case 1:
          case 2:
            selected = true;
            break;
          case 3:
            selected = includeDocuments;
            break;
          case 4:
            selected = includeOsMedia;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        if (selected)
          selectedFlavors.add(flavor);
      }
      ArrayList selectedCapabilities = new ArrayList();
      Iterator capabilityIterator = capabilities.iterator();
      while (capabilityIterator.hasNext()) {
        Object capability = capabilityIterator.next();
        // Capabilities at ordinal 0 are dropped and ordinals 1 to 4 kept. An unknown ordinal
        // throws NoWhenBranchMatchedException, which reaches the caller unchanged because it is
        // thrown before the try.
        switch (((OptInCapability) capability).ordinal()) {
          case 0:
            break;
          case 1:
          case 2:
          case 3:
          case 4:
            selectedCapabilities.add(capability);
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
      }
      Intent intent;
      // Every IllegalArgumentException in this block is turned into a gRPC StatusException with
      // INVALID_ARGUMENT, keeping the message and the cause. That covers the two checks here and
      // any thrown by the builders.
      try {
        if (selectedFlavors.isEmpty())
          throw new IllegalArgumentException("Must specify at least one opt in flavor.");
        boolean contains = selectedCapabilities.contains(OptInCapability.ENABLE_IN_BACKGROUND);
        boolean contains2 = selectedCapabilities.contains(OptInCapability.SKIP_RESULT_SCREEN);
        boolean contains3 = selectedCapabilities.contains(OptInCapability.SINGLE_CONFIRM_BUTTON);
        boolean contains4 = selectedCapabilities.contains(OptInCapability.USE_SPEED_UP_SETUP_DESCRIPTION);
        // ENABLE_IN_BACKGROUND together with SKIP_RESULT_SCREEN is rejected; either one alone is
        // accepted.
        if (contains && contains2)
          throw new IllegalArgumentException("Enable in background implies skip result screen.");
        OptInStepMessage stateBuilder = RestoreSetupUtils.buildExpFromBuilder(OptInArguments.DEFAULT_INSTANCE.p());
        stateBuilder.getItems();
        Collection collection = new ArrayList(CoroutineUtils.Y(selectedFlavors, 10));
        Iterator selectedIterator = selectedFlavors.iterator();
        while (selectedIterator.hasNext()) {
          OptInFlavorType flavorType;
          // Maps each kept flavor to its OptInFlavorType by ordinal: 1 photos and videos, 2 other
          // device data, 3 documents, 4 OS media. Order follows the input flavor list.
          switch (((OptInFlavor) selectedIterator.next()).ordinal()) {
            case 0:
              throw new IllegalArgumentException("Expecting a valid flavor.");
            case 1:
              flavorType = OptInFlavorType.PHOTOS_AND_VIDEOS;
              break;
            case 2:
              flavorType = OptInFlavorType.OTHER_DEVICE_DATA;
              break;
            case 3:
              flavorType = OptInFlavorType.DOCUMENTS;
              break;
            case 4:
              flavorType = OptInFlavorType.OS_MEDIA;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          collection.add(flavorType);
        }
        stateBuilder.setItems(collection);
        // With ENABLE_IN_BACKGROUND the state gets family options built from an empty
        // FamilyMessage. Otherwise an OptInStateProto item is added, with its flag set first when
        // SKIP_RESULT_SCREEN was chosen.
        if (contains) {
          MessageBuilder expressBuilder = FamilyMessage.DEFAULT_INSTANCE.p(); // guess: the express flow's message is the screen args' FamilyMessage
          expressBuilder.getClass();
          stateBuilder.setFamilyOptions(RestoreSetupUtils.buildFamFromBuilder(expressBuilder));
        } else {
          MessageBuilder customBuilder = OptInStateProto.DEFAULT_INSTANCE.p(); // guess: the custom flow's message is the gateway's OptInStateProto
          customBuilder.getClass();
          if (contains2) {
            RestoreSetupUtils.setOptInFlag(true, customBuilder);
          }
          stateBuilder.addItem(RestoreSetupUtils.buildBackupOptInState(customBuilder));
        }
        if (contains3)
          stateBuilder.useSingleConfirmButton();
        if (contains4)
          stateBuilder.useSpeedUpSetupDescription();
        OptInArguments accountState = stateBuilder.build();
        // The built OptInArguments travel inside an explicit intent under the general_opt_in_args
        // extra. The intent is only created and stored in this method, not started.
        intent = new Intent();
        intent.setAction("com.google.android.apps.restore.backup.OPT_IN");
        intent.setPackage("com.google.android.apps.restore");
        MessageConverter.ai(intent, "general_opt_in_args", accountState);
      } catch (IllegalArgumentException e) {
        Status status = Status.Code.INVALID_ARGUMENT.toStatus().withDescription(e.getMessage()).withCause(e);
        throw new StatusException(status, null);
      }
      // The intent is stored by setting the AtomicReference that launchOptInKey returns for
      // CallContext.k(), so anything that reads it must look it up with that same call context.
      PfdKeyHolder launchKeys = LaunchOptInKeys.launchOptInKey;
      PfdKeyHolder keys = LaunchOptInKeys.launchOptInKey;
      CallContext callContext = CallContext.k();
      callContext.getClass();
      keys.getClass();
      callContext.getClass();
      ((AtomicReference) keys.c.b(callContext)).set(intent);
      MessageBuilder recordBuilder = OptInRecord.a.p();
      recordBuilder.getClass();
      MessageBuilder configBuilder = PhotosConsentConfig.DEFAULT_INSTANCE.p();
      configBuilder.getClass();
      // Selected flavor numbers are appended to status_ and capability numbers to statusSource_,
      // in selection order. Before appending, each list is replaced by Message2.F's result
      // whenever its c() check returns false.
      ProtoIntList flavorValues = ((PhotosConsentConfig) configBuilder.b).status_;
      EnumMapper flavorConverter = PhotosConsentConfig.ENABLED_STATE;
      RestoreStateList flavorList = new RestoreStateList(flavorValues, flavorConverter);
      new ListView(flavorList);
      configBuilder.s();
      PhotosConsentConfig photosConsentConfig = (PhotosConsentConfig) configBuilder.b;
      ProtoIntList currentFlavors = photosConsentConfig.status_;
      if (!currentFlavors.c()) {
        photosConsentConfig.status_ = Message2.F(currentFlavors);
      }
      for (OptInFlavor flavor : (ArrayList<OptInFlavor>) selectedFlavors) {
        photosConsentConfig.status_.addInt(flavor.number);
      }
      ProtoIntList capabilityValues = ((PhotosConsentConfig) configBuilder.b).statusSource_;
      EnumMapper capabilityConverter = PhotosConsentConfig.DISABLED_STATE;
      RestoreStateList capabilityList = new RestoreStateList(capabilityValues, capabilityConverter);
      new ListView(capabilityList);
      configBuilder.s();
      PhotosConsentConfig photosConsentConfig2 = (PhotosConsentConfig) configBuilder.b;
      ProtoIntList currentCapabilities = photosConsentConfig2.statusSource_;
      if (!currentCapabilities.c()) {
        photosConsentConfig2.statusSource_ = Message2.F(currentCapabilities);
      }
      for (OptInCapability capability : (ArrayList<OptInCapability>) selectedCapabilities) {
        photosConsentConfig2.statusSource_.addInt(capability.number);
      }
      BackupUtil.setOptInSettings(PermissionBuilderFactory.buildPhotosConsentConfig(configBuilder), recordBuilder);
      return BackupUtil.buildSettings(recordBuilder);
    }

    OptInRecord result;
    // Photos-and-device-data path: like the device-data-only path, but the state holds a
    // ConsentInfo with enabled_ true and bit 1 of its version_ set, and bit 2 of stateCode_ is set
    // on the state.
    if (optIn instanceof PhotosAndDeviceDataTogglesOptIn) {
      MessageBuilder recordBuilder = OptInRecord.a.p();
      recordBuilder.getClass();
      MessageBuilder stateBuilder = PhotosOptInState.a.p();
      stateBuilder.getClass();
      PermissionBuilderFactory.setPhotosOptInSettings(newOptInSettings(), stateBuilder);
      MessageBuilder consentBuilder = ConsentInfo.a.p();
      consentBuilder.getClass();
      consentBuilder.s();
      ConsentInfo consent = (ConsentInfo) consentBuilder.b;
      consent.version_ |= 1;
      consent.enabled_ = true;
      Message2 consentMessage = (Message2) consentBuilder.p();
      consentMessage.getClass();
      ConsentInfo consentInfo = (ConsentInfo) consentMessage;
      stateBuilder.s();
      PhotosOptInState photosState = (PhotosOptInState) stateBuilder.b;
      photosState.consent_ = consentInfo;
      photosState.stateCode_ |= 2;
      BackupUtil.setOptInTypeShown(PermissionBuilderFactory.buildPhotosOptInState(stateBuilder), recordBuilder);
      result = BackupUtil.buildSettings(recordBuilder);
    } else {
      // Any OptInType other than the four handled in this method throws
      // NoWhenBranchMatchedException.
      if (!(optIn instanceof NoOptIn)) {
        throw new NoWhenBranchMatchedException();
      }
      MessageBuilder recordBuilder = OptInRecord.a.p();
      recordBuilder.getClass();
      MessageBuilder requestBuilder = OptInRequest.a.p();
      requestBuilder.getClass();
      // No-opt-in path: the reason's value goes into an OptInRequest's count_ with bit 1 of flags_
      // set. That request is stored directly as the record's payload_ with version_ 3, with no
      // photos state around it.
      OptInConsentReason reason = ((NoOptIn) optIn).noOptInReason;
      requestBuilder.s();
      OptInRequest optInRequest = (OptInRequest) requestBuilder.b;
      optInRequest.count_ = reason.value;
      optInRequest.flags_ |= 1;
      Message2 requestMessage = (Message2) requestBuilder.p();
      requestMessage.getClass();
      OptInRequest request = (OptInRequest) requestMessage;
      recordBuilder.s();
      OptInRecord record = (OptInRecord) recordBuilder.b;
      record.payload_ = request;
      record.version_ = 3;
      result = BackupUtil.buildSettings(recordBuilder);
    }
    return result;
  }

  /**
   * Builds a Registry event holding a Position with the category number and bit 1 set, stored with
   * case value 3. The event logger gets it only when FlagRegistry.d() is true, but
   * metricsEventWriter always gets it.
   */
  public static void logCategoryEvent(EventLogger2 eventLogger2, ConnectionType dataCategory2, MetricsEventWriter metricsEventWriter) {
    MessageBuilder p = Registry.a.p();
    MessageBuilder p2 = Position.a.p();
    p2.s();
    Position position = (Position) p2.b;
    position.c = dataCategory2.number;
    position.b |= 1;
    Position e = (Position) p2.p();
    p.s();
    Registry registry = (Registry) p.b;
    e.getClass();
    registry.c = e;
    registry.b = 3;
    Registry d = (Registry) p.p();
    if (FlagRegistry.d()) {
      eventLogger2.L(d);
    }
    metricsEventWriter.logDetail(d);
  }

  /**
   * Same pattern with a Metrics payload and case value 5: the category, i minus 1, then the
   * category's values from map and map2, each 0 when the category is absent. Example: i = 3, map
   * {cat=10} and an empty map2 store 2, 10 and 0.
   */
  public static void logCategoryCountEvent(EventLogger2 eventLogger2, ConnectionType dataCategory2, int i, Map map, Map map2, MetricsEventWriter metricsEventWriter) {
    MessageBuilder p = Registry.a.p();
    MessageBuilder p2 = Metrics.a.p();
    p2.s();
    Metrics metricsProto = (Metrics) p2.b;
    metricsProto.c = dataCategory2.number;
    metricsProto.b |= 1;
    p2.s();
    Metrics metricsProto2 = (Metrics) p2.b;
    metricsProto2.d = i - 1;
    metricsProto2.b |= 2;
    long longValue = map.get(dataCategory2) == null ? 0L : ((Long) map.get(dataCategory2)).longValue();
    p2.s();
    Metrics metricsProto3 = (Metrics) p2.b;
    metricsProto3.b |= 4;
    metricsProto3.e = longValue;
    long longValue2 = map2.get(dataCategory2) != null ? ((Long) map2.get(dataCategory2)).longValue() : 0L;
    p2.s();
    Metrics metricsProto4 = (Metrics) p2.b;
    metricsProto4.b |= 8;
    metricsProto4.f = longValue2;
    Metrics e = (Metrics) p2.p();
    p.s();
    Registry registry = (Registry) p.b;
    e.getClass();
    registry.c = e;
    registry.b = 5;
    Registry d = (Registry) p.p();
    if (FlagRegistry.d()) {
      eventLogger2.L(d);
    }
    metricsEventWriter.logDetail(d);
  }

  /**
   * The phase is stored as i minus 1 in a BoundsConfig under case value 7. Unlike the other log
   * helpers, both loggers are skipped together unless the registry flag check returns true.
   */
  public static void logPhaseEvent(EventLogger2 eventLogger2, int i, MetricsEventWriter metricsEventWriter) {
    MessageBuilder p = Registry.a.p();
    MessageBuilder p2 = BoundsConfig.a.p();
    p2.s();
    BoundsConfig boundsConfig = (BoundsConfig) p2.b;
    boundsConfig.minValue = i - 1;
    boundsConfig.maxValue |= 1;
    BoundsConfig c = (BoundsConfig) p2.p();
    p.s();
    Registry registry = (Registry) p.b;
    c.getClass();
    registry.c = c;
    registry.b = 7;
    Registry d = (Registry) p.p();
    if (FlagRegistry.a.cn().c()) {
      eventLogger2.L(d);
      metricsEventWriter.logDetail(d);
    }
  }

  /**
   * Only the failure's message is recorded, not the throwable, so no stack trace reaches the log.
   */
  public static void logPortalRegistrationFailure(Throwable th) {
    ((LogRecord) ((LogRecord) PortalNotifications.logger.e()).l("com/google/android/apps/pixelmigrate/migrate/service/PortalNotificationHelper$1", "onFailure", 80, "PortalNotificationHelper.java")).y("Portal Registration Failed: %s", th.getMessage());
  }

  /**
   * Folds the 64-bit pattern of the double into 32 bits by XORing its halves, the same way
   * Double.hashCode does. Example: 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000.
   * doubleToLongBits collapses all NaNs to one pattern, so every NaN hashes alike, while 0.0 and
   * -0.0 differ.
   */
  public static int hashDouble(double d) {
    long doubleToLongBits = Double.doubleToLongBits(d);
    return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
  }

  /**
   * Opens a pipe, passes the path and pipe.c() to the helper's rpcDispatcher, and returns pipe.b()
   * as the stream. If that call throws, pipe.e() is called before rethrowing. RemoteException and
   * IOException become an ItemException naming the path. An interrupt sets the thread's interrupt
   * flag again before the RuntimeException.
   */
  public static OutputStream openWriteStream(String str, MigrateHelperConnection migrateHelperConnection) throws ItemException {
    try {
      PipeEnds pipe = createPipe();
      try {
        migrateHelperConnection.rpcDispatcher.A(str, pipe.c());
        return pipe.b();
      } catch (Throwable th) {
        pipe.e();
        throw th;
      }
    } catch (RemoteException | IOException e) {
      throw new ItemException("Unable to open file for writing: ".concat(String.valueOf(str)), e);
    } catch (InterruptedException e2) {
      Thread.currentThread().interrupt();
      throw new RuntimeException("Unexpected interrupt.", e2);
    }
  }

  /**
   * Decrypts file into file2 with the cipher from openCipher, reading 1 MiB at a time. Each chunk
   * is decrypted one read late: update gets the previous chunk while the newest is held back. The
   * final chunk therefore goes through doFinal, and its padding can be stripped by hand. Swapping
   * the two arrays avoids copying data between them.
   */
  public static void decryptFile(File file, File file2, CipherKey cipherKey, byte b, byte[] bArr) throws IosBackupException {
    Cipher cipher = openCipher(cipherKey, b, bArr);
    try (FileInputStream fileInputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
      byte[] previous = new byte[1048576];
      byte[] current = new byte[1048576];
      int previousLength = -1;
      // The last chunk is kept back so that its padding can be checked after doFinal.
      while (true) {
        int read = fileInputStream.read(current);
        if (read == -1) {
          break;
        }
        if (previousLength != -1) {
          byte[] decrypted = cipher.update(previous, 0, previousLength);
          fileOutputStream.write(decrypted, 0, decrypted.length);
        }
        byte[] tmpBuf = current;
        current = previous;
        previous = tmpBuf;
        previousLength = read;
      }
      byte[] lastChunk = decryptLastChunk(cipher, previous, previousLength);
      int length = lastChunk.length;
      int lastIndex = length - 1;
      // Manual padding check on the last block. The final byte n must be below 17 and no larger
      // than the chunk length. Each byte from length - n up to, not including, the last must equal
      // n. Example: a 32-byte last chunk ending in four 0x04 bytes checks three of them and writes
      // the first 28 bytes.
      int padding = lastChunk[lastIndex] & 0xff;
      if (padding >= 17 || padding > length) {
        throw new IosBackupException("Incorrect padding");
      }
      int end = length - padding;
      for (int index = end; index < lastIndex; index++) {
        if (lastChunk[index] != padding) {
          throw new IosBackupException("Incorrect padding");
        }
      }
      fileOutputStream.write(lastChunk, 0, end);
    } catch (IOException e) {
      throw new IosBackupException("Failed to decrypt file", e);
    }
  }

  /**
   * Three candidate Recordings directories: one built from container, two fixed. The built one
   * splits container on "/private/var/mobile/" with a limit of 2, takes the element
   * CoroutineUtils.am returns for index 1, and appends "/Recordings/". The fixed entries come
   * after it.
   */
  public static List recordingDirs(String container) {
    String[] dirs = new String[3];
    Object containerPath = CoroutineUtils.am(new kotlin.text.Regex("/private/var/mobile/").split(container, 2), 1);
    java.util.Objects.toString(containerPath);
    dirs[0] = String.valueOf(containerPath).concat("/Recordings/");
    dirs[1] = "/var/mobile/Media/Recordings/";
    dirs[2] = "/var/mobile/Library/Recordings/";
    return ArraysKt.asList(dirs);
  }

  /**
   * Appends CloudRecordings.db to each of the three directories from recordingDirs, keeping their
   * order.
   */
  public static List cloudRecordingDbPaths(String pattern) {
    Iterable collection = recordingDirs(pattern);
    Collection paths = new ArrayList<>(CoroutineUtils.Y(collection, 10));
    for (String dir : (Iterable<String>) collection) {
      paths.add(String.valueOf(dir).concat("CloudRecordings.db"));
    }
    return CollectionsKt.toList(paths);
  }

  /**
   * Converts the channel through the desugaring library so callers get a java.nio FileChannel type
   * on every supported runtime.
   */
  public static FileChannel toFileChannel(RandomAccessFile file) {
    return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(file.getChannel());
  }

  /**
   * true gives 2 and false gives 3, which transportName renders as MULTI_TRANSPORT_WITH_WIFI and
   * MULTI_TRANSPORT_WITH_USB.
   */
  public static int transportCode(boolean mode) {
    return mode ? 2 : 3;
  }

  /**
   * Codes outside 1 to 6 render as the four-letter string "null", not a null reference.
   */
  public static String transportName(int code) {
    switch (code) {
      case 1:
        return "UNKNOWN";
      case 2:
        return "MULTI_TRANSPORT_WITH_WIFI";
      case 3:
        return "MULTI_TRANSPORT_WITH_USB";
      case 4:
        return "IOS_WIFI";
      case 5:
        return "IOS_USB";
      case 6:
        return "OS_MIGRATION_IMPORT";
      default:
        return "null";
    }
  }

  /**
   * Reads the UID bytes as a signed big-endian two's-complement number and keeps its low 32 bits.
   * Example: {0x01, 0x00} gives 256 and {0xFF} gives -1; with more than four bytes only the last
   * four count.
   */
  public static int parseIntValue(UID reference) {
    return new BigInteger(reference.getBytes()).intValue();
  }

  /**
   * Returns an error state only when k() is 2, 3 or 4, the devices are not connected but a
   * connection was established, and for 4 the transfer is also not paused.
   * getRestoreTypeCode() equal to 4 (USB) picks the USB disconnection state and anything else
   * picks the Wi-Fi one. Otherwise null.
   * guess: eb/dO/ec are isConnected/isConnectionEstablished/isPausedFlag.
   */
  public static RestoreState2 restoreErrorState(D2dMigrateState state) {
    Integer[] errorStates = {Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4)};
    if (CollectionsKt.listOf(errorStates).contains(Integer.valueOf(state.getState())) && !state.isConnected() && state.isConnectionEstablished()
        && (state.getState() != 4 || !state.isPausedFlag())) {
      return state.getRestoreTypeCode() == 4
          ? RestoreState2.RESTORE_STATE_ERROR_USB_DISCONNECTION
          : RestoreState2.RESTORE_STATE_ERROR_WIFI_RECONNECTING;
    }
    return null;
  }

  /**
   * Summarises a finished transfer into RestoreDetails. Apps come from three sources: the restore
   * map, both selected and deselected; the non-restorable list; and, outside the isIosFlow path,
   * apps in the plan's errors_ that appear in neither, which become missingApps. A null restore
   * map or non-restorable list throws NullPointerException with a message.
   */
  public static RestoreDetails buildDataTransferResult(D2dMigrateState state) {
    ImmutableMap userChoices = state.getRestoreMap();
    if (userChoices == null) {
      throw new NullPointerException("Available apps with user choices is null");
    }
    List unavailableApps = state.getNonRestorableApps();
    if (unavailableApps == null) {
      throw new NullPointerException("Unavailable app details is null");
    }
    Map iconsByPackage = new LinkedHashMap();
    List missingApps = new ArrayList();
    // On the isIosFlow path no missing apps are built; instead unavailable apps get their titles
    // from the plan's pending sessions.
    if (state.isIosFlow()) {
      RestoreStatusProto status = state.getMigrationPlanA();
      ProtoList summaries;
      Map titlesById;
      if (status != null && (summaries = status.pending_) != null) {
        Iterable iterable = CollectionsKt.toList(summaries);
        ArrayList items = new ArrayList();
        for (RestoreSessionProto summary : (Iterable<RestoreSessionProto>) iterable) {
          // Items from all pending sessions are flattened into one list, session by session,
          // before filtering.
          ProtoList entries = summary.items_;
          entries.getClass();
          CollectionsKt.addAll(items, entries);
        }
        ArrayList appItems = new ArrayList();
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
          Object item = itemIterator.next();
          // Only items whose oneofCase_ is 104 carry a DataChunk label; all others are dropped
          // before the title map is built.
          if (((TransportSnapshot) item).oneofCase_ == 104) {
            appItems.add(item);
          }
        }
        int capacity = CoroutineUtils.D(CoroutineUtils.Y(appItems, 10));
        // Titles are keyed by reason_. A later item with the same key replaces an earlier one, and
        // LinkedHashMap keeps first-insertion order.
        titlesById = new LinkedHashMap(StringUtils.f(capacity, 16));
        for (TransportSnapshot appItem : (ArrayList<TransportSnapshot>) appItems) {
          String key = appItem.reason_;
          String value = (appItem.oneofCase_ == 104 ? (DataChunk) appItem.oneofValue_ : DataChunk.a).label;
          Pair2 pair = new Pair2(key, value);
          titlesById.put(pair.a, pair.b);
        }
      } else {
        titlesById = EmptyMap2.instance;
      }
      // Each unavailable app's title is overwritten with the title for its iosBundleId, or "" when
      // none matches. With an empty map the titles are left untouched.
      if (!titlesById.isEmpty()) {
        Iterator listIterator = unavailableApps.listIterator(0);
        listIterator.getClass();
        while (listIterator.hasNext()) {
          Object next = listIterator.next();
          next.getClass();
          AppDetails app = (AppDetails) next;
          String title = (String) titlesById.get(app.iosBundleId);
          if (title == null) title = "";
          app.title = title;
        }
      }
    } else {
      RestoreStatusProto status = state.getMigrationPlanA();
      List restoreConfigProtoList;
      // A missing plan or errors_ list falls back to an empty list, so no missing apps are made
      // and no icons are recorded.
      if (status == null || (restoreConfigProtoList = status.errors_) == null) restoreConfigProtoList = EmptyList.INSTANCE;
      Iterable keySet = userChoices.keySet();
      keySet.getClass();
      Collection packageNames = new ArrayList(CoroutineUtils.Y(keySet, 10));
      for (AppDetails app : (Iterable<AppDetails>) keySet) {
        packageNames.add(app.packageName);
      }
      Set choicePackages = CollectionsKt.toSet(packageNames);
      Collection unavailableNames = new ArrayList(CoroutineUtils.Y(unavailableApps, 10));
      Iterator unavailableIterator = unavailableApps.iterator();
      while (unavailableIterator.hasNext()) {
        unavailableNames.add(((AppDetails) unavailableIterator.next()).packageName);
      }
      Set unavailablePackages = CollectionsKt.toSet(unavailableNames);
      for (RestoreConfigProto config : (List<RestoreConfigProto>) restoreConfigProtoList) {
        // Every error entry's icon is recorded by package, even for apps already in the restore
        // map or unavailable list; the unavailable section below takes its icons from here.
        iconsByPackage.put(config.packageName_, config.icon_);
        // Only packages absent from both the restore map and the unavailable list become missing
        // apps, so no app is counted twice in total.
        if (!unavailablePackages.contains(config.packageName_) && !choicePackages.contains(config.packageName_)) {
          config.getClass();
          MessageBuilder appBuilder = RestoreStatusMessage.DEFAULT_INSTANCE.p();
          appBuilder.getClass();
          String title = config.appLabel_;
          appBuilder.s();
          RestoreStatusMessage info = (RestoreStatusMessage) appBuilder.b;
          title.getClass();
          info.primaryText = title;

          String title2 = config.appLabel_;
          appBuilder.s();
          RestoreStatusMessage info2 = (RestoreStatusMessage) appBuilder.b;
          title2.getClass();
          info2.displayName = title2;

          String packageName = config.packageName_;
          appBuilder.s();
          RestoreStatusMessage info3 = (RestoreStatusMessage) appBuilder.b;
          packageName.getClass();
          info3.identifier = packageName;

          String packageName2 = config.packageName_;
          appBuilder.s();
          RestoreStatusMessage info4 = (RestoreStatusMessage) appBuilder.b;
          packageName2.getClass();
          info4.packageName = packageName2;

          ByteBlob icon = config.icon_;
          appBuilder.s();
          RestoreStatusMessage info5 = (RestoreStatusMessage) appBuilder.b;
          icon.getClass();
          info5.primaryData = (ByteString) icon;

          ByteBlob icon2 = config.icon_;
          appBuilder.s();
          RestoreStatusMessage info6 = (RestoreStatusMessage) appBuilder.b;
          icon2.getClass();
          info6.iconData = (ByteString) icon2;
          // Reason choice: a missing app is marked MISSING when HashUtils.an(config.e) returns 2
          // or its installer package equals the fixed installer name checked here. Otherwise it is
          // marked NOT_INSTALLED_BY_PLAY.
          if (!(HashUtils.an(config.e) == 2 || StringUtils.b(config.installerPackageName_, "com.android.vending"))) {
            AppUnavailableReason reason = AppUnavailableReason.UNAVAILABLE_REASON_NOT_INSTALLED_BY_PLAY;
            appBuilder.s();
            ((RestoreStatusMessage) appBuilder.b).reasonCode = reason.a();
          } else {
            AppUnavailableReason reason = AppUnavailableReason.UNAVAILABLE_REASON_MISSING;
            appBuilder.s();
            ((RestoreStatusMessage) appBuilder.b).reasonCode = reason.a();
          }
          Message2 message = (Message2) appBuilder.p();
          message.getClass();
          missingApps.add((RestoreStatusMessage) message);
        }
      }
    }
    // The restore map is split by value: TRUE entries become transferred apps and FALSE ones
    // skipped apps, both in map order. A null value throws from getClass in this first pass.
    Map copiedChoices = new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) userChoices.entrySet()) {
      Object value = entry.getValue();
      value.getClass();
      if (((Boolean) value).booleanValue()) {
        copiedChoices.put(entry.getKey(), entry.getValue());
      }
    }
    ArrayList toAccountTransferredItems = new ArrayList(copiedChoices.size());
    for (Map.Entry entry : (Set<Map.Entry>) copiedChoices.entrySet()) {
      toAccountTransferredItems.add((AppDetails) entry.getKey());
    }
    Map skippedChoices = new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) userChoices.entrySet()) {
      if (!((Boolean) entry.getValue()).booleanValue()) {
        skippedChoices.put(entry.getKey(), entry.getValue());
      }
    }
    ArrayList nonCopiedList = new ArrayList(skippedChoices.size());
    for (Map.Entry entry : (Set<Map.Entry>) skippedChoices.entrySet()) {
      nonCopiedList.add((AppDetails) entry.getKey());
    }
    // Skipped apps are not part of total. Example: 3 selected, 1 deselected, 2 unavailable and 1
    // missing give total 6 and transferred 3.
    int total = toAccountTransferredItems.size() + unavailableApps.size() + missingApps.size();
    int transferred = toAccountTransferredItems.size();

    ResultCode overallResultCode;
    // Result choice, first match wins. A non-empty restore map with every app deselected gives
    // SKIPPED. Transferred equal to total gives SUCCESS, including when both are 0. Some
    // transferred gives PARTIAL_SUCCESS, and none gives FAILED. The example above gives
    // PARTIAL_SUCCESS.
    if (userChoices.size() != 0 && nonCopiedList.size() == userChoices.size()) {
      overallResultCode = ResultCode.RESULT_SKIPPED;
    } else if (transferred == total) {
      overallResultCode = ResultCode.RESULT_SUCCESS;
    } else if (transferred > 0) {
      overallResultCode = ResultCode.RESULT_PARTIAL_SUCCESS;
    } else {
      overallResultCode = ResultCode.RESULT_FAILED;
    }

    MessageBuilder resultBuilder = RestoreDetails.defaultInstance.p();
    resultBuilder.getClass();

    MigrationDataUtil.setRestoreDetailsKind(overallResultCode, resultBuilder);
    // Primary and secondary counts both take total; the tertiary count takes transferred.
    MigrationDataUtil.setRestoreDetailsPrimaryCount(total, resultBuilder);
    MigrationDataUtil.setRestoreDetailsSecondaryCount(total, resultBuilder);
    MigrationDataUtil.setRestoreDetailsTertiaryCount(transferred, resultBuilder);

    MessageBuilder statusListBuilder = RestoreStatusListMessage.a.p();
    statusListBuilder.getClass();

    Collection copiedInfos = new ArrayList(CoroutineUtils.Y(toAccountTransferredItems, 10));
    for (AppDetails app : (ArrayList<AppDetails>) toAccountTransferredItems) {
      app.getClass();
      // buildAppInfo supplies the base record. The copy made through J() then gets selected set
      // true here for transferred apps, and false below for skipped ones.
      MessageBuilder infoBuilder = Preconditions.buildAppInfo(app).J();
      infoBuilder.s();
      ((RestoreStatusMessage) infoBuilder.b).selected = true;
      copiedInfos.add((RestoreStatusMessage) infoBuilder.p());
    }
    List copiedList = CollectionsKt.toList(copiedInfos);
    Collection skippedInfos = new ArrayList(CoroutineUtils.Y(nonCopiedList, 10));
    for (AppDetails app : (ArrayList<AppDetails>) nonCopiedList) {
      app.getClass();
      MessageBuilder infoBuilder = Preconditions.buildAppInfo(app).J();
      infoBuilder.s();
      ((RestoreStatusMessage) infoBuilder.b).selected = false;
      skippedInfos.add((RestoreStatusMessage) infoBuilder.p());
    }
    // Copied apps come before deselected ones before sorting, and selected records which is which.
    List chosenList = CollectionsKt.plus(copiedList, CollectionsKt.toList(skippedInfos));
    // Unavailable apps go through the same buildAppInfo conversion but get no selected value set.
    Collection unavailableInfos = new ArrayList(CoroutineUtils.Y(unavailableApps, 10));
    for (AppDetails app : (Iterable<AppDetails>) unavailableApps) {
      app.getClass();
      MessageBuilder infoBuilder = Preconditions.buildAppInfo(app).J();
      // Each unavailable app takes its icon from the error list by package name, or ByteBlob.d
      // when its package had no error entry.
      ByteBlob icon = (ByteBlob) iconsByPackage.get(app.packageName);
      if (icon == null) {
        icon = ByteBlob.d;
      }
      infoBuilder.s();
      RestoreStatusMessage info = (RestoreStatusMessage) infoBuilder.b;
      icon.getClass();
      info.iconData = (ByteString) icon;
      unavailableInfos.add((RestoreStatusMessage) infoBuilder.p());
    }
    // The unavailable section holds the converted unavailable apps followed by missingApps. Both
    // sections are then sorted by SizeComparator, each with its own mode, before being added to
    // the list message.
    List unavailableList = CollectionsKt.plus(CollectionsKt.toList(unavailableInfos), missingApps);
    MigrationDataUtil.viewPrimaryItems(statusListBuilder);
    MigrationDataUtil.addPrimaryItems(CollectionsKt.sortedWith(chosenList, new SizeComparator(2)), statusListBuilder);
    MigrationDataUtil.viewSecondaryItems(statusListBuilder);
    MigrationDataUtil.addSecondaryItems(CollectionsKt.sortedWith(unavailableList, new SizeComparator(3)), statusListBuilder);
    MigrationDataUtil.setRestoreDetailsPayload(MigrationDataUtil.buildRestoreStatusList(statusListBuilder), resultBuilder);
    return MigrationDataUtil.buildRestoreDetails(resultBuilder);
  }

  /**
   * Codes 0 and 1 mean available. Any code not listed, such as 3 or 25, maps to UNSPECIFIED.
   */
  public static AppUnavailableReason mapUnavailableReason(int code) {
    AppUnavailableReason res;
    switch (code) {
      case 0:
      case 1:
        res = AppUnavailableReason.UNAVAILABLE_REASON_AVAILABLE;
        break;
      case 2:
        res = AppUnavailableReason.UNAVAILABLE_REASON_COUNTRY;
        break;
      case 9:
        res = AppUnavailableReason.UNAVAILABLE_REASON_DEVICE_HARDWARE;
        break;
      case 10:
        res = AppUnavailableReason.UNAVAILABLE_REASON_DEVICE_CARRIER;
        break;
      case 11:
        res = AppUnavailableReason.UNAVAILABLE_REASON_COUNTRY_OR_CARRIER;
        break;
      case 12:
        res = AppUnavailableReason.UNAVAILABLE_REASON_SAFE_SEARCH_LEVEL;
        break;
      case 17:
        res = AppUnavailableReason.UNAVAILABLE_REASON_LANGUAGE;
        break;
      case 18:
        res = AppUnavailableReason.UNAVAILABLE_REASON_DISCONTINUED;
        break;
      case 21:
        res = AppUnavailableReason.UNAVAILABLE_REASON_FOR_MANAGED_ACCOUNT;
        break;
      case 22:
        res = AppUnavailableReason.UNAVAILABLE_REASON_MISSING_PERMISSION;
        break;
      case 24:
        res = AppUnavailableReason.UNAVAILABLE_REASON_MANAGED_UNAPPROVED;
        break;
      default:
        res = AppUnavailableReason.UNAVAILABLE_REASON_UNSPECIFIED;
        break;
    }
    return res;
  }

  /**
   * With a document id, a match state x other than 0 and 2 sets the reason and title primaryText. Otherwise
   * availability e does, through mapUnavailableReason, with 0 and 1 meaning available. Without a
   * document id only availability is used and primaryText stays unset. Null strings become "".
   * The app's status record is the RestoreStatusMessage that the app summary reads; guess: the
   * unread second title, source icon and source app id go to primaryText, primaryData and extra.
   */
  public static RestoreStatusMessage buildAppInfo(AppDetails app) {
    MessageBuilder builder = RestoreStatusMessage.DEFAULT_INSTANCE.p();
    builder.getClass();
    CharSequence docId = app.iosBundleId;
    String empty = "";
    // A null or empty iosBundleId takes the last branch, so identifier stays unset there.
    if (docId != null && docId.length() > 0) {
      String docIdString = app.iosBundleId;
      docIdString.getClass();
      builder.s();
      ((RestoreStatusMessage) builder.b).identifier = docIdString;
      String title = app.title;
      String titleOrEmpty = title == null ? "" : title;
      builder.s();
      ((RestoreStatusMessage) builder.b).displayName = titleOrEmpty;
      int matchState = app.status;
      // Example: state 4 sets primaryText to the title and reason APP_NOT_MATCHED. States 9, 10
      // and any unknown value map to UNSPECIFIED.
      if (matchState != 0 && matchState != 2) {
        String title2 = app.title;
        String title2OrEmpty = title2 == null ? "" : title2;
        builder.s();
        ((RestoreStatusMessage) builder.b).primaryText = title2OrEmpty;
        AppUnavailableReason reason;
        switch (app.status) {
          case 0:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_AVAILABLE;
            break;
          case 1:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_HAS_DISALLOWED_PERMISSIONS;
            break;
          case 2:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_RESTRICTED_IN_PLAY_STORE;
            break;
          case 3:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_APP_DOC_PARSE_EXCEPTION;
            break;
          case 4:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_APP_NOT_MATCHED;
            break;
          case 5:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_FILTERED_BY_PLAY;
            break;
          case 6:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_APP_IS_PAID;
            break;
          case 7:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_APP_IS_BLACKLISTED;
            break;
          case 8:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_MATCHING_WAS_NOT_DONE;
            break;
          case 9:
          case 10:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_UNSPECIFIED;
            break;
          default:
            reason = AppUnavailableReason.UNAVAILABLE_REASON_UNSPECIFIED;
            break;
        }
        builder.s();
        ((RestoreStatusMessage) builder.b).reasonCode = reason.a();
      } else {
        int availability = app.unavailabilityReason;
        // Example: availability 12 sets primaryText and reason SAFE_SEARCH_LEVEL, while
        // availability 0 or 1 sets AVAILABLE and leaves primaryText unset.
        if (availability != 1 && availability != 0) {
          String title2 = app.title;
          String title2OrEmpty = title2 == null ? "" : title2;
          builder.s();
          ((RestoreStatusMessage) builder.b).primaryText = title2OrEmpty;
          AppUnavailableReason reason = mapUnavailableReason(app.unavailabilityReason);
          builder.s();
          ((RestoreStatusMessage) builder.b).reasonCode = reason.a();
        } else {
          AppUnavailableReason reason = AppUnavailableReason.UNAVAILABLE_REASON_AVAILABLE;
          builder.s();
          ((RestoreStatusMessage) builder.b).reasonCode = reason.a();
        }
      }
    } else {
      String title = app.title;
      String titleOrEmpty = title == null ? "" : title;
      builder.s();
      ((RestoreStatusMessage) builder.b).displayName = titleOrEmpty;
      // AVAILABLE is written first and replaced only when availability is neither 0 nor 1.
      AppUnavailableReason available = AppUnavailableReason.UNAVAILABLE_REASON_AVAILABLE;
      builder.s();
      ((RestoreStatusMessage) builder.b).reasonCode = available.a();
      int availability = app.unavailabilityReason;
      if (availability != 1 && availability != 0) {
        AppUnavailableReason reason = mapUnavailableReason(availability);
        builder.s();
        ((RestoreStatusMessage) builder.b).reasonCode = reason.a();
      }
    }
    // The remaining string fields turn null into "" before being stored, and the paid flag is
    // copied as it is.
    String i = app.packageName;
    String str = i == null ? "" : i;
    builder.s();
    ((RestoreStatusMessage) builder.b).packageName = str;
    String p = app.iconUrl; // guess: p is the icon url
    String str00 = p == null ? "" : p;
    builder.s();
    ((RestoreStatusMessage) builder.b).iconUri = str00;
    String h = app.sourceAppId; // guess: h is the source app id
    String str001 = h != null ? h : empty;
    builder.s();
    ((RestoreStatusMessage) builder.b).extra = str001;
    boolean booleanValue = app.paid; // guess: b() is paid
    builder.s();
    ((RestoreStatusMessage) builder.b).hasInAppPurchases = booleanValue;
    Message2 message = (Message2) builder.p();
    message.getClass();
    return (RestoreStatusMessage) message;
  }

  /**
   * Joins CharSequence items with ", " and no trailing separator; an empty iterable gives "".
   * Example: [a, b, c] gives "a, b, c". A non-CharSequence item throws ClassCastException.
   */
  public static String joinItems(Iterable items) {
    StringBuilder sb = new StringBuilder();
    Iterator iterator = items.iterator();
    if (iterator.hasNext()) {
      while (true) {
        sb.append((CharSequence) iterator.next());
        if (!iterator.hasNext()) {
          break;
        }
        sb.append((CharSequence) ", ");
      }
    }
    return sb.toString();
  }

  /**
   * Values outside 1 to 3 give the string "null".
   */
  public static String restoreChoiceName(int choice) {
    switch (choice) {
      case 1:
        return "ANDROID_MESSAGES_RESTORE";
      case 2:
        return "TELEPHONY_RESTORE";
      case 3:
        return "DONT_RESTORE_MESSAGES";
      default:
        return "null";
    }
  }

  /**
   * Names a burst frame file from a CRC-32 of the base name. Videos hash the name with an "E" in
   * front, so a video and a photo with the same base name hash different strings. The checksum
   * prints as an unsigned decimal from 0 to 4294967295. Example shape: id 42 gives "BP_42_BURST" +
   * checksum + ".jpg".
   */
  public static String burstFileName(String baseName, long id, boolean isVideo) {
    baseName.getClass();
    String name = isVideo ? "E".concat(baseName) : baseName;
    CRC32 crc32 = new CRC32();
    byte[] bytes = name.getBytes(Charsets.a);
    bytes.getClass();
    crc32.update(bytes);
    return "BP_" + id + "_BURST" + crc32.getValue() + ".jpg";
  }

  /**
   * A fresh heap buffer of 66560 bytes, position 0 and limit at capacity.
   */
  public static ByteBuffer allocateBuffer() {
    return ByteBuffer.allocate(66560);
  }

  /**
   * Same size, but position and mark sit at 36, so the first 36 bytes stay free before writing
   * starts and reset() returns to 36. Calling through Buffer uses the methods present on every
   * Java version, rather than the ByteBuffer overrides with covariant return types found in newer
   * JDKs.
   */
  public static ByteBuffer allocateMarkedBuffer() {
    ByteBuffer byteBuffer = ByteBuffer.allocate(66560);
    ((Buffer) byteBuffer).position(36);
    ((Buffer) byteBuffer).mark();
    return byteBuffer;
  }

  /**
   * Reads the JSON manifest into Metadata. version, androidPackages, optionalFiles and
   * requiredFiles are required, and a missing one throws JSONException. signatureHashes per
   * package is optional and defaults to an empty list. A file's size is null when absent or JSON
   * null. Results keep array order.
   */
  public static Metadata parseMetadata(JSONObject json) throws JSONException {
    int inVersion = json.getInt("version");
    IntRange packageRange = RangesKt.until(0, json.getJSONArray("androidPackages").length());
    ArrayList androidPackages = new ArrayList(CoroutineUtils.Y(packageRange, 10));
    IntIterator packageIterator = packageRange.iterator();
    while (packageIterator.hasNext()) {
      int n = packageIterator.nextInt();
      JSONObject jSONObject = json.getJSONArray("androidPackages").getJSONObject(n);
      IntRange signatureRange = RangesKt.until(0, jSONObject.getJSONArray("signatures").length());
      ArrayList signatures = new ArrayList(CoroutineUtils.Y(signatureRange, 10));
      IntIterator signatureIterator = signatureRange.iterator();
      while (signatureIterator.hasNext()) {
        int n2 = signatureIterator.nextInt();
        signatures.add(jSONObject.getJSONArray("signatures").getString(n2));
      }

      List signatureHashes;
      if (jSONObject.has("signatureHashes")) {
        IntRange hashRange = RangesKt.until(0, jSONObject.getJSONArray("signatureHashes").length());
        signatureHashes = new ArrayList(CoroutineUtils.Y(hashRange, 10));
        IntIterator hashIterator = hashRange.iterator();
        while (hashIterator.hasNext()) {
          int n3 = hashIterator.nextInt();
          signatureHashes.add(jSONObject.getJSONArray("signatureHashes").getString(n3));
        }
      } else {
        signatureHashes = EmptyList.INSTANCE;
      }

      // name must be present; getString throws JSONException otherwise, before requireNonNull is
      // reached.
      androidPackages.add(new AndroidPackage(java.util.Objects.requireNonNull(jSONObject.getString("name")), signatures, signatureHashes));
    }

    IntRange optionalRange = RangesKt.until(0, json.getJSONArray("optionalFiles").length());
    ArrayList optionalFiles = new ArrayList(CoroutineUtils.Y(optionalRange, 10));
    IntIterator optionalIterator = optionalRange.iterator();
    while (optionalIterator.hasNext()) {
      int n4 = optionalIterator.nextInt();
      JSONObject jSONObject = json.getJSONArray("optionalFiles").getJSONObject(n4);
      optionalFiles.add(new FileEntry(java.util.Objects.requireNonNull(jSONObject.getString("path")),
          jSONObject.isNull("size") ? null : jSONObject.getString("size")));
    }

    IntRange requiredRange = RangesKt.until(0, json.getJSONArray("requiredFiles").length());
    ArrayList requiredFiles = new ArrayList(CoroutineUtils.Y(requiredRange, 10));
    IntIterator requiredIterator = requiredRange.iterator();
    while (requiredIterator.hasNext()) {
      int n6 = requiredIterator.nextInt();
      JSONObject jSONObject = json.getJSONArray("requiredFiles").getJSONObject(n6);
      requiredFiles.add(new FileEntry(java.util.Objects.requireNonNull(jSONObject.getString("path")),
          jSONObject.isNull("size") ? null : jSONObject.getString("size")));
    }

    return new Metadata(inVersion, androidPackages, optionalFiles, requiredFiles);
  }

  /**
   * When DeviceUtil.C(context) returns true, a fixed color resource is read. Otherwise a theme
   * attribute is resolved with references followed, and its data is the color.
   */
  public static int themeColor(Context context) {
    int constant = ResourceConstants.value;
    int color;
    if (DeviceUtil.C(context)) {
      color = context.getColor(2131102575);
    } else {
      TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(2130970253, typedValue, true);
      color = typedValue.data;
    }
    return color;
  }

  /**
   * True only for a SettingItem that is both visible and checked; createSettingItem starts it
   * visible and unchecked.
   */
  public static boolean isFullyChecked(Object obj) {
    obj.getClass();
    if (itemKind(obj) == 2) {
      SettingItem item = (SettingItem) obj;
      return item.visible && item.checked;
    }
    return false;
  }

  /**
   * Classifies obj: EmptyConfigA gives 0, EmptyConfigB 1, SettingItem 2, anything else -2.
   * isFullyChecked relies on 2 meaning SettingItem before it casts.
   */
  public static int itemKind(Object obj) {
    Objects.checkIndex(0, 4);
    return obj instanceof EmptyConfigA ? 0 : obj instanceof EmptyConfigB ? 1 : obj instanceof SettingItem ? 2 : -2;
  }

  /**
   * The permission argument limits delivery to receivers holding MANAGE_USB.
   */
  public static void sendUsbListeningFinished(Context context) {
    context.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.USB_LISTENING_FINISHED"), "android.permission.MANAGE_USB");
  }

  /**
   * Same restricted broadcast as sendUsbListeningFinished, for the start of listening.
   */
  public static void sendUsbListeningStarted(Context context) {
    context.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.USB_LISTENING_STARTED"), "android.permission.MANAGE_USB");
  }

  /**
   * True only on API 33 or later with MANAGE_WIFI_NETWORK_SELECTION granted; earlier releases
   * return false without checking the permission.
   */
  public static boolean canSelectWifiNetwork(Context context) {
    int apiLevel = Build.VERSION.SDK_INT;
    if (Build.VERSION_CODES.TIRAMISU <= apiLevel && context.checkSelfPermission("android.permission.MANAGE_WIFI_NETWORK_SELECTION") == PackageManager.PERMISSION_GRANTED) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Picks the permission through targetsApi33: NEARBY_WIFI_DEVICES when both the device and the
   * app's target are at API 33 or later, otherwise ACCESS_FINE_LOCATION. Example: an API 34 device
   * running an app that targets 32 checks fine location.
   */
  public static boolean hasNearbyPermission(Context context) {
    if (targetsApi33(context)) {
      return context.checkSelfPermission("android.permission.NEARBY_WIFI_DEVICES") == PackageManager.PERMISSION_GRANTED;
    }
    return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean targetsApi33(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
      return true;
    }
    return false;
  }

  /**
   * Returns 2 when no LocationManager is available, 3 when location is off and 4 when it is on.
   */
  public static int locationState(Context context) {
    LocationManager systemService = (LocationManager) context.getSystemService("location");
    if (systemService == null) {
      return 2;
    }
    if (!systemService.isLocationEnabled()) {
      return 3;
    }
    return 4;
  }

  /**
   * Turns "key/value" strings into an immutable map. Items splitting into exactly two parts are
   * added; others, such as "a" or "a/b/c", are dropped. When a session is given, each dropped item
   * is logged as a transfer error under "ios_launcher" with code 72, and a flag value is reported
   * once before parsing.
   */
  public static ImmutableMap buildStringMap(List items, Optional migrateSessionOpt) {
    if (true == migrateSessionOpt.isPresent()) {
      Object session = migrateSessionOpt.get();
      int value = (int) LauncherMapFlags.a.cn().a();
      ((DataFlavorSummaryLogger) session).notifyEvent(HashUtils.ac(value)); // guess: the session logs the value as an event type
    }
    ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
    for (String item : (List<String>) items) {
      List splits = Splitter.b('/').i(item);
      if (splits.size() == 2) {
        builder.e((String) splits.get(0), (String) splits.get(1));
        continue;
      }
      if (migrateSessionOpt.isPresent()) {
        ((DataFlavorSummaryLogger) migrateSessionOpt.get()).logTransferError("ios_launcher", 72, 0L);
      }
    }
    return builder.d(true);
  }

  /**
   * All three must hold: the flag check passes, no restore is running, and FeatureFlags.y() is
   * false.
   */
  public static boolean canStartRestoreFlow(D2dMigrateState migrationState) {
    migrationState.getClass();
    return FeatureFlags2.a.cn().Y() && !migrationState.isRestoring() && !FeatureFlags.y(); // guess: dx is isRestoring
  }

  /**
   * Same as canStartRestoreFlow, but with a different flag, and the isIosFlow path is excluded.
   */
  public static boolean canStartRestoreFlowNext(D2dMigrateState migrationState) {
    migrationState.getClass();
    return FeatureFlags2.a.cn().Z() && !migrationState.isRestoring() && !FeatureFlags.y() && !migrationState.isIosFlow();
  }

  /**
   * Evaluation stops at the first false, so hasAccount is read only when transferring and c are
   * both true.
   */
  public static boolean isAbortableAndLoggedIn(boolean c, D2dMigrateState migrationState) {
    migrationState.getClass();
    return migrationState.isTransferring() && c && migrationState.hasAccount(); // guess: dA is isTransferring, el is hasAccount
  }

  /**
   * Only phoneNumber and timestamp are separated, by one underscore. Example: "123", "hi", "7" and
   * 42 give "123_42hi7".
   */
  public static String buildKey(String phoneNumber, String text, String num, long timestamp) {
    return phoneNumber + "_" + timestamp + text + num;
  }

  /**
   * Logs event 15 with value 3 before the retry is forwarded to the step listener.
   */
  public static void onWifiUnsupportedRetry(WifiD2dUnsupportedFragment wifiD2dUnsupportedFragment) {
    wifiD2dUnsupportedFragment.metricsLogger.logEvent(15, 3);
    ((ReconnectingCallbacks) wifiD2dUnsupportedFragment.stepListener.get()).onRetryClick();
  }

  /**
   * Resets every app in the restore map to selected before the arguments are written, so the
   * fragment starts with all apps chosen; a null map is left as it is. argument_customize_selected
   * comes from getWifiSupport when present, otherwise from comparing two RestoreMode constants.
   */
  public static ChooseHowToCopyFragment buildChooseHowFragment(D2dMigrateState migrationState) {
    migrationState.getClass();
    Bundle bundle = new Bundle();
    Map selectedApps = migrationState.getRestoreMap();
    if (selectedApps != null) {
      Map initialState = new LinkedHashMap(CoroutineUtils.D(selectedApps.size()));
      Iterator iterator = selectedApps.entrySet().iterator();
      while (iterator.hasNext()) {
        initialState.put(((Map.Entry) iterator.next()).getKey(), Boolean.TRUE);
      }
      migrationState.setRestoreMap(initialState);
    }
    Preconditions.putTransferArgs(bundle, migrationState);
    if (migrationState.getWifiSupport().isPresent()) {
      bundle.putBoolean("argument_customize_selected", ((Boolean) migrationState.getWifiSupport().get()).booleanValue());
    } else {
      bundle.putBoolean("argument_customize_selected", RestoreMode.EXPRESS == RestoreMode.CUSTOM);
    }
    ChooseHowToCopyFragment chooseHowToCopyFragment = new ChooseHowToCopyFragment();
    chooseHowToCopyFragment.am(bundle);
    return chooseHowToCopyFragment;
  }

  /**
   * Chooses a string resource, then formats it by the item's CopyState ordinal. Resource choice,
   * first match wins: selected but not copied; restorable but not copied; the consent item copied
   * with the flag on, picked by locationStatus 2, 3 or other; partial messages, picked by a system
   * property; otherwise a per-item stored flag or the state's titleResId.
   */
  public static String itemSummary(Context context, TransferSummaryItem transferSummaryItem, ImmutableMap selectedApps, boolean isTablet) {
    int summaryRes;
    if (transferSummaryItem.selected && transferSummaryItem.state == CopyState.NOT_COPIED) {
      summaryRes = 2132018522;
    } else if (transferSummaryItem.restorable && transferSummaryItem.state == CopyState.NOT_COPIED) {
      summaryRes = 2132018524;
    } else if (!FeatureFlags2.t() || transferSummaryItem.item != MigrationCategory2.CONSENT || transferSummaryItem.state != CopyState.COPIED) {
      CopyState state = transferSummaryItem.state;
      if (state != CopyState.PARTIAL || transferSummaryItem.item != MigrationCategory2.ANDROID_MESSAGES) {
        summaryRes = SettingsUtils.getVersionedBoolean(context, "has_google_photos_items_".concat(String.valueOf(transferSummaryItem.item.name()))) ? 2132018556 : state.titleResId;
      } else if (SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false)) {
        summaryRes = 2132018525;
      } else {
        summaryRes = 2132018526;
      }
    } else if (transferSummaryItem.locationStatus == 2) {
      summaryRes = 2131886110;
    } else if (transferSummaryItem.locationStatus == 3) {
      summaryRes = 2131886109;
    } else {
      summaryRes = 2132018506;
    }
    String summaryStr = "";
    // A zero resource id gives an empty string. A missing resource is logged and also gives "".
    if (summaryRes != 0) {
      try {
        int ordinal = transferSummaryItem.state.ordinal();
        String string;
        if (ordinal == 0) {
          MigrationCategory2 type = transferSummaryItem.item;
          // Apps categories at ordinal 0 count selected entries in selectedApps rather than using
          // getTransferred, and use a separate string when none is selected.
          if (type == MigrationCategory2.APPS || type == MigrationCategory2.IOS_APPS || type == MigrationCategory2.OS_MIGRATION_APPS) {
            type.getClass();
            int selected = Preconditions.countTrue(selectedApps);
            BackupState tracker = BackupState.getInstance(context);
            tracker.getClass();
            String appsSummary;
            if (selected == 0) {
              appsSummary = context.getString(2132017765);
            } else {
              appsSummary = context.getResources().getQuantityString(
                  RestorePolicyHolder.d() && (!AppsSummaryFlags.a.cn().d() || type != MigrationCategory2.OS_MIGRATION_APPS) ? 2131886113 : summaryRes,
                  selected, Integer.valueOf(selected));
            }
            appsSummary.getClass();
            // A status of 4 or 6 from BackupState for the key read here appends one of two extra
            // sentences after a space; any other status returns the apps text alone.
            int whatsappState = tracker.getTransferStatus("IOS_WHATSAPP");
            if (whatsappState != 4) {
              if (whatsappState != 6) {
                return appsSummary;
              }
              return appsSummary + " " + context.getString(2132018388);
            }
            return appsSummary + " " + context.getString(2132018557);
          }
          string = context.getResources().getQuantityString(summaryRes, transferSummaryItem.getTransferred(), Integer.valueOf(transferSummaryItem.getTransferred()));
          string.getClass();
        } else if (ordinal == 1) {
          if (FeatureFlags2.t() && transferSummaryItem.item == MigrationCategory2.CONSENT) {
            // For the consent item the resource may be plural or plain, so its resource type name
            // decides whether a quantity string is loaded.
            if (StringUtils.b(context.getResources().getResourceTypeName(summaryRes), "plurals")) {
              string = context.getResources().getQuantityString(summaryRes, transferSummaryItem.getTransferred(), Integer.valueOf(transferSummaryItem.getTransferred()));
              string.getClass();
            } else {
              string = context.getString(summaryRes);
              string.getClass();
            }
          } else {
            string = context.getString(summaryRes);
            string.getClass();
          }
        } else if (ordinal == 2) {
          if (isTablet) {
            string = context.getResources().getQuantityString(2131886111, transferSummaryItem.getTransferred(), Integer.valueOf(transferSummaryItem.getTransferred()));
            string.getClass();
          } else {
            // Ordinal 2 on phones fills the named placeholders transferred_items and total_items
            // through ICU MessageFormat; tablets use a plural string with the transferred count
            // instead.
            string = MessageFormat.format(context.getString(summaryRes),
                ImmutableMap.of("transferred_items", Integer.valueOf(transferSummaryItem.getTransferred()), "total_items",
                    Integer.valueOf(transferSummaryItem.getTotal())));
            string.getClass();
          }
        } else {
          string = context.getString(summaryRes);
          string.getClass();
        }
        summaryStr = string;
        return summaryStr;
      } catch (Resources.NotFoundException e) {
        ((LogRecord) ((LogRecord) TransferSummaryItemHelper.logger.e()).k(e)
            .l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryItemHelperImpl$Companion",
                "getItemSummaryImpl", 154, "TransferSummaryItemHelperImpl.kt"))
            .v("Resource id of the item summary not found. ");
      }
    }
    return summaryStr;
  }

  /**
   * True only with the flag on, an identifier of exactly PHOTOS or VIDEOS, and the item in
   * NOT_ENOUGH_STORAGE.
   */
  public static boolean isLowStorageForPhotos(String identifier, TransferSummaryItem summaryItem) {
    return FeatureFlags3.e() && (StringUtils.b(identifier, "PHOTOS") || StringUtils.b(identifier, "VIDEOS")) && summaryItem.state == CopyState.NOT_ENOUGH_STORAGE;
  }

  /**
   * Builds a TransferStats from the checked restore choices and asks
   * TransferEstimationTimePredictorUtils for a time in seconds, returned as milliseconds. A null
   * choice list is logged and returns 0. Each checked choice contributes one FlavorTransferStats
   * per non-empty session summary. Their totalSizeBytes add up in millis, which becomes the
   * request's totalSizeBytes.
   */
  public static long calculatePredictedEstimationTimeMillis(D2dMigrateState migrationState, boolean isIosSource, boolean isWifi, UsbWifiConnectionState multiTransportUiStatus) {
    multiTransportUiStatus.getClass();
    ImmutableList2 restoreChoices = migrationState.getRestoreChoiceList();
    long millis = 0L;
    if (restoreChoices == null) {
      ((LogRecord) RestoreChoiceMixin.LOG.e().l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin$Companion", "calculatePredictedEstimationTimeMillis$<anonymous>", 242, "RestoreChoiceMixin.kt")).v("restoreChoices is null");
      return 0L;
    }
    Logger5 logger = RestoreChoiceMixin.LOG;
    ((LogRecord) logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin$Companion", "calculatePredictedEstimationTimeMillis", 247, "RestoreChoiceMixin.kt")).v("Calculating new transfer estimation time for Android to Android transfers.");
    MessageBuilder builder = TransferStats.DEFAULT_INSTANCE.p();
    builder.getClass();
    Iterator choiceIterator = restoreChoices.listIterator(0);
    choiceIterator.getClass();
    while (choiceIterator.hasNext()) {
      Object next = choiceIterator.next();
      next.getClass();
      RestoreChoice restoreChoiceItem = (RestoreChoice) next;
      if (restoreChoiceItem.isChecked) {
        List flavorSignals = restoreChoiceItem.selectedItems;
        ImmutableList2 restoreItemFlavors;
        // Flavor signals are cached in selectedItems. They are rebuilt when empty, and always for APPS; the
        // rebuilt list replaces the cache.
        if (flavorSignals.isEmpty() || restoreChoiceItem.type.equals(MigrationCategory2.APPS)) {
          flavorSignals.clear();
          List filteredSummaries = restoreChoiceItem.getFilteredItems();
          ((LogRecord) ((LogRecord) RestoreChoice.logger.c()).l(
              "com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoice",
              "getFlavorSignals", 563, "RestoreChoice.java"
          )).H(
              "Composing flavor signals for type: %s, filteredSummaries size: %d",
              restoreChoiceItem.type, filteredSummaries.size()
          );
          for (RestoreSessionProto summaryVal : (List<RestoreSessionProto>) filteredSummaries) {
            if (summaryVal.items_.size() != 0) {
              BackupProgressProto c = summaryVal.source_;
              if (c == null) c = BackupProgressProto.DEFAULT_INSTANCE;
              ConnectionType category = itemDescriptorType(c);
              ConnectionType appData = ConnectionType.APP_DATA;
              FlavorTransferStats estimate;
              // App data has no per-file sizes, so its size is estimated. Seconds per app times
              // bytes per minute, divided by 60, gives bytes per app; that times the app count
              // gives the total. Example: 30 s at 6,000,000 bytes/min is 3,000,000 bytes per app,
              // so 10 apps give 30,000,000. All apps land in one size bucket chosen by the per-app
              // size.
              if (category.equals(appData)) {
                int estimatorConstant = TransferEstimationTimePredictorUtils.UNSET;
                summaryVal.getClass();
                long flagBytesPerFile = ((Number) FeatureFlags.appDataSecondsPerApp.b()).longValue() * MigrationFlagsProvider.getD2dThroughputEstimateInBytesPerMinute();
                long filesCount = summaryVal.items_.size();
                ThresholdList thresholds = MigrationFlagsProvider.getTransferProgressUpdateFileThresholds();
                MessageBuilder estimateBuilder = FlavorTransferStats.DEFAULT_INSTANCE.p();
                estimateBuilder.getClass();
                estimateBuilder.s();
                FlavorTransferStats b = (FlavorTransferStats) estimateBuilder.b;
                b.flavor = appData.number;
                b.bitField0 |= 1;
                estimateBuilder.s();
                FlavorTransferStats b2 = (FlavorTransferStats) estimateBuilder.b;
                b2.bitField0 |= 2;
                long durMin = flagBytesPerFile / 60L;
                b2.totalSizeBytes = durMin * filesCount;
                estimateBuilder.s();
                FlavorTransferStats b3 = (FlavorTransferStats) estimateBuilder.b;
                b3.bitField0 |= 4;
                b3.fileCount = filesCount;
                // Buckets are tried from small to extra large against the thresholds, and a
                // per-app size above all of them counts as huge. Only the chosen bucket's bit and
                // count are set.
                if (durMin <= thresholds.smallMaxBytes) {
                  estimateBuilder.s();
                  FlavorTransferStats b4 = (FlavorTransferStats) estimateBuilder.b;
                  b4.bitField0 |= 8;
                  b4.smallFileCount = filesCount;
                } else if (durMin <= thresholds.mediumMaxBytes) {
                  estimateBuilder.s();
                  FlavorTransferStats b5 = (FlavorTransferStats) estimateBuilder.b;
                  b5.bitField0 |= 16;
                  b5.mediumFileCount = filesCount;
                } else if (durMin <= thresholds.largeMaxBytes) {
                  estimateBuilder.s();
                  FlavorTransferStats b6 = (FlavorTransferStats) estimateBuilder.b;
                  b6.bitField0 |= 32;
                  b6.largeFileCount = filesCount;
                } else if (durMin <= thresholds.extraLargeMaxBytes) {
                  estimateBuilder.s();
                  FlavorTransferStats b7 = (FlavorTransferStats) estimateBuilder.b;
                  b7.bitField0 |= 64;
                  b7.extraLargeFileCount = filesCount;
                } else {
                  estimateBuilder.s();
                  FlavorTransferStats b8 = (FlavorTransferStats) estimateBuilder.b;
                  b8.bitField0 |= 128;
                  b8.hugeFileCount = filesCount;
                }
                Message2 building = (Message2) estimateBuilder.p();
                building.getClass();
                estimate = (FlavorTransferStats) building;
              } else {
                // Other categories take their stats from the summary itself through
                // buildFlavorStats.
                estimate = TransferEstimationTimePredictorUtils.buildFlavorStats(null, summaryVal);
              }
              flavorSignals.add(estimate);
            }
          }
          restoreItemFlavors = ImmutableList2.o(flavorSignals);
        } else {
          restoreItemFlavors = ImmutableList2.o(flavorSignals);
        }
        Iterator estimateIterator = restoreItemFlavors.listIterator(0);
        estimateIterator.getClass();
        while (estimateIterator.hasNext()) {
          Object estimateObject = estimateIterator.next();
          estimateObject.getClass();
          FlavorTransferStats estimate = (FlavorTransferStats) estimateObject;
          builder.s();
          TransferStats estimateRequest = (TransferStats) builder.b;
          estimateRequest.ensureFlavorStatsIsMutable();
          estimateRequest.flavorStats.add(estimate);
          // Both fresh and cached stats add to the running sum, so a choice reusing its cache
          // counts the same as one just rebuilt.
          millis += estimate.totalSizeBytes;
        }
      }
    }

    builder.s();
    TransferStats estimateRequest2 = (TransferStats) builder.b;
    estimateRequest2.bitField0 |= 2;
    estimateRequest2.totalSizeBytes = millis;
    boolean isMultiTransport = false;
    // Multi-transport applies with Wi-Fi, or when both USB and Wi-Fi are connected.
    if (isWifi || Objects.equals(multiTransportUiStatus, UsbWifiConnectionState.USB_AND_WIFI_CONNECTED)) {
      isMultiTransport = true;
    }
    Message2 reqMsg = (Message2) builder.p();
    reqMsg.getClass();
    TransferStats transferEstimateRequest = (TransferStats) reqMsg;
    long availableMbytes = migrationState.getTransferSize(); // guess: m is getTransferSize
    boolean dFlag = migrationState.isAppDataRestore(); // guess: es is isAppDataRestore
    // The predictor gets the request plus total-time and base-time estimates derived from the
    // transfer size, the transport, the source and the app-data setting. Its result in seconds is
    // scaled by 1000.
    long durMs = 1000L * TransferEstimationTimePredictorUtils.getPredictedEstimationTimeSeconds(
        transferEstimateRequest,
        TransferEstimationTimePredictorUtils.estimateTotalTimeSeconds(availableMbytes, isMultiTransport, isIosSource, dFlag),
        TransferEstimationTimePredictorUtils.estimateBaseTimeSeconds(availableMbytes, isMultiTransport, isIosSource, dFlag));
    ((LogRecord) logger.c().l(
        "com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin$Companion",
        "calculatePredictedEstimationTimeMillis", 279, "RestoreChoiceMixin.kt"))
        .x(
            "Predicted estimated transfer time in millis : %d", durMs
        );
    return durMs;
  }

  /**
   * Size of the apps chosen for transfer, as RestoreChoiceUtils computes it; putTransferArgs
   * stores it as apps_selected_size.
   */
  public static long appsSelectedSize(D2dMigrateState migrationState) {
    migrationState.getClass();
    int utilsConstant = RestoreChoiceUtils.ZERO;
    return RestoreChoiceUtils.sizeOfAppsToTransfer(migrationState);
  }

  /**
   * Size of the chosen items other than apps, as RestoreChoiceUtils computes it.
   */
  public static long estimatedSize(D2dMigrateState migrationState) {
    migrationState.getClass();
    int utilsConstant = RestoreChoiceUtils.ZERO;
    return RestoreChoiceUtils.sizeOfNonAppItems(migrationState);
  }

  /**
   * Writes the arguments shared by transfer screens; wifi_d2d_medium is always 0 here.
   */
  public static void putTransferArgs(Bundle bundle, D2dMigrateState migrationState) {
    migrationState.getClass();
    bundle.putBoolean("is_quickstart", migrationState.isOtherWays());
    bundle.putInt("wifi_d2d_medium", 0);
    bundle.putBoolean("is_ios_transfer", migrationState.isIosFlow());
    bundle.putLong("apps_selected_size", Preconditions.appsSelectedSize(migrationState));
  }

  /**
   * item_type holds the category's enum name, or null when the item has no category.
   */
  public static FlavorTransferSummaryFragment buildTransferSummaryFragment(TransferSummaryItem transferSummaryItem) {
    FlavorTransferSummaryFragment flavorTransferSummaryFragment = new FlavorTransferSummaryFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("transferred_items", transferSummaryItem.getTransferred());
    bundle.putInt("transferrable_items", transferSummaryItem.getTotal());
    MigrationCategory2 restoreChoiceType = transferSummaryItem.item;
    bundle.putString("item_type", restoreChoiceType != null ? restoreChoiceType.name() : null);
    flavorTransferSummaryFragment.am(bundle);
    return flavorTransferSummaryFragment;
  }

  /**
   * migrationState is only null-checked; the fragment is created without arguments.
   */
  public static ConsentDetailFragment newConsentDetailFragment(D2dMigrateState migrationState) {
    migrationState.getClass();
    return new ConsentDetailFragment();
  }

  /**
   * Returns the first endpoint whose direction equals direction, scanning in index order. None
   * found throws IphoneConnectException.
   */
  public static UsbEndpoint findEndpoint(UsbInterface usbInterface, int direction) throws IphoneConnectException {
    for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
      UsbEndpoint endpoint = usbInterface.getEndpoint(i);
      if (endpoint.getDirection() == direction) {
        return endpoint;
      }
    }
    throw new IphoneConnectException("Didn't find endpoint.");
  }

  /**
   * AES-GCM encryption with a fresh random 12-byte nonce and a 128-bit tag. The result is the
   * nonce followed by ciphertext and tag, so a 100-byte plaintext yields 12 + 100 + 16 = 128
   * bytes, and a reader must split off the first 12 bytes as the nonce. Each JCE failure is
   * wrapped in MigrationException with its own message.
   */
  public static byte[] encryptAesGcm(byte[] keyBytes, byte[] plaintext) throws MigrationException {
    byte[] doFinal;
    SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
    byte[] iv = new byte[12];
    new SecureRandom().nextBytes(iv);
    GCMParameterSpec gCMParameterSpec = new GCMParameterSpec(128, iv);
    try {
      Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
      // Mode 1 is Cipher.ENCRYPT_MODE.
      instance.init(1, key, gCMParameterSpec);
      doFinal = instance.doFinal(plaintext);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      throw new MigrationException("Unexpected error when creating cipher: JCE thinks it does not support AES/GCM/NoPadding, but this has existed since Android API level 10.", e);
    } catch (InvalidKeyException | InvalidAlgorithmParameterException e2) {
      throw new MigrationException("Unable to initialise cipher.", e2);
    } catch (IllegalBlockSizeException | BadPaddingException e3) {
      throw new MigrationException("Unable to encrypt.", e3);
    }
    // doFinal's output already ends with the 16-byte tag, so only the nonce is prepended.
    return ByteBuffer.allocate(doFinal.length + 12).put(iv).put(doFinal).array();
  }

  /**
   * With bit 2 of done set, total is mapped and an unrecognised total gives UNKNOWN. Otherwise message is looked up
   * in FlavorLookup.a.
   */
  public static ConnectionType itemDescriptorType(BackupProgressProto itemDescriptor) {
    if ((itemDescriptor.done_ & 2) != 0) {
      ConnectionType category = ConnectionType.forNumber(itemDescriptor.total_);
      return category == null ? ConnectionType.UNKNOWN : category;
    }
    return (ConnectionType) FlavorLookup.flavorByName.get(itemDescriptor.message_);
  }

  /**
   * A null source_ falls back to the default descriptor, so the lookup runs on an empty message
   * instead of failing.
   */
  public static boolean isPhotosItem(Object obj) {
    BackupProgressProto itemDescriptor = ((RestoreSessionProto) obj).source_;
    if (itemDescriptor == null) itemDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
    return itemDescriptorType(itemDescriptor) == ConnectionType.PHOTOS;
  }

  /**
   * Same pattern as logCategoryCountEvent, with a Range payload under case value 4 and no phase
   * value; absent categories store 0.
   */
  public static void logRecordCount(EventLogger2 eventLogger2, ConnectionType dataCategory2, Map map, Map map2, MetricsEventWriter metricsEventWriter) {
    MessageBuilder p = Registry.a.p();
    MessageBuilder p2 = Range.a.p();
    p2.s();
    Range range = (Range) p2.b;
    range.c = dataCategory2.number;
    range.b |= 1;
    long longValue = map.get(dataCategory2) == null ? 0L : ((Long) map.get(dataCategory2)).longValue();
    p2.s();
    Range range2 = (Range) p2.b;
    range2.b |= 2;
    range2.d = longValue;
    long longValue2 = map2.get(dataCategory2) != null ? ((Long) map2.get(dataCategory2)).longValue() : 0L;
    p2.s();
    Range range3 = (Range) p2.b;
    range3.b |= 4;
    range3.e = longValue2;
    Range d = (Range) p2.p();
    p.s();
    Registry registry = (Registry) p.b;
    d.getClass();
    registry.c = d;
    registry.b = 4;
    Registry d2 = (Registry) p.p();
    if (FlagRegistry.d()) {
      eventLogger2.L(d2);
    }
    metricsEventWriter.logDetail(d2);
  }

  /**
   * Casts the built message to TimingRecord; getClass throws if the build returned null.
   */
  public static TimingRecord buildTimingRecord(MessageBuilder builder) {
    qpt message = (qpt) builder.p();
    message.getClass();
    return (TimingRecord) message;
  }

  /**
   * Unwraps the file key with the class key for the protection class held in the low 4 bits of
   * protection. Example: protection 0x13 selects class 3. It returns an AES/CBC decrypting cipher
   * without padding, so decryptFile strips padding itself. A missing class entry or class key
   * throws "Couldn't unwrap the file key".
   */
  private static Cipher openCipher(CipherKey cryptoContext, byte protection, byte[] wrappedKey) throws IosBackupException {
    wrappedKey.getClass();
    int protectionClass = protection & 0xf;
    try {
      Object classKeys = cryptoContext.b;
      Integer classId = protectionClass;
      KeyBagEntry entry = (KeyBagEntry) ((HashMap) classKeys).get(classId);
      if (entry != null) {
        SecretKey classKey = entry.secretKey;
        if (classKey != null) {
          SecretKey fileKey = cryptoContext.b(wrappedKey, classKey);
          Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
          byte[] iv = new byte[16];
          // Mode 2 is Cipher.DECRYPT_MODE.
          cipher.init(2, fileKey, new IvParameterSpec(iv));
          return cipher;
        }
      }
      throw new IosBackupException("Couldn't unwrap the file key");
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
      throw new IosBackupException("Failed to init decryption", e);
    }
  }

  // Returns 0 for XML, 1 for binary, 2 for ASCII, 10 for empty and 11 for unknown data.
  private static int detectPlistFormat(InputStream stream, int offset) throws IOException {
    // Scans up to 1024 bytes past offset for the first byte that is neither ASCII whitespace nor
    // part of a byte order mark tracked by EncodingSniffer. It then reads up to 7 more bytes,
    // decodes them all with the sniffed charset or UTF-8, and trims. "bplist" means binary, "(",
    // "{" or "/" ASCII, and "<" XML; the stream is reset so parsing starts from the beginning.
    int limit = offset + 1024;
    if (stream.markSupported()) {
      stream.mark(limit);
    }
    stream.skip(offset);
    EncodingSniffer sniffer = new EncodingSniffer();
    // format starts at 1, so text that starts with bplist keeps the binary result without a
    // separate branch.
    int format = 1;
    boolean inByteOrderMark = true;
    // Example: four spaces then "bplist00" at offset 0 skip the spaces, read 'b' plus "plist00",
    // and return 1.
    while (++offset <= limit) {
      int read = stream.read();
      inByteOrderMark &= sniffer.a(read);
      if (read != -1 && (read == 32 || read == 9 || read == 13 || read == 10 || read == 12 || inByteOrderMark)) {
        continue;
      }
      if (read != -1) {
        String charsetName = sniffer.a;
        if (charsetName == null) {
          charsetName = "UTF-8";
        }
        byte first = (byte) read;
        byte[] header = new byte[8];
        header[0] = first;
        int count = stream.read(header, 1, 7);
        // Example: a lone "<" followed by end of stream makes this read return -1 and gives 11.
        if (count == -1) {
          format = 11;
        } else {
          String text = new String(header, 0, count, Charset.forName(charsetName)).trim();
          // Bytes that decode to nothing but trimmable characters give 10.
          if (text.length() == 0) {
            format = 10;
          } else if (!text.startsWith("bplist")) {
            boolean startsWith = text.startsWith("(");
            format = 2;
            if (!startsWith && !text.startsWith("{") && !text.startsWith("/")) {
              format = text.startsWith("<") ? 0 : 11;
            }
          }
          if (stream.markSupported()) {
            stream.reset();
          }
        }
      } else {
        // End of stream before any content byte gives 10, the empty-data code.
        format = 10;
      }
      return format;
    }
    // When the whole window is whitespace or marker bytes, the stream is rewound and the next
    // 1024-byte window after limit is scanned. Because the mark was set before skipping, reset
    // returns to the start and the recursive call skips past the scanned window again.
    stream.reset();
    return detectPlistFormat(stream, limit);
  }

  /**
   * Checks a backup server reply and throws on the first problem; checked exceptions escape
   * undeclared through sneakyThrow. Bit 2 of response.b must be set. A result code of 0 counts as
   * 1, and anything other than 1 throws BackupServerException. Each app result needs bit 8 set and
   * a code of 1 or 4; otherwise a message is built and the code minus one picks the exception.
   */
  public static void checkBackupResponse(BackupServerResponse response) {
    try {
      if ((response.b & 2) == 0) {
        throw new IOException("Incomplete response");
      }
      int backupResultType = BackupResultCodes.q(response.c);
      if (backupResultType == 0) {
        backupResultType = 1;
      }
      if (backupResultType != 1) {
        throw new BackupServerException(backupResultType);
      }
      for (BackupServerAppResult options : (Iterable<BackupServerAppResult>) response.d) {
        if ((options.b & 8) == 0) {
          throw new IOException("Incomplete response application");
        }
        int applicationResultType = BackupResultCodes.q(options.d);
        if (applicationResultType == 0) {
          applicationResultType = 1;
        }
        if (applicationResultType != 1 && applicationResultType != 4) {
          StringBuilder message = new StringBuilder("server error in app ");
          message.append(options.c);
          message.append(": code ");
          // The decremented code is what the message shows and what is tested. Example: code 2
          // becomes 1 and throws ServerAuthException; 7 becomes 6 and throws
          // BackupQuotaExceededException; 8 becomes 7 and throws RestoreFailureException; others
          // throw IOException with the message.
          applicationResultType--;
          message.append(applicationResultType);
          for (String errorMessage : (Iterable<String>) options.e) {
            message.append(": ");
            message.append(errorMessage);
          }
          if (applicationResultType == 1) {
            throw new ServerAuthException();
          }
          if (applicationResultType == 6) {
            throw new BackupQuotaExceededException(message.toString());
          }
          if (applicationResultType != 7) {
            throw new IOException(message.toString());
          }
          throw new RestoreFailureException(message.toString());
        }
      }
    } catch (Throwable thrown) {
      // Rethrows whatever was thrown, including the IOExceptions above, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns second only when both checks pass, otherwise first.
   */
  public static int pickBySetting(Context context, int first, int second) {
    return RestoreConfigHolder2.c() && DeviceUtil.w(context) ? second : first;
  }

  /**
   * New items start disabled, not dynamic, visible and unchecked, so isFullyChecked stays false
   * until checked is set.
   */
  public static SettingItem createSettingItem(int nameRes) {
    SettingItem item = new SettingItem(nameRes);
    item.setEnabled(false);
    item.dynamic = false;
    item.visible = true;
    item.checked = false;
    return item;
  }

  /**
   * Starts a BackupEvent2 builder with the calling user's id and bit 2 set. dispatchPsr adds its
   * payload and builds it.
   */
  public static MessageBuilder newBackupEventBuilder() {
    MessageBuilder p = BackupEvent2.a.p();
    p.getClass();
    int myUserId = UserHandle.myUserId();
    p.s();
    BackupEvent2 backupEvent = (BackupEvent2) p.b;
    backupEvent.bitField0 |= 2;
    backupEvent.userId = myUserId;
    return p;
  }

  /**
   * Opens the file, parses it through the stream overload, and closes the stream even on failure.
   */
  public static NSObject parsePlist(Path path) throws IOException, ParseException, ParserConfigurationException, SAXException, PropertyListFormatException {
    try (InputStream stream = Files.newInputStream(path)) {
      return parsePlist(stream);
    }
  }

  public static NSObject parsePlistFile(File file) throws IOException, ParseException, ParserConfigurationException, SAXException, PropertyListFormatException {
    return parsePlist(FileRetargetClass.toPath(file));
  }

  /**
   * Detects the format from the first non-blank bytes and parses XML, binary or ASCII property
   * lists; anything else throws PropertyListFormatException. detectPlistFormat resets the stream,
   * so a stream without mark support is wrapped in a BufferedInputStream first.
   */
  public static NSObject parsePlist(InputStream inputStream) throws IOException, ParseException, ParserConfigurationException, SAXException, PropertyListFormatException {
    if (!inputStream.markSupported()) {
      inputStream = new BufferedInputStream(inputStream);
    }
    int detectedFormat = detectPlistFormat(inputStream, 0);
    if (detectedFormat != 0) {
      if (detectedFormat == 1) {
        // The binary parser takes the whole remaining stream as one array, which starts at the
        // beginning because detectPlistFormat reset it.
        byte[] binaryData = readAllBytes(inputStream);
        return BinaryPropertyListParser.parse(binaryData);
      }
      if (detectedFormat != 2) {
        throw new PropertyListFormatException("The given data is not a property list of a supported format.");
      }
      // ASCII lists are read whole, and their encoding comes from a leading byte order mark,
      // defaulting to UTF-8.
      byte[] multiData = readAllBytes(inputStream);
      int snifferConstant = EncodingSniffer.b;
      int cipherAmount = multiData.length;
      String currentKey = "UTF-8";
      // Pick the text encoding from the byte order mark, if there is one.
      if (cipherAmount > 2) {
        byte currentByte = multiData[0];
        // FE FF gives UTF-16. FF FE gives UTF-16 unless it is followed by two zero bytes and more
        // data, which gives UTF-32. EF BB BF gives UTF-8 and 00 00 FE FF gives UTF-32. The length
        // checks need more bytes than the mark itself, so a file that is only FE FF stays UTF-8.
        if (currentByte == -2 && multiData[1] == -1) {
          currentKey = "UTF-16";
        } else if (currentByte == -1 && multiData[1] == -2) {
          if (cipherAmount <= 4 || multiData[2] != 0 || multiData[3] != 0) {
            currentKey = "UTF-16";
          } else {
            currentKey = "UTF-32";
          }
        } else if (cipherAmount > 3) {
          if (currentByte != -17 || multiData[1] != -69 || multiData[2] != -65) {
            if (cipherAmount > 4 && currentByte == 0 && multiData[1] == 0 && multiData[2] == -2 && multiData[3] == -1) {
              currentKey = "UTF-32";
            }
          } else {
            currentKey = "UTF-8";
          }
        }
      }
      try {
        return ASCIIPropertyListParser.parse(multiData, currentKey);
      } catch (UnsupportedEncodingException exception) {
        // An unknown encoding name becomes an unchecked RuntimeException naming it; the original
        // exception's message is kept but not attached as its cause.
        throw new RuntimeException("Unsupported property list encoding (" + currentKey + "): " + exception.getMessage());
      }
    }
    // XML path: parse with the shared factory and a NoopEntityResolver. Only a document is
    // accepted whose doctype, or whose root element when there is no doctype, is named plist.
    DocumentBuilderFactory builderFactory = PlistParser.a;
    InputSource source = new InputSource(new PlistInputReader(inputStream));
    DocumentBuilder documentBuilder = PlistParser.a.newDocumentBuilder();
    documentBuilder.setEntityResolver(new NoopEntityResolver());
    Document document = documentBuilder.parse(source);
    DocumentType documentType = document.getDoctype();
    String rootElementPrefix = "";
    Node rootNode;
    if (documentType == null) {
      if (!document.getDocumentElement().getNodeName().equals("plist")) {
        throw new PropertyListFormatException("The given XML document is not a property list.");
      }
    } else if (!documentType.getName().equals("plist")) {
      throw new PropertyListFormatException("The given XML document is not a property list.");
    }
    // Under a plist root, exactly one node from PlistParser.b must exist, and it becomes the value
    // with path prefix "/plist"; otherwise the document element itself is the value. Example:
    // <plist><dict/></plist> parses the dict at "/plist/dict".
    if (document.getDocumentElement().getNodeName().equals("plist")) {
      List plistNodes = PlistParser.b(document.getDocumentElement().getChildNodes());
      if (plistNodes.isEmpty()) {
        throw new PropertyListFormatException("The given XML property list has no root element!");
      }
      if (plistNodes.size() != 1) throw new PropertyListFormatException("The given XML property list has more than one root element!");
      rootNode = (Node) plistNodes.get(0);
      rootElementPrefix = "/plist";
    } else {
      rootNode = document.getDocumentElement();
    }
    return PlistParser.a(rootNode, rootElementPrefix + '/' + rootNode.getNodeName(), 1);
  }

  public static NSObject parsePlistBytes(byte[] bArr) throws IOException, ParseException, ParserConfigurationException, SAXException, PropertyListFormatException {
    return parsePlist(new ByteArrayInputStream(bArr));
  }

  /**
   * Reads to the end of the stream in 4096-byte steps and returns the bytes. The stream is left
   * open for the caller to close.
   */
  protected static byte[] readAllBytes(InputStream inputStream) throws IOException {
    inputStream.getClass();
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    while (true) {
      int read = inputStream.read(buffer, 0, 4096);
      if (read != -1) {
        byteArrayOutputStream.write(buffer, 0, read);
      } else {
        return byteArrayOutputStream.toByteArray();
      }
    }
  }

  /**
   * Multiplies in 64 bits and throws ArithmeticException when the product does not fit an int.
   * Example: 65536 × 32768 = 2147483648, which casts to -2147483648 and throws; 46340 × 46340 =
   * 2147395600 fits.
   */
  public static int multiplyExact(int x, int y) {
    long r = (long) x * (long) y;
    int ri = (int) r;
    if (r != (long) ri) {
      throw new ArithmeticException();
    }
    return ri;
  }

  /**
   * An OptInSettings with enabled true and bit 1 of status set, shared by the two photos-state
   * opt-in paths.
   */
  private static OptInSettings newOptInSettings() {
    MessageBuilder p = OptInSettings.a.p();
    p.getClass();
    p.s();
    OptInSettings optInSettings = (OptInSettings) p.b;
    optInSettings.status |= 1;
    optInSettings.enabled = true;
    qpt message = (qpt) p.p();
    message.getClass();
    return (OptInSettings) message;
  }

  /**
   * Asks the document service for strArr under the account and returns the available apps. With z,
   * TaskBuilder.d runs a LambdaCall with a RestoreRequest4 built from the retry delay and i + 1,
   * plus an always-true predicate; otherwise retryPlayCall runs with i. Every outcome is logged
   * through logPackageEvent.
   */
  private final ImmutableList2 fetchDocuments(Context context, Account account, String[] strArr, int i, AndroidBackupClearcutLogger analyticsLogger, boolean z, PlaySetupServiceClient client, ScheduledExecutorService scheduledExecutorService) throws InterruptedException {
    String accountName = account.name;
    accountName.getClass();
    Bundle bundle;
    try {
      try {
        if (z) {
          bundle = (Bundle) TaskResult2.get(TaskBuilder.d(new LambdaCall(client, accountName, strArr, 1), RestoreRequest4.e(Duration.ofMillis(BackupRestoreConfigs.getSleepBetweenPlayRetriesMs()), i + 1), Predicates.ALWAYS_TRUE, scheduledExecutorService));
        } else {
          bundle = retryPlayCall(new ContextBundleSupplier(context, accountName, strArr), i);
        }
      } catch (ExecutionException executionException) {
        // An execution failure is logged with the cause's own cause and leaves a null bundle, so
        // an empty list is returned instead of an exception.
        Throwable cause = executionException.getCause();
        Throwable rootCause = cause != null ? cause.getCause() : null;
        ((LogRecord) ((LogRecord) AppDetailsHelper.logger.d()).k(rootCause).l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "getCompatibleDocuments", 407, "AppDetailsHelper.kt")).v("Failed to get compatible documents from Play.");
        bundle = null;
      } catch (InterruptedException interruptedException) {
        ((LogRecord) ((LogRecord) AppDetailsHelper.logger.d()).k(interruptedException).l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "getCompatibleDocuments", 410, "AppDetailsHelper.kt")).v("Failed to get compatible documents from Play.");
        // The interrupt is logged here, recorded as a failed event by the outer catch, then
        // rethrown to the caller.
        throw interruptedException;
      }
    } catch (InterruptedException intExcep) {
      String accName = account.name;
      accName.getClass();
      logPackageEvent(accName, ArraysKt.toList(strArr), false, analyticsLogger, null);
      throw intExcep;
    }
    ImmutableList2 result;
    if (bundle == null) {
      String accName = account.name;
      accName.getClass();
      logPackageEvent(accName, ArraysKt.toList(strArr), false, analyticsLogger, null);
      result = EmptyList.INSTANCE;
      result.getClass();
    } else {
      // A bundle leads to a success event that lists the unavailable apps, and only the available
      // ones are returned.
      FetchAppsResult fetched = parseDocumentGroups(bundle, account, 3);
      String accName = account.name;
      accName.getClass();
      logPackageEvent(accName, ArraysKt.toList(strArr), true, analyticsLogger, fetched.unavailableApps);
      result = fetched.availableApps;
    }
    return result;
  }

  /**
   * Builds one AppDetails per document bundle. A document whose constructor throws
   * MissingPackageException is logged and skipped, and the rest keep array order. A null element
   * throws NullPointerException from getClass.
   */
  private static ImmutableList2 convertParcelables(Parcelable[] parcelableArr, Account account, String str, int i, int i2) {
    ListBuilder builder = new ListBuilder(4);
    for (int index = 0; index < parcelableArr.length; index++) {
      Parcelable parcelable = parcelableArr[index];
      try {
        parcelable.getClass();
        builder.h(new AppDetails((Bundle) parcelable, account, str, i, i2));
      } catch (MissingPackageException exception) {
        ((LogRecord) ((LogRecord) AppDetailsHelper.logger.d()).k(exception).l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "convertParcelablesToAppDetails", 353, "AppDetailsHelper.kt")).v("Package details parse error");
      }
    }
    ImmutableList2 list = builder.g();
    list.getClass();
    return list;
  }

  /**
   * Package names of everything PackageManager reports installed, gathered and then passed through
   * msj.al.
   */
  private static Set installedPackageNames(Context context) {
    Iterable<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
    installedPackages.getClass();
    Collection<String> packageNames = new ArrayList<>(CoroutineUtils.Y(installedPackages, 10));
    for (PackageInfo packageInfo : installedPackages) {
      packageNames.add(packageInfo.packageName);
    }
    return msj.al(packageNames);
  }

  /**
   * Reports a package lookup. The record holds the account name as label and every requested
   * package; for each unavailable app, an entry adds its package and unavailabilityReason. The
   * record goes into a ClientEnvelope with value 2, case value 3 and success flag z, and is then
   * sent through dispatchPsr.
   */
  private static void logPackageEvent(String str, List list, boolean z, AndroidBackupClearcutLogger analyticsLogger, List list2) {
    MessageBuilder recordBuilder = ClientRecord.a.p();
    recordBuilder.s();
    ClientRecord record = (ClientRecord) recordBuilder.b;
    record.bitField |= 1;
    record.label = str;
    recordBuilder.s();
    ClientRecord record2 = (ClientRecord) recordBuilder.b;
    ShortNameProtobufList packages = record2.items;
    // Before appending, items is replaced by Message2.H's result when c() returns false; extras
    // below gets the same treatment.
    if (!packages.c()) {
      record2.items = Message2.H(packages);
    }
    ListAppender.f(list, record2.items);
    if (list2 != null && !list2.isEmpty()) {
      for (AppDetails packageInfoItem : (List<AppDetails>) list2) {
        MessageBuilder entryBuilder = ClientEntry.a.p();
        String appId = packageInfoItem.packageName;
        entryBuilder.s();
        ClientEntry entry = (ClientEntry) entryBuilder.b;
        appId.getClass();
        entry.b |= 1;
        entry.c = appId;
        int availability = packageInfoItem.unavailabilityReason;
        entryBuilder.s();
        ClientEntry entry2 = (ClientEntry) entryBuilder.b;
        entry2.b |= 2;
        entry2.d = availability;
        ClientEntry clientEntry = (ClientEntry) entryBuilder.p();
        recordBuilder.s();
        ClientRecord record3 = (ClientRecord) recordBuilder.b;
        clientEntry.getClass();
        ShortNameProtobufList entries = record3.extras;
        if (!entries.c()) {
          record3.extras = Message2.H(entries);
        }
        record3.extras.add(clientEntry);
      }
    }
    MessageBuilder envelopeBuilder = ClientEnvelope.a.p();
    envelopeBuilder.getClass();
    envelopeBuilder.s();
    ClientEnvelope clientEnvelope = (ClientEnvelope) envelopeBuilder.b;
    clientEnvelope.e = 2;
    clientEnvelope.b |= 1;
    ClientRecord clientRecord = (ClientRecord) recordBuilder.p();
    envelopeBuilder.s();
    ClientEnvelope clientEnvelope2 = (ClientEnvelope) envelopeBuilder.b;
    clientRecord.getClass();
    clientEnvelope2.d = clientRecord;
    clientEnvelope2.c = 3;
    envelopeBuilder.s();
    ClientEnvelope clientEnvelope3 = (ClientEnvelope) envelopeBuilder.b;
    clientEnvelope3.b |= 2;
    clientEnvelope3.f = z;
    Message2 message = (Message2) envelopeBuilder.p();
    message.getClass();
    dispatchPsr((ClientEnvelope) message, analyticsLogger);
  }

  /**
   * data2 is fixed at 3 for every row built here, and str goes into data1 unchanged.
   */
  private static ContentProviderOperation.Builder contactEventBuilder(String str) {
    ContentProviderOperation.Builder builder;
    builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/contact_event").withValue("data2", 3).withValue("data1", str);
    builder.getClass();
    return builder;
  }

  /**
   * The note text goes into data1 as given, even when empty.
   */
  private static ContentProviderOperation.Builder noteBuilder(String data) {
    ContentProviderOperation.Builder builder;
    builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/note").withValue("data1", data);
    builder.getClass();
    return builder;
  }

  /**
   * The type is always written; every text field, label included, is written only when non-empty.
   */
  private static ContentProviderOperation.Builder organizationBuilder(OrganizationDetails organizationEntry) {
    ContentProviderOperation.Builder organizationBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
    organizationBuilder.withValue("mimetype", "vnd.android.cursor.item/organization");
    organizationBuilder.withValue("data2", organizationEntry.type);
    organizationBuilder.getClass();
    String string2 = organizationEntry.label;
    string2.getClass();
    putIfNotEmpty(organizationBuilder, "data3", string2);
    String string3 = organizationEntry.company;
    string3.getClass();
    putIfNotEmpty(organizationBuilder, "data1", string3);
    String string4 = organizationEntry.title;
    string4.getClass();
    putIfNotEmpty(organizationBuilder, "data4", string4);
    String string5 = organizationEntry.department;
    string5.getClass();
    putIfNotEmpty(organizationBuilder, "data5", string5);
    String string6 = organizationEntry.jobDescription;
    string6.getClass();
    putIfNotEmpty(organizationBuilder, "data6", string6);
    String string7 = organizationEntry.symbol;
    string7.getClass();
    putIfNotEmpty(organizationBuilder, "data7", string7);
    String string8 = organizationEntry.officeLocation;
    string8.getClass();
    putIfNotEmpty(organizationBuilder, "data9", string8);
    String string9 = organizationEntry.phoneticName;
    string9.getClass();
    putIfNotEmpty(organizationBuilder, "data8", string9);
    String string10 = organizationEntry.phoneticNameStyle;
    string10.getClass();
    putIfNotEmpty(organizationBuilder, "data10", string10);
    return organizationBuilder;
  }

  /**
   * Empty strings write nothing, so the column keeps its provider default; a null value throws
   * NullPointerException from length().
   */
  private static void putIfNotEmpty(ContentProviderOperation.Builder builder, String str, String str1) {
    if (str1.length() > 0) {
      builder.withValue(str, str1);
    }
  }

  /**
   * Only true is written, as 1; false leaves the column unset.
   */
  private static void putBool(ContentProviderOperation.Builder builder, String str, boolean z) {
    if (z) {
      builder.withValue(str, 1);
    }
  }

  /**
   * Email row: address and type always, the label only when non-empty, and is_primary only when
   * superPrimary is true.
   */
  private static ContentProviderOperation.Builder emailBuilder(EmailEntry emailEntry) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/email_v2").withValue("data1", emailEntry.address).withValue("data2", emailEntry.type);
    builder.getClass();
    String label = emailEntry.label;
    label.getClass();
    Preconditions.putIfNotEmpty(builder, "data3", label);
    Preconditions.putBool(builder, "is_primary", emailEntry.superPrimary);
    return builder;
  }

  /**
   * Event row: type and value always, the label only when non-empty.
   */
  private static ContentProviderOperation.Builder eventBuilder(ContactDate eventEntry) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/contact_event").withValue("data2", eventEntry.type).withValue("data1", eventEntry.value);
    builder.getClass();
    String label = eventEntry.label;
    label.getClass();
    Preconditions.putIfNotEmpty(builder, "data3", label);
    return builder;
  }

  /**
   * protocol is always written; customProtocol only when non-empty.
   */
  private static ContentProviderOperation.Builder imBuilder(ImEntry imEntry) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/im").withValue("data1", imEntry.address).withValue("data2", imEntry.type);
    builder.getClass();
    String label = imEntry.label;
    label.getClass();
    Preconditions.putIfNotEmpty(builder, "data3", label);
    ContentProviderOperation.Builder protocolBuilder = builder.withValue("data5", imEntry.protocol);
    protocolBuilder.getClass();
    String customProtocol = imEntry.customProtocol;
    customProtocol.getClass();
    Preconditions.putIfNotEmpty(protocolBuilder, "data6", customProtocol);
    return protocolBuilder;
  }

  /**
   * z writes both primary flags or neither.
   */
  private static ContentProviderOperation.Builder nicknameBuilder(NameDetails nicknameEntry, boolean z) {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("mimetype", "vnd.android.cursor.item/nickname").withValue("data1", nicknameEntry.name).withValue("data2", nicknameEntry.type);
    builder.getClass();
    String label = nicknameEntry.label;
    label.getClass();
    Preconditions.putIfNotEmpty(builder, "data3", label);
    Preconditions.putBool(builder, "is_super_primary", z);
    Preconditions.putBool(builder, "is_primary", z);
    return builder;
  }

  /**
   * Wraps the active network's capabilities, empty when the manager returns null for them.
   */
  private static Optional activeNetworkCapabilities(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
    return Optional.ofNullable(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
  }

  /**
   * doFinal processes the held-back chunk; its failures become IosBackupException.
   */
  private static byte[] decryptLastChunk(Cipher cipher, byte[] buffer, int length) throws IosBackupException {
    try {
      return cipher.doFinal(buffer, 0, length);
    } catch (IllegalBlockSizeException | BadPaddingException e) {
      throw new IosBackupException("Failed to decrypt last chunk", e);
    }
  }

  /**
   * Maps each element to a long through ResultMapper with mode 10 and sums the results; an empty
   * stream gives 0.
   */
  public static long sumSizes(Stream stream) {
    ResultMapper mapper = new ResultMapper(10);
    return stream.mapToLong(new LongFunctionAdapter(mapper)).sum();
  }

  /**
   * Keeps every key in map order but sets its value to selected and not excluded; a null map
   * returns null. Example: {A(excluded)=true, B=true, C=false} gives {A=false, B=true, C=false}.
   */
  public static ImmutableMap excludeSkippedApps(ImmutableMap choices) {
    ImmutableMap result;
    if (choices != null) {
      Map map = new LinkedHashMap(CoroutineUtils.D(choices.size()));
      for (Map.Entry entry : (Set<Map.Entry>) choices.entrySet()) {
        Object key = entry.getKey();
        Object appKey = entry.getKey();
        appKey.getClass();
        AppDetails app = (AppDetails) appKey;
        Object value = entry.getValue();
        value.getClass();
        boolean selected = (Boolean) value;
        map.put(key, !app.excluded & selected);
      }
      result = ImmutableMap.copyOf(map);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Starts every account with an empty list, so accounts without apps still appear. Apps whose
   * label is not one of the accounts are logged and left out. A repeated account in the array
   * keeps only the last list put for it.
   */
  public static HashMap groupByAccount(Account[] accounts, Collection apps) {
    HashMap map = new HashMap(accounts.length);
    for (int i = 0; i < accounts.length; i++) {
      map.put(accounts[i], new ArrayList());
    }
    for (AppDetails app : (Collection<AppDetails>) apps) {
      if (map.containsKey(app.label)) {
        List list = (List) map.get(app.label);
        if (list != null) {
          list.add(app);
        }
        continue;
      }
      ((LogRecord) AppDetailsHelper.logger.d().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "filterAppDetailsByAccount", 581, "AppDetailsHelper.kt")).J("Unknown account associated with the app: %s, %s", app.packageName, app.label);
    }
    return map;
  }

  /**
   * excluded wins over required, so an app marked both ends up false; other apps keep their value.
   * Null in gives null out. Example: {A(required)=false, B(excluded, required)=true} gives
   * {A=true, B=false}.
   */
  public static ImmutableMap applyRequiredSelections(ImmutableMap choices) {
    ImmutableMap result;
    if (choices != null) {
      Map map = new LinkedHashMap(CoroutineUtils.D(choices.size()));
      for (Map.Entry entry : (Set<Map.Entry>) choices.entrySet()) {
        Object key = entry.getKey();
        Object appKey = entry.getKey();
        appKey.getClass();
        AppDetails app = (AppDetails) appKey;
        Object value = entry.getValue();
        value.getClass();
        boolean selected = (Boolean) value;
        if (app.excluded) {
          selected = false;
        } else if (app.required) {
          selected = true;
        }
        map.put(key, selected);
      }
      result = ImmutableMap.copyOf(map);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Keeps apps whose package name is not in packageNames, in their original order.
   */
  public static ImmutableList2 excludePackages(List apps, Set packageNames) {
    apps.getClass();
    packageNames.getClass();
    Collection collection = new ArrayList();
    Iterator iterator = apps.iterator();
    while (iterator.hasNext()) {
      Object app = iterator.next();
      if (!packageNames.contains(((AppDetails) app).packageName)) {
        collection.add(app);
      }
    }
    return ImmutableList2.o(collection);
  }

  /**
   * A lazy filtered stream; the RemovalPredicate with mode 3 runs only when a terminal operation
   * such as count in countItems pulls elements.
   */
  public static Stream filterItems(Collection collection) {
    Stream stream = Collection$_EL.stream(collection);
    ResultMapper mapper = new ResultMapper(11);
    Stream filtered = stream.filter(new RemovalPredicate(mapper, 3));
    filtered.getClass();
    return filtered;
  }

  /**
   * Streams the map's keys that pass a RemovalPredicate built around MapKeyPredicate over the same
   * map, lazily like filterItems.
   */
  public static Stream streamKeys(Map map) {
    Stream name = Collection$_EL.stream(map.keySet());
    MapKeyPredicate keyMapper = new MapKeyPredicate(map, 14);
    Stream filtered = name.filter(new RemovalPredicate(keyMapper, 2));
    filtered.getClass();
    return filtered;
  }

  /**
   * Wraps the envelope into a BackupEvent2 from newBackupEventBuilder, sets bit 0x20000 of
   * bitField2, and logs it with code 81. A null logger drops the event without error.
   */
  public static void dispatchPsr(ClientEnvelope envelope, AndroidBackupClearcutLogger analyticsLogger) {
    MessageBuilder builder = Preconditions.newBackupEventBuilder();
    builder.s();
    BackupEvent2 backupEvent2 = (BackupEvent2) builder.b;
    BackupEvent2 defaultEvent = BackupEvent2.a;
    backupEvent2.clientEnvelope = envelope;
    backupEvent2.bitField2 |= 0x20000;
    Message2 message = (Message2) builder.p();
    message.getClass();
    BackupEvent2 event = (BackupEvent2) message;
    if (analyticsLogger != null) {
      analyticsLogger.logEvent(event, 81);
    }
  }

  /**
   * Valid means non-null with a document_groups array. When invalid, the reason is stored in
   * AppDetailsHelper's static lastFailureReason and lastFailureDetail; a valid bundle leaves them
   * as they were.
   */
  public static boolean isPlayBundleValid(Bundle bundle) {
    boolean z;
    if (bundle == null) {
      AppDetailsHelper.lastFailureReason = "Null bundle returned from Play";
      AppDetailsHelper.lastFailureDetail = "Null bundle returned from Play store. AIDL might be out of sync.";
    } else if (bundle.getParcelableArray("document_groups") == null) {
      ((LogRecord) AppDetailsHelper.logger.e().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "sanityCheckPlayBundle", 754, "AppDetailsHelper.kt")).v("Null document groups returned. No packages were found or Play is in bad state.");
      AppDetailsHelper.lastFailureReason = "Null document groups returned";
      AppDetailsHelper.lastFailureDetail = "Null document groups returned. No packages were found or Play is in bad state.";
    } else {
      z = true;
      return z;
    }
    z = false;
    return z;
  }

  /**
   * Gives each app without a group title one. Apps not listedFirst get one title and a groupId one
   * past the largest groupId in the list; listedFirst apps get another title and keep their
   * groupId. Example: a largest groupId of 3 gives new group 4, and an empty list gives a base of
   * 0.
   */
  public static void assignDisplayOrder(Context context, List list) {
    list.getClass();
    Integer maxOrder = null;
    Iterator iterator = list.iterator();
    if (iterator.hasNext()) {
      maxOrder = ((AppDetails) iterator.next()).groupId;
      while (iterator.hasNext()) {
        Integer order = ((AppDetails) iterator.next()).groupId;
        if (maxOrder.compareTo(order) < 0) {
          maxOrder = order;
        }
      }
    }
    int i = maxOrder != null ? maxOrder.intValue() : 0;
    for (AppDetails packageInfoItem : (List<AppDetails>) list) {
      if (packageInfoItem.groupTitle == null) {
        if (!packageInfoItem.listedFirst) {
          packageInfoItem.groupTitle = context.getResources().getString(2132017205);
          packageInfoItem.groupId = Integer.valueOf(i + 1);
        } else {
          packageInfoItem.groupTitle = context.getResources().getString(2132017204);
        }
      }
    }
  }

  /**
   * Splits the service bundle into available apps, in group order, and unrestorable apps.
   * Unrestorable documents are converted without an account or group, with mode 2, and each is
   * logged with its reason. groupIndex counts every group, even one without documents, so with
   * groups [empty, B] B's apps get index 1.
   */
  public static FetchAppsResult parseDocumentGroups(Bundle bundle, Account account, int i) {
    ImmutableList unrestorable;
    ListBuilder appsBuilder = new ListBuilder(4);
    Parcelable[] parcelableArray = bundle.getParcelableArray("unrestorable_document_groups");
    if (parcelableArray == null) {
      ((LogRecord) AppDetailsHelper.logger.c().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "dumpUnrestorableDocuments", 475, "AppDetailsHelper.kt")).v("unrestorableDocumentGroups=null");
      unrestorable = ImmutableList.of();
      unrestorable.getClass();
    } else {
      ListBuilder unrestorableBuilder = new ListBuilder(4);
      for (Parcelable parcelable : parcelableArray) {
        parcelable.getClass();
        Parcelable[] documents = ((Bundle) parcelable).getParcelableArray("documents");
        if (documents == null) {
          ((LogRecord) AppDetailsHelper.logger.c().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "dumpUnrestorableDocuments", 484, "AppDetailsHelper.kt")).v("unrestorablePackages=null");
        } else {
          Iterator iterator = convertParcelables(documents, null, null, 0, 2).listIterator(0);
          iterator.getClass();
          while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            AppDetails packageInfoItem = (AppDetails) next;
            ((LogRecord) AppDetailsHelper.logger.c().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "dumpUnrestorableDocuments", 499, "AppDetailsHelper.kt")).H("App %s is unavailable with reason %d", packageInfoItem.packageName, packageInfoItem.unavailabilityReason);
            unrestorableBuilder.h(packageInfoItem);
          }
        }
      }
      unrestorable = unrestorableBuilder.g();
      unrestorable.getClass();
    }
    Parcelable[] groups = bundle.getParcelableArray("document_groups");
    FetchAppsResult result;
    if (groups != null) {
      int groupIndex = 0;
      for (Parcelable parcelable : groups) {
        parcelable.getClass();
        Bundle group = (Bundle) parcelable;
        String string = group.getString("title");
        Parcelable[] documents = group.getParcelableArray("documents");
        if (documents == null) {
          ((LogRecord) AppDetailsHelper.logger.c().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "convertPlayBundleToAppDetailsWithGroups", 536, "AppDetailsHelper.kt")).v("0 documents in document group");
        } else {
          ImmutableList2 apps = convertParcelables(documents, account, string, groupIndex, i);
          ((LogRecord) AppDetailsHelper.logger.c().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "convertPlayBundleToAppDetailsWithGroups", 548, "AppDetailsHelper.kt")).P("%d documents in document group %s: %s", documents.length, string, CoroutineUtils.joinToString(apps, ",", null, null, new ResultMapper(9), 30));
          appsBuilder.j(apps);
        }
        groupIndex++;
      }
      result = new FetchAppsResult(java.util.Objects.requireNonNull(appsBuilder.g()), unrestorable);
    } else {
      ((LogRecord) AppDetailsHelper.logger.e().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "convertPlayBundleToAppDetailsWithGroups", 525, "AppDetailsHelper.kt")).v("Null document groups returned. No packages were found or AIDL might be out of sync.");
      // A missing document_groups still returns the unrestorable list, paired with no available
      // apps.
      result = new FetchAppsResult(java.util.Objects.requireNonNull(appsBuilder.g()), unrestorable);
    }
    return result;
  }

  /**
   * Counts the elements that pass filterItems' predicate.
   */
  public static int countItems(Collection collection) {
    collection.getClass();
    return (int) filterItems(collection).count();
  }

  /**
   * Same envelope pattern as logPackageEvent, with a ProgressEvent: the account name,
   * durationMillis in timestampMs, and one entry per listed app, under value 1 and case value 2.
   * On failure, errorReason and exceptionType are added only when their flags are on, and each
   * must then be non-null.
   */
  public static void logPsnEvent(String accountName, long durationMillis, boolean success, String errorReason, String exceptionType, AndroidBackupClearcutLogger analyticsLogger, List list) {
    MessageBuilder eventBuilder = ProgressEvent.a.p();
    eventBuilder.s();
    ProgressEvent event = (ProgressEvent) eventBuilder.b;
    event.bitField |= 1;
    event.message = accountName;
    eventBuilder.s();
    ProgressEvent event2 = (ProgressEvent) eventBuilder.b;
    event2.bitField |= 2;
    event2.timestampMs = durationMillis;
    if (list != null && !list.isEmpty()) {
      for (AppDetails packageInfoItem : (List<AppDetails>) list) {
        MessageBuilder entryBuilder = ClientEntry.a.p();
        String appStorePackageId = packageInfoItem.packageName;
        entryBuilder.s();
        ClientEntry entry = (ClientEntry) entryBuilder.b;
        appStorePackageId.getClass();
        entry.b |= 1;
        entry.c = appStorePackageId;
        int restorableReason = packageInfoItem.unavailabilityReason;
        entryBuilder.s();
        ClientEntry entry2 = (ClientEntry) entryBuilder.b;
        entry2.b |= 2;
        entry2.d = restorableReason;
        ClientEntry clientEntry = (ClientEntry) entryBuilder.p();
        eventBuilder.s();
        ProgressEvent event3 = (ProgressEvent) eventBuilder.b;
        clientEntry.getClass();
        ShortNameProtobufList entries = event3.items;
        if (!entries.c()) {
          event3.items = Message2.H(entries);
        }
        event3.items.add(clientEntry);
      }
    }
    MessageBuilder envelopeBuilder = ClientEnvelope.a.p();
    envelopeBuilder.getClass();
    envelopeBuilder.s();
    ClientEnvelope envelope = (ClientEnvelope) envelopeBuilder.b;
    envelope.e = 1;
    envelope.b |= 1;
    ProgressEvent progressEvent = (ProgressEvent) eventBuilder.p();
    envelopeBuilder.s();
    ClientEnvelope envelope2 = (ClientEnvelope) envelopeBuilder.b;
    progressEvent.getClass();
    envelope2.d = progressEvent;
    envelope2.c = 2;
    envelopeBuilder.s();
    ClientEnvelope envelope3 = (ClientEnvelope) envelopeBuilder.b;
    envelope3.b |= 2;
    envelope3.f = success;
    if (!success) {
      FlagRegistry registry = FlagRegistry.a;
      if (registry.cn().f()) {
        envelopeBuilder.s();
        ClientEnvelope envelope4 = (ClientEnvelope) envelopeBuilder.b;
        errorReason.getClass();
        envelope4.b |= 4;
        envelope4.g = errorReason;
      }
      if (registry.cn().g()) {
        envelopeBuilder.s();
        ClientEnvelope envelope5 = (ClientEnvelope) envelopeBuilder.b;
        exceptionType.getClass();
        envelope5.b |= 8;
        envelope5.h = exceptionType;
      }
    }
    Message2 message = (Message2) envelopeBuilder.p();
    message.getClass();
    Preconditions.dispatchPsr((ClientEnvelope) message, analyticsLogger);
  }

  /**
   * Works on a shallow copy, so the AppDetails objects themselves are changed. Installed apps get
   * installationFlag. An installed app not in the allowed preinstalled list is excluded when
   * required and only logged when not.
   */
  public static List markPreinstalled(Context context, List list) {
    List arrayList = new ArrayList(list);
    Set installed = installedPackageNames(context);
    for (AppDetails packageInfoItem : (List<AppDetails>) arrayList) {
      if (installed.contains(packageInfoItem.packageName)) {
        packageInfoItem.installationFlag = true;
        if (!PreinstalledAppsHolder.getPreinstalledApps().allowedPackages.contains(packageInfoItem.packageName)) {
          if (packageInfoItem.required) {
            packageInfoItem.excluded = true;
          } else {
            ((LogRecord) AppDetailsHelper.logger.e().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "setPreInstalledApps", 834, "AppDetailsHelper.kt")).y("Package %s is preinstalled but not required, will not skip it", packageInfoItem.packageName);
          }
        }
      }
    }
    return arrayList;
  }

  /**
   * Required apps that are installed get one title and a groupId one past the current largest.
   * Required apps not installed get another title and keep their group. Example: a largest groupId
   * of 5 gives 6.
   */
  public static ImmutableList2 filterSuggested(Context context, List list) {
    list.getClass();
    List arrayList = new ArrayList(list);
    Set installed = installedPackageNames(context);
    Integer maxOrder = null;
    Iterator iterator = list.iterator();
    if (iterator.hasNext()) {
      maxOrder = ((AppDetails) iterator.next()).groupId;
      while (iterator.hasNext()) {
        Integer order = ((AppDetails) iterator.next()).groupId;
        if (maxOrder.compareTo(order) < 0) {
          maxOrder = order;
        }
      }
    }
    int i = maxOrder != null ? maxOrder.intValue() : 0;
    for (AppDetails packageInfoItem : (List<AppDetails>) arrayList) {
      if (packageInfoItem.required) {
        if (installed.contains(packageInfoItem.packageName)) {
          packageInfoItem.groupTitle = context.getResources().getString(2132017201);
          packageInfoItem.groupId = Integer.valueOf(i + 1);
        } else {
          packageInfoItem.groupTitle = context.getResources().getString(2132017202);
        }
      }
    }
    return ImmutableList2.o(arrayList);
  }

  /**
   * Counts map keys that pass filterItems' predicate.
   */
  public static int countKeys(Map m) {
    m.getClass();
    return countItems(m.keySet());
  }

  /**
   * With the setting on, returns a ShutdownState over the storage component's holder; otherwise
   * returns a MonolithExecutor built with 3 and 9.
   */
  public static ExecutorService newExecutor(Context context) {
    ExecutorService service;
    if (SettingsRegistry.a.cn().n()) {
      PzrHolder holder = getStorageComponents(context).i();
      service = new ShutdownState(holder);
    } else {
      service = new MonolithExecutor(3, 9);
    }
    return service;
  }

  /**
   * Decides by whether the thread name starts with the executor's thread name. Any other executor
   * type throws UnsupportedOperationException, so assertMonolithThread should only be given a
   * MonolithExecutorType.
   */
  public static boolean isOnMonolithThread(ExecutorService executorService) {
    if (executorService instanceof MonolithExecutorType) {
      return Thread.currentThread().getName().startsWith(
          ((ThreadPoolExecutorBase) executorService).getThreadName());
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Compares loopers, so a background thread with its own looper still counts as not main.
   */
  public static boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }

  /**
   * Uses the application context, so the component is looked up the same way from any activity or
   * service.
   */
  public static StorageProvider getStorageComponents(Context context) {
    context.getClass();
    Context applicationContext = context.getApplicationContext();
    applicationContext.getClass();
    return ContextUtils.k(applicationContext, StorageProvider.class);
  }

  /**
   * Wraps the two descriptors from ParcelFileDescriptor.createPipe, read end first and write end
   * second.
   */
  public static PipeEnds createPipe() throws IOException {
    return new PipeEnds(ParcelFileDescriptor.createPipe());
  }

  public static void assertMonolithThread(ExecutorService executorService) {
    msj.aS(isOnMonolithThread(executorService));
  }

  /**
   * Calls supplier until it returns a usable bundle or retries drops below 0, then returns null. A
   * RemoteException or a bundle with an error entry sleeps the normal delay and retries with one
   * fewer. An invalid bundle retries with its own delay only when that delay is not negative, and
   * otherwise returns null at once. Example: retries 2 allows three calls.
   */
  public final Bundle retryPlayCall(BundleSupplier supplier, int retries) {
    String fallback = "Reason unknown";
    Bundle result = null;
    if (retries >= 0) {
      Bundle bundle;
      try {
        bundle = supplier.getBundle();
      } catch (RemoteException e) {
        int remaining = retries - 1;
        ((LogRecord) ((LogRecord) AppDetailsHelper.logger.e()).k(e).l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "retryPlayCall", 428, "AppDetailsHelper.kt")).v("RemoteException when calling Play; retrying.");
        String simpleName = e.getClass().getSimpleName();
        simpleName.getClass();
        AppDetailsHelper.lastFailureReason = simpleName;
        String message = e.getMessage();
        AppDetailsHelper.lastFailureDetail = message != null ? message : fallback;
        SystemClock.sleep(BackupRestoreConfigs.getSleepBetweenPlayRetriesMs());
        return retryPlayCall(supplier, remaining);
      }
      // isPlayBundleValid has already stored a failure reason whenever it returns false.
      if (!isPlayBundleValid(bundle)) {
        if (BackupRestoreConfigs.getSleepBetweenPlayRetriesForInvalidBundleMs() >= 0L) {
          ((LogRecord) AppDetailsHelper.logger.e().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "retryPlayCall", 443, "AppDetailsHelper.kt")).v("Play bundle didn't pass validation, retrying");
          SystemClock.sleep(BackupRestoreConfigs.getSleepBetweenPlayRetriesForInvalidBundleMs());
          return retryPlayCall(supplier, retries - 1);
        }
      } else {
        if (bundle != null) {
          // A valid bundle can still carry an error entry; its reason and exception_type replace
          // the static failure fields before the retry.
          Bundle error = bundle.getBundle("error");
          if (error != null) {
            int remaining = retries - 1;
            String reason = error.getString("reason");
            AppDetailsHelper.lastFailureDetail = reason == null ? "Reason unknown" : reason;
            String exceptionType = error.getString("exception_type");
            AppDetailsHelper.lastFailureReason = exceptionType != null ? exceptionType : fallback;
            ((LogRecord) AppDetailsHelper.logger.d().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "retryPlayCall", 456, "AppDetailsHelper.kt")).J("Cannot get apps from Play store. Error reason = %s, exception = %s.", AppDetailsHelper.lastFailureDetail, AppDetailsHelper.lastFailureReason);
            SystemClock.sleep(BackupRestoreConfigs.getSleepBetweenPlayRetriesMs());
            return retryPlayCall(supplier, remaining);
          }
        }
        result = bundle;
      }
    } else {
      ((LogRecord) AppDetailsHelper.logger.d().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "retryPlayCall", 420, "AppDetailsHelper.kt")).v("Done retrying call.");
    }
    return result;
  }

  /**
   * Splits the packages into batches when the flag gives a size above 0 and below the package
   * count, fetching each batch separately and joining the results in order. Example: 120 packages
   * with batch size 50 fetch 0–50, 50–100 and 100–120. Otherwise a single call covers all of them.
   */
  public final ImmutableList2 getPackagesDetails(Context context, Account account, Collection packageNames, AndroidBackupClearcutLogger analyticsLogger, boolean useSetupService, PlaySetupServiceClient client, ScheduledExecutorService executor) throws InterruptedException {
    account.getClass();
    client.getClass();
    executor.getClass();
    ((LogRecord) AppDetailsHelper.logger.c().l("com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion", "getPackagesDetails", 295, "AppDetailsHelper.kt")).w("getPackagesDetails with %d packages", packageNames.size());
    int start = 0;
    String[] packages = (String[]) packageNames.toArray(new String[0]);
    int batchSize = (int) BatchSizeFlags.a.cn().a();
    ImmutableList2 result;
    if (batchSize > 0 && batchSize < packageNames.size()) {
      ListBuilder builder = new ListBuilder(4);
      int end;
      for (; start < packageNames.size(); start = end) {
        int size = packageNames.size();
        end = start + batchSize;
        // Math.min keeps the last batch inside the array, and each batch gets the full retry count
        // on its own.
        builder.j(fetchDocuments(context, account, ArraysKt.copyOfRange(packages, start, Math.min(end, size)), (int) BackupRestoreConfigs.getPackagesForDeviceRetryCalls(), analyticsLogger, useSetupService, client, executor));
      }
      result = builder.g();
      result.getClass();
    } else {
      result = fetchDocuments(context, account, packages, (int) BackupRestoreConfigs.getPackagesForDeviceRetryCalls(), analyticsLogger, useSetupService, client, executor);
    }
    return result;
  }

  public Preconditions(byte[] bytes) {
  }

  public Preconditions(char[] chars) {
  }

  public Preconditions(int[] ints) {
  }

  public Preconditions(int value) {
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no check happens at runtime and the original
    // throwable propagates as it is. The method never returns; the RuntimeException return type
    // only lets callers write throw before the call.
    throw (T) thrown;
  }

    /** Builds the message that the builder holds (build() throws when a required field is unset). */
    public static <T> T buildChecked(MessageBuilder<?> builder) {
        return (T) builder.build();
    }
}
