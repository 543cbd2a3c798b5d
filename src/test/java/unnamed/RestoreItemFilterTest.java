package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The apps the restore screens list come from the last unfinished session, filtered by the rules. */
public class RestoreItemFilterTest {
    private static RestoreStatusMessage app(String packageName) {
        MessageBuilder builder = RestoreStatusMessage.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        RestoreStatusMessage app = (RestoreStatusMessage) builder.instance;
        app.packageName = packageName;
        app.identifier = packageName;
        app.reasonCode = AppUnavailableReason.UNAVAILABLE_REASON_NOT_INSTALLED_BY_PLAY.getNumber();
        return (RestoreStatusMessage) builder.build();
    }

    @Test
    public void excludedAndWebApkAppsAreLeftOut() {
        MessageBuilder listBuilder = RestoreStatusListMessage.DEFAULT_INSTANCE.newBuilder();
        // The unavailable apps, as the restore's summary writer adds them (Preconditions.buildDataTransferResult).
        MigrationDataUtil.addSecondaryItems(List.of(app("com.google.android.keep"), app("org.chromium.webapk.a1"), app("com.example.mail")), listBuilder);
        MessageBuilder detailsBuilder = RestoreDetails.DEFAULT_INSTANCE.newBuilder();
        detailsBuilder.ensureMutable();
        ((RestoreDetails) detailsBuilder.instance).flags = 5;
        ((RestoreDetails) detailsBuilder.instance).details = listBuilder.build();
        MessageBuilder sessionBuilder = RestoreSummary.DEFAULT_INSTANCE.newBuilder();
        sessionBuilder.ensureMutable();
        ((RestoreSummary) sessionBuilder.instance).getModeOrInit().put(5, detailsBuilder.build());
        MessageBuilder sessionsBuilder = RestoreSummaryList.defaultInstance.newBuilder();
        sessionsBuilder.ensureMutable();
        RestoreSummaryList sessions = (RestoreSummaryList) sessionsBuilder.instance;
        sessions.ensureItemsMutable();
        sessions.items.add(sessionBuilder.build());

        List packages = new ArrayList();
        for (Object app : new RestoreItemFilter(AppContext.INSTANCE, true).getAllApps(sessions)) {
            packages.add(((RestoreStatusMessage) app).packageName);
        }
        assertEquals(List.of("com.example.mail"), packages);
    }
}
