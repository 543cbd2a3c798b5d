package unnamed;

import java.util.List;

/**
 * One load of the app summary: the not-auto-copied and need-alternative app lists, the rows to
 * show, and whether the source device is iOS.
 */
public final class AppSummaryResult {
    public final List notAutoCopiedApps;
    public final List needAlternativeApps;
    public final List items;
    public final boolean fromIos;

    public AppSummaryResult(List notAutoCopiedApps, List needAlternativeApps, List items, boolean fromIos) {
        this.notAutoCopiedApps = notAutoCopiedApps;
        this.needAlternativeApps = needAlternativeApps;
        this.items = items;
        this.fromIos = fromIos;
    }
}
