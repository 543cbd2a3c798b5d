package unnamed;

import android.content.ContentResolver;

/**
 * A slot of the DI graph read as the app's ContentResolver (SettingsImporterFactory). No file shows which binding fills it: the
 * factories cast the slot to this type and ask it for the value.
 */
public interface ContentResolverSource extends Provider<ContentResolver> {
}
