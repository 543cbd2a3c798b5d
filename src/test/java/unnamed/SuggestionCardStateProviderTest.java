package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.net.Uri;
import com.google.android.apps.restore.restoreanytime.settingscard.SuggestionCardStateProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The provider that Settings asks whether to show the restore-anytime suggestion card (offered after a copy that left
 * data behind: D2dMigrateFlowsTest#cableCopyThatLeavesAPhotoBehindOffersTheSuggestionCard).
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionCardStateProviderTest {
    private static final String AUTHORITY = "com.google.android.apps.restore.restoreanytime.settingscard.SuggestionCardStateProvider";
    private static final Uri URI = Uri.parse("content://" + AUTHORITY);
    private ContentResolver resolver;

    @Before
    public void install() {
        Robolectric.setupContentProvider(SuggestionCardStateProvider.class, AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** Only getSuggestionState is answered: another method gets an empty answer, and queries are refused. */
    @Test
    public void answersOnlyTheSuggestionState() {
        assertFalse(resolver.call(URI, "getState", null, null).containsKey("candidate_is_complete"));
        try {
            resolver.query(URI, null, null, null, null);
            fail("query answered");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
