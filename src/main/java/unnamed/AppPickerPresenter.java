package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.AppPickerHostActivity;

/**
 * The app picker host activity's presenter, made with the activity. No file reads it or calls a
 * member of it, so it keeps only its activity.
 */
public final class AppPickerPresenter {
    public final AppPickerHostActivity activity;

    public AppPickerPresenter(AppPickerHostActivity activity) {
        this.activity = activity;
    }
}
