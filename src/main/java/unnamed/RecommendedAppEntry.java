package unnamed;

import android.os.Bundle;

/**
 * One app that Play recommends for personalization (RecommendedAppsPrecalculationTask): its package, title and icon,
 * the Play document bundle that installs it, and its badge's title, description and icon (any of them may be null).
 */
public final class RecommendedAppEntry {
    public final String packageName;
    public final String title;
    public final String iconUrl;
    public final Bundle document;
    public final String badgeTitle;
    public final String badgeDescription;
    public final String badgeIconUrl;

    public RecommendedAppEntry(String packageName, String title, String iconUrl, Bundle document, String badgeTitle,
            String badgeDescription, String badgeIconUrl) {
        this.packageName = packageName;
        this.title = title;
        this.iconUrl = iconUrl;
        this.document = document;
        this.badgeTitle = badgeTitle;
        this.badgeDescription = badgeDescription;
        this.badgeIconUrl = badgeIconUrl;
    }

    @Override
    public String toString() {
        return "RecommendedAppEntry(packageName=" + packageName + ", title=" + title + ", iconUrl=" + iconUrl + ")";
    }
}
