/*
 * Names the result columns of contact rows as string fields, so code that reads a row looks values
 * up by the same names the queries produce. It also holds accountQuery, which turns each ABStore
 * row's RowId into account_id and assigns an account_type label. The CASE branches are tried in
 * order: types 0 and 1 get fixed labels, and type 4 is split first by an ExternalIdentifier
 * regular expression and then by an ExternalSyncTag prefix. Every other row, including type-4 rows
 * that match neither test, becomes CARDDAV.
 */
package unnamed;

public final class ContactColumns {

  public final String rawContactIdColumn = "raw_contact_id";

  public final String contactIdColumn = "contact_id";

  public final String firstNameColumn = "first";

  public final String middleNameColumn = "middle";

  public final String lastNameColumn = "last";

  public final String nicknameColumn = "nickname";

  public final String noteColumn = "note";

  public final String organizationColumn = "organization";

  public final String departmentColumn = "department";

  public final String jobTitleColumn = "job_title";

  public final String birthdayColumn = "birthday";

  public final String isPreferredNameColumn = "is_preferred_name";

  public final String isPreferredImageColumn = "is_preferred_image";

  public final String accountTypeColumn = "account_type";

  public final String firstPhoneticColumn = "first_phonetic";

  public final String middlePhoneticColumn = "middle_phonetic";

  public final String lastPhoneticColumn = "last_phonetic";

  public final String organizationPhoneticColumn = "organization_phonetic";

  // Maps each ABStore row to its account type.
  public final String accountQuery =
      "\n        SELECT\n          RowId AS account_id,\n          CASE\n            WHEN type = 0 THEN 'LOCAL'\n            WHEN type = 1 THEN 'EXCHANGE'\n            WHEN type = 4 AND ExternalIdentifier REGEXP '/\\d+/carddavhome/card/'\n              THEN 'ICLOUD'\n            WHEN type = 4 AND ExternalSyncTag LIKE 'https://www.googleapis.com/carddav%'\n              THEN 'GOOGLE'\n            ELSE 'CARDDAV'\n          END AS account_type\n        FROM ABStore\n        ";

  /**
   * Set once from the constructor argument. ContactDatabase passes itself here while its own
   * constructor is still running, so fields it assigns later may not exist yet.
   */
  final ContactDatabase database;

  public ContactColumns(ContactDatabase db) {
    this.database = db;
  }

}
