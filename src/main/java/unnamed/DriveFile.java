/*
 * Model of a file record with many key fields, returned in pages through FileList. Most fields are
 * private; only id, mimeType, name and parents are public, so those four are the ones other
 * classes can read or assign directly. Writes by name go through set to setInternal, and clone
 * narrows the copy to DriveFile.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DriveFile extends GenericModel {
  static {
    // UserInfo is registered on class load because lastModifyingUser, owners, sharingUser and
    // trashingUser all use it.
    ClassRegistry.register(UserInfo.class);
  }

  /**
   * appProperties, exportLinks and properties are all string-to-string maps.
   */
  @Key private Map<String, String> appProperties;
  @Key private Capabilities capabilities;
  @Key private EncryptionDetails clientEncryptionDetails;
  @Key private ContentHints contentHints;
  /**
   * contentRestrictions and permissions are raw lists, so their elements carry no declared type.
   */
  @Key private List contentRestrictions;
  @Key private Boolean copyRequiresWriterPermission;
  /**
   * Time fields use DateTimeValue: createdTime, modifiedByMeTime, modifiedTime, sharedWithMeTime,
   * trashedTime and viewedByMeTime.
   */
  @Key private DateTimeValue createdTime;
  @Key private String description;
  @Key private DownloadRestrictions downloadRestrictions;
  @Key private String driveId;
  @Key private Boolean explicitlyTrashed;
  @Key private Map<String, String> exportLinks;
  @Key private String fileExtension;
  @Key private String folderColorRgb;
  @Key private String fullFileExtension;
  @Key private Boolean hasAugmentedPermissions;
  @Key private Boolean hasThumbnail;
  @Key private String headRevisionId;
  @Key private String iconLink;
  @Key public String id;
  @Key private ImageMediaMetadata imageMediaMetadata;
  @Key private Boolean inheritedPermissionsDisabled;
  @Key private Boolean isAppAuthorized;
  @Key private String kind;
  @Key private LabelInfo labelInfo;
  @Key private UserInfo lastModifyingUser;
  @Key private LinkShareMetadata linkShareMetadata;
  @Key private String md5Checksum;
  @Key public String mimeType;
  @Key private Boolean modifiedByMe;
  @Key private DateTimeValue modifiedByMeTime;
  @Key private DateTimeValue modifiedTime;
  @Key public String name;
  @Key private String originalFilename;
  @Key private Boolean ownedByMe;
  @Key private List<UserInfo> owners;
  @Key public List<String> parents;
  @Key private List<String> permissionIds;
  @Key private List permissions;
  @Key private Map<String, String> properties;
  @JsonString @Key private Long quotaBytesUsed;
  @Key private String resourceKey;
  @Key private String sha1Checksum;
  @Key private String sha256Checksum;
  @Key private Boolean shared;
  @Key private DateTimeValue sharedWithMeTime;
  @Key private UserInfo sharingUser;
  @Key private ShortcutDetails shortcutDetails;
  @JsonString @Key private Long size;
  @Key private List<String> spaces;
  @Key private Boolean starred;
  @Key private String teamDriveId;
  @Key private String thumbnailLink;
  @JsonString @Key private Long thumbnailVersion;
  @Key private Boolean trashed;
  @Key private DateTimeValue trashedTime;
  @Key private UserInfo trashingUser;
  @JsonString @Key private Long version;
  @Key private VideoMediaMetadata videoMediaMetadata;
  @Key private Boolean viewedByMe;
  @Key private DateTimeValue viewedByMeTime;
  @Key private Boolean viewersCanCopyContent;
  @Key private String webContentLink;
  @Key private String webViewLink;
  @Key private Boolean writersCanShare;

  public DriveFile() {}

  @Override
  public DriveFile clone() {
    return (DriveFile) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public DriveFile(int i) {
    super(0);
  }
}
