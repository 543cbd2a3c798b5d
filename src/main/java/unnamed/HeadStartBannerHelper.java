/*
 * HeadStartBannerHelper holds the services for the head start banner, plus a mutable bannerShown
 * flag and summary text, and finds the banner item inside a GlifLayout.
 */
package unnamed;

import android.app.Application;

import com.google.android.apps.restore.headstart.items.HeadStartBannerItem;
import com.google.android.setupdesign.GlifLayout;

public final class HeadStartBannerHelper {
    public boolean bannerShown;
    public final Application application;
    public final PhotosActionPeer dataSource;
    public final SetupCompanionController backupManager;
    public final MetricsEventWriter featureChecker;
    public String summary;

    public HeadStartBannerHelper(Application application, PhotosActionPeer dataSource,
                                  SetupCompanionController backupManager,
                                  MetricsEventWriter featureChecker) {
        this.application = application;
        this.dataSource = dataSource;
        this.backupManager = backupManager;
        this.featureChecker = featureChecker;
        // summary starts as an empty string, not null, and bannerShown starts false.
        this.summary = "";
    }

    public static final HeadStartBannerItem findBanner(GlifLayout view) {
        ItemHierarchy item = MigrationDataUtil.getAdapterItem(view, 2131427949);
        // If getAdapterItem returns null, getClass() throws NullPointerException before the cast,
        // and the cast throws ClassCastException for an item of another type.
        item.getClass();
        return (HeadStartBannerItem) item;
    }
}
