/*
 * Holds five untyped collaborators for the backup dialog and offers button lookups, a turn-on
 * listener and a sync-task builder. Each constructor fills the fields with different types, so
 * every cast in the methods holds only for instances built the matching way.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import java.util.concurrent.Executor;

public final class BackupDialogPeer {
    public final Object context;
    public final Object host;
    public final Object backupProvider;
    public final Object clickHandler;
    public final Object viewHelper;

    /**
     * Every argument is a Provider and is null-checked by getClass(). createSyncTask relies on this
     * shape: it calls get() on context, viewHelper and clickHandler and passes backupProvider and
     * host through.
     */
    public BackupDialogPeer(Provider context, Provider backupProvider, Provider viewHelper, Provider clickHandler, Provider host) {
        context.getClass();
        this.context = context;
        backupProvider.getClass();
        this.backupProvider = backupProvider;
        viewHelper.getClass();
        this.viewHelper = viewHelper;
        clickHandler.getClass();
        this.clickHandler = clickHandler;
        host.getClass();
        this.host = host;
    }

    public static final Button findTurnOnButton(View view) {
        // getClass() throws NullPointerException when 2131427955 is absent from view, before the
        // Button cast.
        View buttonView = view.findViewById(2131427955);
        buttonView.getClass();
        return (Button) buttonView;
    }

    public final View.OnClickListener getTurnOnClickListener() {
        // Needs clickHandler to be an ovi; the ft handed to ovd is built from this peer.
        BackupPromptClickListener v8ClickHandler = new BackupPromptClickListener(this, 8, null);
        Object clickHandler = this.clickHandler;
        return new TracedClickListener((NavEntryState) clickHandler, 55, "Turn on backup clicked", v8ClickHandler, 0);
    }

    public final lkj createSyncTask(Executor executor, DaggerLazy lazyProvider, Provider provider) {
        // context, viewHelper and clickHandler are unwrapped with get() at call time, while
        // backupProvider, host and provider are passed on unresolved.
        lkh logger = (lkh) ((Provider) this.context).get();
        logger.getClass();
        lhd tracer = (lhd) ((Provider) this.viewHelper).get();
        tracer.getClass();
        Object coroutineScope = ((Provider) this.clickHandler).get();
        executor.getClass();
        lazyProvider.getClass();
        return new lkj(logger, (Provider) this.backupProvider, tracer, (hhx) coroutineScope, (Provider) this.host, executor, lazyProvider, provider);
    }

    public BackupDialogPeer(Application application, Fragment activity, ContentGateway backupProvider, NavEntryState clickHandler, LoggingHelper viewHelper) {
        // Only activity and clickHandler are null-checked; the others may be null.
        activity.getClass();
        clickHandler.getClass();
        this.context = application;
        this.host = activity;
        this.backupProvider = backupProvider;
        this.clickHandler = clickHandler;
        this.viewHelper = viewHelper;
    }

    public BackupDialogPeer(Context context, Executor clickHandler, CoroutineContext viewHelper, MetricsEventWriter host) {
        this.host = context;
        this.clickHandler = clickHandler;
        this.viewHelper = viewHelper;
        // Fields are crossed over here: host holds the Context and context holds the
        // MetricsEventWriter, and backupProvider is always null.
        this.context = host;
        this.backupProvider = null;
    }

    public BackupDialogPeer(BackupDialogFragment host, HeadStartBackupVariant clickHandler, ContactsIdMapper viewHelper1, LoggingHelper2 viewHelper, DialogLauncher backupProvider, BackupDialogPeer provider) {
        viewHelper1.getClass();
        viewHelper.getClass();
        this.host = host;
        this.clickHandler = clickHandler;
        this.viewHelper = viewHelper;
        this.backupProvider = backupProvider;
        // context holds another BackupDialogPeer, which BackupDialogFragment.L() reads to wire
        // both buttons; viewHelper1 is null-checked but not stored.
        this.context = provider;
    }

    public static final Button findSkipButton(View view) {
        View buttonView = view.findViewById(2131427954);
        buttonView.getClass();
        return (Button) buttonView;
    }
}
