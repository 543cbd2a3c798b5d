/*
 * Person record that DriveFile uses for owners and for modifying, sharing and trashing users, with
 * displayName, emailAddress, kind, a me flag, permissionId and photoLink.
 */
package unnamed;

public final class UserInfo extends GenericModel {

  @Key private String displayName;
  @Key private String emailAddress;
  @Key private String kind;
  @Key private Boolean me;
  @Key private String permissionId;
  @Key private String photoLink;

  @Override
  public UserInfo clone() {
    return (UserInfo) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
