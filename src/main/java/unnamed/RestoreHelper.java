package unnamed;

/**
 * One way of restoring iOS wallpapers: the helper for backups from iOS 16 and later, or the one for
 * older backups. The restorer picks one by the backup's iOS version. The shrinker merged the app
 * picker's selection helper under the same name.
 */
public interface RestoreHelper {
    /** The apps of an app picker's selections (app to whether it is chosen) that are chosen, in order. */
    static java.util.List getAppsToBeRestored(java.util.Map selections) {
        java.util.List chosen = new java.util.ArrayList();
        for (Object entry : selections.entrySet()) {
            java.util.Map.Entry app = (java.util.Map.Entry) entry;
            if (Boolean.TRUE.equals(app.getValue())) {
                chosen.add(app.getKey());
            }
        }
        return chosen;
    }
}
