/*
 * Mutable holder filled with one contact's data. The list fields are final and start empty, so
 * callers append to them instead of replacing them. Scalar fields stay null, or false for starred,
 * until they are set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A very dumb data bean for storing contact restore data.
 */
final class ContactData {
  public String displayName;
  public String photoUri;
  public StructuredName structuredName;
  public Organization organization;
  public String nickname;
  public String notes;
  public boolean starred;
  public String ringtone;
  public Birthday birthday;
  public final List<PhoneNumber> phoneNumbers = new ArrayList<>();
  public final List<EmailAddress> emailAddresses = new ArrayList<>();
  public final List<PostalAddress> postalAddresses = new ArrayList<>();
  public final List<Website> websites = new ArrayList<>();
  public final List<Relationship> relationships = new ArrayList<>();
  public final List<Event> events = new ArrayList<>();
  public final List<ImAddress> imAddresses = new ArrayList<>();
}
