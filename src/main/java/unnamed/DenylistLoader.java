/*
 * Builds a set of account types, first from the lines of the bundled contacts_sync_denylist raw
 * resource and then, when a flag allows it, by adding and removing comma-separated types taken
 * from two more flags. The stream comes from a ProviderSupplier of kind 0 wrapping the context. A
 * read failure is logged rather than thrown, so the caller still gets whatever was read plus the
 * flag changes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public final class DenylistLoader {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/people/contacts/DenylistLoader");
    private final Supplier streamSupplier;

    public DenylistLoader(Context context) {
        this.streamSupplier = new ProviderSupplier(context, 0);
    }

    /**
     * Splits on commas without trimming, so "a, b" yields "a" and " b"; a null value gives an
     * empty set.
     */
    private static Set parseCommaSeparated(String value) {
        Set set = new HashSet<>();
        if (value != null) {
            TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(',');
            splitter.setString(value);
            while (splitter.hasNext()) {
                set.add(splitter.next());
            }
        }

        return set;
    }

    public final Set loadDenylist() {
        String className = "com/google/android/apps/pixelmigrate/people/contacts/DenylistLoader";
        HashSet accountTypes = new HashSet();
        // try-with-resources closes the reader, and with it the resource stream, on both normal
        // exit and IOException.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader((InputStream) this.streamSupplier.get()))) {
            String line;
            for (line = reader.readLine(); line != null; line = reader.readLine()) {
                // Only a line that is exactly "com.google" is skipped; every other line, including
                // an empty one, becomes an entry.
                if (!"com.google".equals(line)) {
                    accountTypes.add(line);
                }
            }

            logger.c().l(className, "loadDenylistedAccountTypesFromFile", 81, "DenylistLoader.java").v("Contacts denylist loaded");
        } catch (IOException e) {
            // Lines read before the failure stay in the set.
            ErrorReporter.logFailure(logger.d(), "Failed to read denylist from file ", className, "loadDenylistedAccountTypesFromFile", 'S', "DenylistLoader.java", e);
        }

        // Flag-delivered additions and removals are applied on top of the bundled list.
        if(((Boolean)BackupFlags.enableHotUpdateBlacklistedContactsAccountTypes.b()).booleanValue()) {
            logger.c().l(className, "loadAccountTypesToBeAddedToDenylist", 89, "DenylistLoader.java").y("Hot updated denylist: %s", BackupFlags.hotAddToBlacklistedContactsAccountTypes.b());
            // Types added from the flag are not filtered for "com.google", unlike the file lines.
            accountTypes.addAll(DenylistLoader.parseCommaSeparated(((String)BackupFlags.hotAddToBlacklistedContactsAccountTypes.b())));
            logger.c().l(className, "loadAccountTypesToBeRemovedFromDenylist", 95, "DenylistLoader.java").y("Hot updated allowlist: %s", BackupFlags.hotRemoveFromBlacklistedContactsAccountTypes.b());
            // Removal runs after addition, so a type named in both flags ends up absent: adding
            // "x,y" and removing "y" leaves only x added.
            accountTypes.removeAll(DenylistLoader.parseCommaSeparated(((String)BackupFlags.hotRemoveFromBlacklistedContactsAccountTypes.b())));
        }

        return accountTypes;
    }
}
