package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;

/**
 * The presenter of the one-button best-of-Google-AI screen (BestOfGoogleAiSimpleFragment): the
 * fragment, its click tracer, context, visual-element source and clearcut logger. Its primary
 * button (ClickHandler case 14) logs event 1 and finishes the screen with the OK result.
 */
public final class BestOfGoogleAiSimplePresenter {
    public final Fragment accountInfo;
    public final NavEntryState buttonClickHandler;
    public final Context context;
    public final OsMigrationConfig resources;
    public final AndroidBackupClearcutLogger scope;

    public BestOfGoogleAiSimplePresenter(Fragment accountInfo, NavEntryState buttonClickHandler, Context context, OsMigrationConfig resources, AndroidBackupClearcutLogger scope) {
        this.accountInfo = accountInfo;
        this.buttonClickHandler = buttonClickHandler;
        this.context = context;
        this.resources = resources;
        this.scope = scope;
    }
}
