package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.apps.restore.restoreanytime.settingscard.SuggestionCardStateProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** The provider that Settings asks whether to show the restore-anytime suggestion card. */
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

    /**
     * With the card switched on, its state comes from the card's store: the candidate is complete
     * (no card) until the card is asked for, then Settings is told to show it.
     */
    @Test
    public void showsTheCardOnceItIsAskedFor() throws InterruptedException {
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:RestoreAnytime__show_suggestion_card_in_settings", "true");
        ShadowSystemProperties.override("setupwizard.feature.enable_restore_anytime", "true");
        assertTrue(resolver.call(URI, "getSuggestionState", null, null).getBoolean("candidate_is_complete", false));

        SyncGate card = ComponentLookup.get(RuntimeEnvironment.getApplication(), ProviderEntryPoint.class).getSuggestionCardManager();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> card.invokeGate(true, c));
        assertFalse(resolver.call(URI, "getSuggestionState", null, null).getBoolean("candidate_is_complete", true));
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
