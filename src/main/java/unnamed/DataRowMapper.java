/*
 * Converts one input object into a typed value, picking the conversion from the kind fixed at
 * construction; the public constants are one shared instance per kind from 0 to 20. Kinds 2
 * through 19 read the current row of a ReadOnlyCursor's cursor. They fetch named columns through
 * CursorColumns and then either build a message through a builder or construct a plain holder.
 * Kinds 0 and 20 return the input cast to IBinder, and kind 1 lists the children of a ViewGroup.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.database.Cursor;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;

import java.time.Instant;
import j$.util.DesugarCollections;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DataRowMapper implements ObjectFunction {

  /**
   * Kind 20 has no case of its own, so apply reaches the default branch, which casts to IBinder
   * exactly like kind 0.
   */
  public static final DataRowMapper SECOND_BINDER_CAST = new DataRowMapper(20);
  public static final DataRowMapper RECORDING_FILE = new DataRowMapper(19);
  public static final DataRowMapper ALBUM = new DataRowMapper(18);
  public static final DataRowMapper GRID_POSITION = new DataRowMapper(17);
  public static final DataRowMapper WEBSITE = new DataRowMapper(16);
  public static final DataRowMapper POSTAL_ADDRESS = new DataRowMapper(15);
  public static final DataRowMapper STRUCTURED_NAME_DATA = new DataRowMapper(14);
  public static final DataRowMapper PHONE = new DataRowMapper(13);
  public static final DataRowMapper RAW_CONTACT = new DataRowMapper(12);
  public static final DataRowMapper PHOTO_ID = new DataRowMapper(11);
  public static final DataRowMapper LABEL = new DataRowMapper(10);
  public static final DataRowMapper ORGANIZATION = new DataRowMapper(9);
  public static final DataRowMapper NOTE = new DataRowMapper(8);
  public static final DataRowMapper STRUCTURED_NAME = new DataRowMapper(7);
  public static final DataRowMapper EVENT = new DataRowMapper(6);
  public static final DataRowMapper NICKNAME = new DataRowMapper(5);
  public static final DataRowMapper STRING_VALUE = new DataRowMapper(4);
  public static final DataRowMapper SECOND_CALL_LOG_ENTRY = new DataRowMapper(3);
  public static final DataRowMapper CALL_LOG_ENTRY = new DataRowMapper(2);
  public static final DataRowMapper VIEW_GROUP_CHILDREN = new DataRowMapper(1);
  public static final DataRowMapper BINDER_CAST = new DataRowMapper(0);

  /**
   * Selects the branch in apply; only 0 to 19 have cases, and any other value takes the default
   * branch.
   */
  private final int kind;

  public DataRowMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {

    // Each branch casts input to the type it expects, so passing the wrong kind of object throws
    // ClassCastException.
    switch (kind) {
      case 0:
        return (IBinder) input;
      case 1: {
        View view = (View) input;
        // A View that is not a ViewGroup yields null rather than an empty list.
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        return group != null ? new ViewGroupChildren(group, 1).collect() : null;
      }
      // Kinds 2 and 3 share one conversion: the row is parsed into call-log details, which are
      // logged before being returned.
      case 2:
      case 3: {
        CalendarEventDetails callLog = MigrationDataUtil.cursorToCallLog(((ReadOnlyCursor) input).cursor);
        MigrationDataUtil.logCallLogDetails(callLog);
        return callLog;
      }
      case 4: {
        Cursor self = ((ReadOnlyCursor) input).cursor;
        return CursorColumns.getString(self, "");
      }
      case 5: {
        Cursor cursor = ((ReadOnlyCursor) input).cursor;
        String data1 = CursorColumns.getStringOrNull(cursor, "data1");
        Integer data2 = CursorColumns.getIntOrNull(cursor, "data2");
        String data3 = CursorColumns.getStringOrNull(cursor, "data3");
        // Combines the integer data2 and string data3 columns into one type value; a null result
        // leaves the builder's type field unset.
        ValueWrapper2 vcard = ExporterContactTypeMapper.mapTypeWithConverter7(data2, data3);
        MessageBuilder builder = ItemReference.DEFAULT_INSTANCE.newBuilder();
        // Setters run only for columns that are not null, so a missing value leaves its field
        // unset instead of storing null; the same guard recurs in the branches below.
        if (data1 != null) FlowFactories.setNickname(data1, builder);
        if (vcard != null) {
          FlowFactories.setNicknameValue(vcard, builder);
        }
        ItemReference nick = FlowFactories.buildNickname(builder);
        return nick;
      }
      case 6: {
        Cursor eventCursor = ((ReadOnlyCursor) input).cursor;
        String type = CursorColumns.getStringOrNull(eventCursor, "data1");
        Integer data2 = CursorColumns.getIntOrNull(eventCursor, "data2");
        String formatted = CursorColumns.getStringOrNull(eventCursor, "data3");
        // Unlike most branches this one uses no builder and passes the three raw column values,
        // nulls included, straight to EventInfo.
        EventInfo eventInfo = new EventInfo(type, data2, formatted);
        return eventInfo;
      }
      case 7: {
        Cursor cursor = ((ReadOnlyCursor) input).cursor;
        String data1 = CursorColumns.getStringOrNull(cursor, "data1");
        Integer data2 = CursorColumns.getIntOrNull(cursor, "data2");
        // Keeps only data1 and data2 as read, without converting data2 into a type value as the
        // nickname branch does.
        StructuredName name = new StructuredName(data1, data2);
        return name;
      }
      case 8: {
        Cursor noteCursor = ((ReadOnlyCursor) input).cursor;
        String noteText = CursorColumns.getStringOrNull(noteCursor, "data1");
        // A null note text is kept, so NoteData may wrap null.
        return new NoteData(noteText);
      }
      case 9: {
        Cursor orgCursor = ((ReadOnlyCursor) input).cursor;
        String company = CursorColumns.getStringOrNull(orgCursor, "data1");
        // Organization fields come from data1, data4, data5 and data8, and the built message is
        // wrapped in OrganizationData rather than returned bare as in the nickname branch.
        String title = CursorColumns.getStringOrNull(orgCursor, "data4");
        String dept = CursorColumns.getStringOrNull(orgCursor, "data5");
        String phonetic = CursorColumns.getStringOrNull(orgCursor, "data8");
        MessageBuilder orgBuilder = Credentials.DEFAULT_INSTANCE.newBuilder();
        if (company != null) FlowFactories.setOrgCompany(company, orgBuilder);
        if (title != null) FlowFactories.setOrgTitle(title, orgBuilder);
        if (dept != null) FlowFactories.setOrgDepartment(dept, orgBuilder);
        if (phonetic != null) FlowFactories.setOrgPhonetic(phonetic, orgBuilder);
        Credentials org = FlowFactories.buildOrganization(orgBuilder);
        return new OrganizationData(org);
      }
      case 10: {
        Cursor labelCursor = ((ReadOnlyCursor) input).cursor;
        String data1 = CursorColumns.getStringOrNull(labelCursor, "data1");
        Integer data2 = CursorColumns.getIntOrNull(labelCursor, "data2");
        String data3 = CursorColumns.getStringOrNull(labelCursor, "data3");
        // Same pattern as the nickname branch, using the label converter and the ItemLabel
        // builder.
        ValueWrapper2 label = ExporterContactTypeMapper.mapTypeWithConverter11(data2, data3);
        MessageBuilder labelBuilder = ItemLabel.DEFAULT_INSTANCE.newBuilder();
        if (data1 != null) FlowFactories.setLabelText(data1, labelBuilder);
        if (label != null) {
          FlowFactories.setLabelMeta(label, labelBuilder);
        }
        ItemLabel postal = FlowFactories.buildLabel(labelBuilder);
        return postal;
      }
      case 11: {
        Cursor cursor3 = ((ReadOnlyCursor) input).cursor;
        Long rawId = CursorColumns.getLongOrNull(cursor3, "");
        // A null id becomes -1 so PhotoIdInfo receives a primitive long, while photo_file_id stays
        // nullable and is passed through as read.
        long rawContactId = rawId != null ? rawId : -1L;
        Long photoFileId = CursorColumns.getLongOrNull(cursor3, "photo_file_id");
        return new PhotoIdInfo(rawContactId, photoFileId);
      }
      case 12: {
        Cursor cursor2 = ((ReadOnlyCursor) input).cursor;
        String accountName = CursorColumns.getStringOrNull(cursor2, "account_name");
        String accountType = CursorColumns.getStringOrNull(cursor2, "account_type");
        String dataSet = CursorColumns.getStringOrNull(cursor2, "data_set");
        String sourceId = CursorColumns.getStringOrNull(cursor2, "sourceid");
        Integer starred = CursorColumns.getIntOrNull(cursor2, "starred");
        // Stays null unless the contact is starred.
        Boolean isStarred = null;
        // Only a value of exactly 1 gives TRUE; 0, 2 or a null column all leave null, never FALSE.
        if (starred != null && starred == 1) {
          isStarred = Boolean.TRUE;
        }
        MessageBuilder accountBuilder = AccountProfile.DEFAULT_INSTANCE.newBuilder();
        if (accountName != null) FlowFactories.setAccountName(accountName, accountBuilder);
        if (accountType != null) FlowFactories.setAccountType(accountType, accountBuilder);
        if (dataSet != null) FlowFactories.setAccountDataSet(dataSet, accountBuilder);
        AccountProfile profile = FlowFactories.buildAccount(accountBuilder);
        // Only the three account columns go into the profile; sourceid and the starred flag travel
        // beside it in RawContactsData.
        return new RawContactsData(profile, sourceId, isStarred);
      }
      case 13: {
        Cursor phoneCursor = ((ReadOnlyCursor) input).cursor;
        String data1 = CursorColumns.getStringOrNull(phoneCursor, "data1");
        Integer data2 = CursorColumns.getIntOrNull(phoneCursor, "data2");
        String data3 = CursorColumns.getStringOrNull(phoneCursor, "data3");
        ValueWrapper2 phoneType = ExporterContactTypeMapper.mapTypeWithConverter10(data2, data3);
        // Same pattern as the nickname branch, with the phone converter; the built ItemIdentifier
        // is returned bare.
        MessageBuilder phoneBuilder = ItemIdentifier.DEFAULT_INSTANCE.newBuilder();
        if (data1 != null) FlowFactories.setPhoneNumber(data1, phoneBuilder);
        if (phoneType != null) {
          FlowFactories.setPhoneType(phoneType, phoneBuilder);
        }
        ItemIdentifier phone = FlowFactories.buildPhone(phoneBuilder);
        return phone;
      }
      case 14: {
        Cursor nameCursor = ((ReadOnlyCursor) input).cursor;
        // Columns are read out of numeric order to match the constructor's argument order: middle
        // comes from data5 yet is the second argument, and family comes from data3 as the third.
        String given = CursorColumns.getStringOrNull(nameCursor, "data2");
        String middle = CursorColumns.getStringOrNull(nameCursor, "data5");
        String family = CursorColumns.getStringOrNull(nameCursor, "data3");
        String phoneticGiven = CursorColumns.getStringOrNull(nameCursor, "data7");
        String phoneticMiddle = CursorColumns.getStringOrNull(nameCursor, "data8");
        String phoneticFamily = CursorColumns.getStringOrNull(nameCursor, "data9");
        String prefix = CursorColumns.getStringOrNull(nameCursor, "data4");
        String suffix = CursorColumns.getStringOrNull(nameCursor, "data6");
        return new StructuredNameData(
            given, middle, family, phoneticGiven, phoneticMiddle, phoneticFamily, prefix, suffix);
      }
      case 15: {
        Cursor postalCursor = ((ReadOnlyCursor) input).cursor;
        // Street lines come from data4 and then data6, skipping nulls, so the list holds zero, one
        // or two entries in that order.
        List street = new ArrayList();

        String value = CursorColumns.getStringOrNull(postalCursor, "data4");
        if (value != null) street.add(value);
        value = CursorColumns.getStringOrNull(postalCursor, "data6");
        if (value != null) street.add(value);
        value = CursorColumns.getStringOrNull(postalCursor, "data7");
        String city = value;
        value = CursorColumns.getStringOrNull(postalCursor, "data8");
        String region = value;
        value = CursorColumns.getStringOrNull(postalCursor, "data9");
        String postalCode = value;
        value = CursorColumns.getStringOrNull(postalCursor, "data10");
        String country = value;
        Integer data2 = CursorColumns.getIntOrNull(postalCursor, "data2");
        String data3 = CursorColumns.getStringOrNull(postalCursor, "data3");
        ValueWrapper2 addressType = ExporterContactTypeMapper.mapTypeWithConverter9(data2, data3);
        String[] cols = StructuredPostalData.COLUMNS;
        MessageBuilder builder = ContentSelection.DEFAULT_INSTANCE.newBuilder();
        ProtoHelpers.wrapItems(builder);
        ProtoHelpers.addAllItems(street, builder);
        // City, region, postal code, country and the type value map to setName, setSummary,
        // setLabel, setSubtitle and setIcon, each set only when present; the street list is always
        // added, even when empty.
        if (city != null) {
          ProtoHelpers.setName(city, builder);
        }
        if (region != null) ProtoHelpers.setSummary(region, builder);
        if (postalCode != null) ProtoHelpers.setLabel(postalCode, builder);
        if (country != null) ProtoHelpers.setSubtitle(country, builder);
        if (addressType != null) ProtoHelpers.setIcon(addressType, builder);
        ContentSelection contentSelection = ProtoHelpers.buildContentSelection(builder);
        return contentSelection;
      }
      case 16: {
        Cursor websiteCursor = ((ReadOnlyCursor) input).cursor;
        String url = CursorColumns.getStringOrNull(websiteCursor, "data1");
        Integer data2 = CursorColumns.getIntOrNull(websiteCursor, "data2");
        String data3 = CursorColumns.getStringOrNull(websiteCursor, "data3");
        ValueWrapper2 urlType = ExporterContactTypeMapper.mapTypeWithConverter8(data2, data3);
        MessageBuilder webBuilder = ItemDescriptor.DEFAULT_INSTANCE.newBuilder();
        if (url != null) FlowFactories.setWebsiteUrl(url, webBuilder);
        if (urlType != null) {
          FlowFactories.setWebsiteType(urlType, webBuilder);
        }
        // The built message is wrapped in WebsiteUrl, unlike the phone branch, which returns it
        // bare.
        ItemDescriptor website = FlowFactories.buildWebsite(webBuilder);
        return new WebsiteUrl(website);
      }
      case 17: {
        Cursor cursor = ((ReadOnlyCursor) input).cursor;
        // These getters have no null variant, unlike the contact branches; is_default is true for
        // any nonzero value, so 2 gives true just as 1 does.
        String name = CursorColumns.getString(cursor, "name");
        String gridTitle = CursorColumns.getString(cursor, "grid_title");
        int rows = CursorColumns.getInt(cursor, "rows");
        int columns = CursorColumns.getInt(cursor, "cols");
        int isDefault = CursorColumns.getInt(cursor, "is_default");
        GridPosition position = new GridPosition(name, gridTitle, rows, columns, isDefault != 0);
        return position;
      }
      case 18: {
        Cursor albumCursor = ((ReadOnlyCursor) input).cursor;
        MessageBuilder albumBuilder = Video.DEFAULT_INSTANCE.newBuilder();
        String albumId = CursorColumns.getString(albumCursor, "album_id");
        // Every direct write below follows the same steps: copyOnWrite on the builder, write the
        // field on builder.instance, then OR that field's presence bit (album id 1, album 2,
        // minYear 4, numSongs 0x10).
        albumBuilder.copyOnWrite();
        Video withId = (Video) albumBuilder.instance;
        withId.presenceBits |= 1;
        withId.albumId = albumId;
        String album = CursorColumns.getString(albumCursor, "album");
        albumBuilder.copyOnWrite();
        Video withAlbum = (Video) albumBuilder.instance;
        withAlbum.presenceBits |= 2;
        withAlbum.album = album;
        new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(withAlbum.artists)));
        List artists = MusicExporter.readArtist(albumCursor);
        albumBuilder.copyOnWrite();
        Video withArtists = (Video) albumBuilder.instance;
        ProtoList artistList = withArtists.artists;
        // The artist list is replaced by a mutable copy when it is not modifiable, so addAll below
        // can append to it.
        if (!artistList.isModifiable()) {
          withArtists.artists = ProtoMessage2.mutableCopy(artistList);
        }
        ProtoCollections.addAll(artists, withArtists.artists);
        long numSongs = CursorColumns.getLong(albumCursor, "numsongs");
        albumBuilder.copyOnWrite();
        Video withSongs = (Video) albumBuilder.instance;
        withSongs.presenceBits |= 0x10;
        withSongs.numSongs = numSongs;
        Instant minYear = MusicExporter.readYearInstant(albumCursor, "minyear");
        // When minyear yields no instant, bit 4 stays clear and minYear is left unset.
        if (minYear != null) {
          long minYearMillis = minYear.toEpochMilli();
          albumBuilder.copyOnWrite();
          Video withYear = (Video) albumBuilder.instance;
          withYear.presenceBits |= 4;
          withYear.minYear = minYearMillis;
        }
        // build returns the generic message type, which is narrowed here to Video.
        ProtoMessage2 built = (ProtoMessage2) albumBuilder.build();
        return (Video) built;
      }
      case 19: {
        // Builds a media record from one row: every column uses a non-null getter, and the file
        // path is read last from _data.
        Cursor mediaCursor = ((ReadOnlyCursor) input).cursor;
        MessageBuilder builder1 = CalendarEvent2.DEFAULT_INSTANCE.newBuilder();
        String mediaId = CursorColumns.getString(mediaCursor, "");
        // Presence bits here are 1, 2, 4 and 8 for id, name, date and duration, then 0x800 for
        // mime type, 0x2000 for path and 0x1000 for title.
        builder1.copyOnWrite();
        CalendarEvent2 withId = (CalendarEvent2) builder1.instance;
        withId.presenceBits |= 1;
        withId.mediaId = mediaId;

        String displayName = CursorColumns.getString(mediaCursor, "_display_name");
        builder1.copyOnWrite();
        CalendarEvent2 withName = (CalendarEvent2) builder1.instance;
        withName.presenceBits |= 2;
        withName.displayName = displayName;

        long dateAdded = CursorColumns.getLong(mediaCursor, "date_added");
        // date_added is read as epoch seconds and stored in milliseconds; for example, 1000
        // becomes 1000000.
        Instant dateInstant = Instant.ofEpochSecond(dateAdded);
        long dateMillis = dateInstant.toEpochMilli();
        builder1.copyOnWrite();
        CalendarEvent2 withDate = (CalendarEvent2) builder1.instance;
        withDate.presenceBits |= 4;
        withDate.dateAdded = dateMillis;

        // duration is stored as read, with no unit conversion.
        long duration = CursorColumns.getLong(mediaCursor, "duration");
        builder1.copyOnWrite();
        CalendarEvent2 withDuration = (CalendarEvent2) builder1.instance;
        withDuration.presenceBits |= 8;
        withDuration.duration = duration;

        String mimeType = CursorColumns.getString(mediaCursor, "mime_type");
        builder1.copyOnWrite();
        CalendarEvent2 withMimeType = (CalendarEvent2) builder1.instance;
        withMimeType.presenceBits |= 0x800;
        withMimeType.mimeType = mimeType;

        String relativePath = CursorColumns.getString(mediaCursor, "relative_path");
        builder1.copyOnWrite();
        CalendarEvent2 withPath = (CalendarEvent2) builder1.instance;
        withPath.presenceBits |= 0x2000;
        withPath.relativePath = relativePath;

        new ListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(withPath.tags)));
        // The mime type is read back from the builder, so the tag reflects the value just stored;
        // for example, "audio/mpeg" adds the tag "mpeg".
        String storedMimeType = ((CalendarEvent2) builder1.instance).mimeType;
        // The part after '/', or the whole type when it has none.
        String last = StringUtils2.lastSegment(storedMimeType, '/', storedMimeType);
        builder1.copyOnWrite();
        CalendarEvent2 withTags = (CalendarEvent2) builder1.instance;
        // The tag list is copied when it is not modifiable before the add, as with the album
        // artists.
        ProtoList tags = withTags.tags;
        if (!tags.isModifiable()) {
          withTags.tags = ProtoMessage2.mutableCopy(tags);
        }
        withTags.tags.add(last);

        // The title is copied from the stored display name, so both fields hold the same text.
        String storedName = ((CalendarEvent2) builder1.instance).displayName;
        builder1.copyOnWrite();
        CalendarEvent2 withTitle = (CalendarEvent2) builder1.instance;
        withTitle.presenceBits |= 0x1000;
        withTitle.title = storedName;

        CalendarEvent2 calendarEvent = MediaFileUtils.buildFile(builder1);
        // The _data column becomes the file path that is paired with the built event in
        // RecordingFile.
        File path = new File(CursorColumns.getString(mediaCursor, "_data"));
        RecordingFile recordingFile = new RecordingFile(calendarEvent, path);
        return recordingFile;
      }
      default:
        return (IBinder) input;
    }
  }
}
