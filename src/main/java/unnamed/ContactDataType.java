package unnamed;

/**
 * Data types to be migrated in contacts import/export.
 */
public enum ContactDataType {
  /** Raw contact data type. */
  RAW_CONTACT(1),
  /** Structured name data type. */
  STRUCTURED_NAME(2),
  /** Nickname data type. */
  NICKNAME(3),
  /** Maiden name data type. */
  MAIDEN_NAME(4),
  /** Organization data type. */
  ORGANIZATION(5),
  /** Birthday data type. */
  BIRTHDAY(6),
  /** Note data type. */
  NOTE(7),
  /** Phone number data type. */
  TELEPHONE_NUMBER(8),
  /** Email address data type. */
  EMAIL(9),
  /** Address data type. */
  ADDRESS(10),
  /** Website data type. */
  WEBSITE(11),
  /** Social media data type. */
  SOCIAL_MEDIA(12),
  /** Other date data type. */
  OTHER_DATE(13),
  /** Related contact data type. */
  RELATED_CONTACT(14);

  /** All entries of {@link ContactDataType}. */
  public static final FlavorEntries LOOKUP = EnumUtil.toLookup(values());

  /** Numeric representation of {@link ContactDataType}. */
  public final int code;

  ContactDataType(int code) {
    this.code = code;
  }

  /** Returns whether or not this is the type of a piece of contact information. */
  public final boolean isContactInfoType() {
    // True only for codes 8 to 14; a new constant returns false unless it is listed here.
    switch (this) {
      case TELEPHONE_NUMBER:
      case EMAIL:
      case ADDRESS:
      case WEBSITE:
      case SOCIAL_MEDIA:
      case OTHER_DATE:
      case RELATED_CONTACT:
        return true;
      default:
        return false;
    }
  }
}
