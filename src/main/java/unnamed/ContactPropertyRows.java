/*
 * Names the columns of multi-value contact property rows and builds a correlated SQL subquery that
 * fetches an ABMultiValueEntry value by key name. It also turns a row's username column into an
 * ImEntry appended to a RawContact. It reaches ContactRestoreHelper through the ContactDatabase
 * that created it, so that database must be fully constructed before addUsernameProperty is
 * called.
 */
package unnamed;

import android.database.Cursor;

public final class ContactPropertyRows {

  public final String rawContactIdColumn = "raw_contact_id";

  public final String propertyTypeColumn = "property_type";

  public final String propertyLabelColumn = "property_label";

  public final String propertyValueColumn = "property_value";

  public final String addressCountryColumn = "address_country";

  public final String addressStreetColumn = "address_street";

  public final String addressZipColumn = "address_zip";

  public final String addressCityColumn = "address_city";

  public final String addressCountryCodeColumn = "address_country_code";

  public final String addressStateColumn = "address_state";

  public final String usernameColumn = "username";

  final ContactDatabase database;

  public ContactPropertyRows(ContactDatabase db) {
    this.database = db;
  }

  public static final String buildValueSubquery(String subquery) {
    // The first literal ends in an opening quote and the second starts with the closing one, so
    // the argument becomes the key name matched against ABMultiValueEntryKey.value. The fragment
    // only works inside a query over ABMultiValue, because parent_id is tied to ABMultiValue.UID.
    return HashUtil.surround(
        subquery,
        "\n      (\n        SELECT value\n        FROM ABMultiValueEntry\n        WHERE\n          parent_id = ABMultiValue.UID\n          AND key = (\n              SELECT ABMultiValueEntryKey.RowID\n              FROM ABMultiValueEntryKey\n              WHERE value = '",
        "'\n          )\n      )\n      ");
  }

  public final void addUsernameProperty(qpn rawContactBuilder, Cursor cur) {
    String username = ContactDatabase.getString(cur, this.usernameColumn);
    // A row without a username adds no IM entry.
    if (username != null) {
      ContactDatabase db = this.database;
      String subtypeLabel = ContactDatabase.getString(cur, this.propertyLabelColumn);
      // A missing label becomes "", which is not an imTypes key, so setImType resolves it to the
      // switchbar_default_error string and stores that as the custom protocol.
      if (subtypeLabel == null) {
        subtypeLabel = "";
      }
      qpn imBuilder = ImEntry.defaultInstance.p();
      imBuilder.s();
      ((ImEntry) imBuilder.b).address = username;
      ContactRestoreHelper restoreHelper = db.contactRestoreHelper;
      restoreHelper.setImType(imBuilder, subtypeLabel);
      rawContactBuilder.s();
      RawContact rc = (RawContact) rawContactBuilder.b;
      ImEntry im = (ImEntry) imBuilder.p();
      RawContact defaultRc = RawContact.defaultInstance;
      rc.ensureImsMutable();
      rc.ims.add(im);
    }
  }
}
