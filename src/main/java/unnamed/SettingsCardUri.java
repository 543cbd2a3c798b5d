/*
 * Builds once, at class load, a content-scheme Uri with the settings-card authority and no path.
 */
package unnamed;

import android.net.Uri;

public final class SettingsCardUri {
    public static final Uri CONTENT_URI;

    static {
        Uri parse = new Uri.Builder().scheme("content").authority("com.google.android.apps.restore.settingscard").build();
        parse.getClass();
        CONTENT_URI = parse;
    }
}
