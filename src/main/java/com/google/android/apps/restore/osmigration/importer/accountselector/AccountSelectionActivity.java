/*
 * Runs the account-selection screen. A dependency component is built lazily, and a peer object is
 * created during onCreate. Through that peer, onCreate sets the content view, logs a flow launch
 * and, on a fresh start only, adds an account-selection fragment whose arguments receive the
 * launching intent's extras. Nearly every lifecycle, menu and input callback is wrapped in a trace
 * span that closes whether the superclass call returns or throws. A failure to close is added to
 * the original throwable as suppressed. The peer can be created only while inOnCreate is set, and
 * peer() rejects access before creation or after onDestroy.
 */
package com.google.android.apps.restore.osmigration.importer.accountselector;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.BaseFragment;
import unnamed.ComponentManager;
import unnamed.MutableComponentManager;
import unnamed.CreationExtrasKeys;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.SuggestedActionsCallback;
import unnamed.AccountSelectionActivityPeer;
import unnamed.AccountSelectionPeerProvider;
import unnamed.AccountSelectionFragment;
import unnamed.AccountSelectionActivityBase;
import unnamed.ContextUtils;
import unnamed.ProductSurfaces;
import unnamed.ComponentHost;
import unnamed.ComponentManagerOwner;
import unnamed.ActivityComponentManager;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityTracer;
import unnamed.Tracer;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.Tracing;
import unnamed.ComponentFactory;
import unnamed.FragmentUtils;
import unnamed.PeerProvider;
import unnamed.TraceContext;

/** Activity for choosing an account */
public final class AccountSelectionActivity extends AccountSelectionActivityBase implements ComponentHost, ComponentManagerOwner {

    /**
     * Null until createPeer succeeds inside onCreate; peer() throws while it is null.
     */
    private AccountSelectionActivityPeer peer;

    /**
     * Supplies the spans wrapping the lifecycle callbacks and is attached to the component manager
     * at the start of onCreate.
     */
    private final ActivityTracer tracer;
    /**
     * Non-null only while attachBaseContext is running, so applyOverrideConfiguration has a
     * context to report before the base context is set.
     */
    private Context attachContext;
    /**
     * Set only after super.onDestroy() returns normally, so code running inside super.onDestroy
     * can still call peer().
     */
    private boolean destroyed;
    /**
     * Guard checked by createPeer; true from the start of onCreate until its body completes
     * without throwing.
     */
    private boolean inOnCreate;
    /**
     * Assigned only in getComponentManager, and always with an ActivityComponentManager, which is
     * what makes the cast in onCreate hold.
     */
    private MutableComponentManager component;
    private final long createdAtMillis;

    public AccountSelectionActivity() {
        super();
        this.tracer = new ActivityTracer(this, this);
        // elapsedRealtime counts milliseconds since boot, including sleep, and is unaffected by
        // wall-clock changes, so it only compares with other elapsedRealtime readings.
        this.createdAtMillis = SystemClock.elapsedRealtime();
        // Registered in the constructor, before any context exists, so the callback can run once
        // the context becomes available during creation.
        this.addContextAvailableListener(new SuggestedActionsCallback(this, 3));
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The first call creates the manager; later calls return the same instance.
        if (this.component == null) {
            this.component = new ActivityComponentManager(this);
        }
        return this.component;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Starts from the superclass's extras and replaces whatever was stored under the
        // default-args key with an empty Bundle, so view models created from these extras get
        // empty default arguments.
        final MutableCreationExtras extras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        extras.set(CreationExtrasKeys.DEFAULT_ARGS_KEY, new Bundle());
        return extras;
    }

    @Override
    public final Object peer() {
        // Read once into a local so both checks and the return see the same value.
        final AccountSelectionActivityPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        // Even an existing peer is refused once onDestroy has completed.
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void applyOverrideConfiguration(final Configuration configuration) {
        Context context;
        // If this runs while super.attachBaseContext is still in progress, getBaseContext() can be
        // null, so the context saved by attachBaseContext is reported instead.
        if ((context = this.getBaseContext()) == null) {
            context = this.attachContext;
        }
        Tracing.onApplyOverrideConfiguration(context);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(final Context context) {
        // Saved before the super call and cleared right after it, which bounds the window in which
        // applyOverrideConfiguration can use it.
        this.attachContext = context;
        Tracing.onAttachBaseContext(context);
        super.attachBaseContext(context);
        this.attachContext = null;
    }

    /**
     * Creating again is a no-op once the peer exists. Otherwise this must run inside onCreate, and
     * a destroyed activity may create it only while finishing. The component is built first, then
     * the peer is fetched from the provider entry point on this activity, each step in its own
     * trace section.
     */
    public final void createPeer() {
        if (this.peer == null) {
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // Destroyed but still finishing passes the check; destroyed and not finishing throws.
            if (this.destroyed && !this.isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            final TraceSection componentSection = Tracing.beginSection(157, "CreateComponent");
            try {
                // Called before the entry-point lookup below; its return value is not used.
                this.generatedComponent();
            } catch (Throwable e) {
                // Closes the section on failure and attaches any close error as suppressed, so the
                // original throwable is still what propagates.
                try {
                    componentSection.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            // Closed here only on the normal path, because the catch block has already closed it
            // on failure.
            componentSection.close();
            final TraceSection peerSection = Tracing.beginSection(158, "CreatePeer");
            try {
                // The field is assigned only if the lookup returns, so after a throw the peer
                // stays null and the next call inside onCreate retries.
                this.peer = ContextUtils.getEntryPoint(this, AccountSelectionPeerProvider.class).getAccountSelectorPeer();
            } catch (Throwable e) {
                try {
                    peerSection.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            peerSection.close();
        }
    }

    @Override
    public final void finish() {
        // The span covers exactly the superclass call and is closed on both the normal and the
        // exceptional path; the other callback wrappers below follow the same shape.
        final TraceSpan span = this.tracer.traceFinish();
        try {
            super.finish();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final ComponentFactory createComponentFactory() {
        // Returns a new factory on every call; nothing is cached here.
        return new ActivityComponentFactory(this);
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Menu invalidation uses the static menu trace, not the activity's tracer, as
        // onPrepareOptionsMenu does.
        final TraceSpan span = Tracer.beginMenuTrace();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        final TraceSpan span = this.tracer.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onAttachedToWindow() {
        final TraceSpan span = this.tracer.traceAttachedToWindow();
        try {
            super.onAttachedToWindow();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onBackPressed() {
        final TraceSpan span = this.tracer.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        // No dedicated tracer method is used; the generic callback trace is named with the string
        // passed here, as in onRequestPermissionsResult.
        final TraceSpan span = this.tracer.traceCallback("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onCreate(final Bundle bundle) {
        // Local alias so the same tracer is used for the span, the component manager and the
        // finish notification.
        final ActivityTracer tracer = this.tracer;
        final TraceSpan span = tracer.traceCreate();
        try {
            // Set before super.onCreate and createPeer so the createPeer guard passes; it is
            // cleared only if the whole body completes, because an exception skips the reset.
            this.inOnCreate = true;
            ((ActivityComponentManager) this.getComponentManager()).attachTracer(tracer);
            // Runs with inOnCreate already true and before the peer exists.
            super.onCreate(bundle);
            this.createPeer();
            // After createPeer the field is non-null, so the peer's activity and logger fields are
            // used directly for the content view, logging and fragment setup.
            final AccountSelectionActivityPeer peer = this.peer;
            final AccountSelectionActivity accountSelectionActivity = peer.activity;
            accountSelectionActivity.setContentView(2131624158);
            peer.logger.launchFlow(accountSelectionActivity, 296424);
            // A non-null bundle means saved state is being restored and the fragment manager
            // recreates the earlier fragment, so adding one only on a fresh start avoids a second
            // copy.
            if (bundle == null) {
                final BaseFragment fragment = new AccountSelectionFragment();
                // Arguments are initialized before the extras are copied, since the copy below is
                // skipped when the fragment's argument bundle is null.
                FragmentUtils.initializeArguments(fragment);
                final Intent intent = accountSelectionActivity.getIntent();
                // Stays null when there is no intent, so a missing intent and missing extras both
                // skip the copy.
                Bundle extras = null;
                if (intent != null) {
                    extras = intent.getExtras();
                }
                if (extras != null) {
                    final Bundle arguments = fragment.arguments;
                    if (arguments != null) {
                        // putAll merges the launch extras into the fragment's arguments, so the
                        // fragment reads the intent's extras as its own arguments.
                        arguments.putAll(accountSelectionActivity.getIntent().getExtras());
                    }
                }
                final FragmentManager fragmentManager = accountSelectionActivity.getSupportFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(2131427970, fragment, null);
                // commit schedules the transaction on the fragment manager rather than running it
                // immediately.
                transaction.commit();
            }
            // Reached only when every step above succeeded.
            this.inOnCreate = false;
            tracer.onCreateFinished();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final boolean onCreatePanelMenu(final int featureId, final Menu menu) {
        final TraceSpan span = this.tracer.traceCreatePanelMenu();
        try {
            // The superclass's result is ignored.
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        // True is returned whenever the superclass call finishes normally, which tells the
        // framework to show the panel.
        return true;
    }

    @Override
    protected final void onDestroy() {
        final TraceSpan span = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns without throwing; a throw leaves it false.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final boolean onMenuItemSelected(final int featureId, final MenuItem menuItem) {
        final TraceSpan span = this.tracer.traceMenuItemSelected();
        final boolean onMenuItemSelected;
        try {
            // The superclass's result is kept and returned only after the span is closed.
            onMenuItemSelected = super.onMenuItemSelected(featureId, menuItem);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        return onMenuItemSelected;
    }

    @Override
    protected final void onNewIntent(final Intent intent) {
        // Unlike most wrappers, the incoming intent is handed to the tracer when the span opens.
        final TraceSpan span = this.tracer.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        final TraceSpan span = this.tracer.traceOptionsItemSelected();
        final boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        final TraceSpan span = this.tracer.tracePause();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(final boolean isInPictureInPictureMode, final Configuration configuration) {
        final TraceSpan span = this.tracer.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onPostCreate(final Bundle bundle) {
        final TraceSpan span = this.tracer.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onPostResume() {
        final TraceSpan span = this.tracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        // Same static menu trace as invalidateOptionsMenu; the superclass's result is returned
        // after the span closes.
        final TraceSpan span = Tracer.beginMenuTrace();
        final boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        final TraceSpan span = this.tracer.traceCallback("onRequestPermissionsResult", null);
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onRestart() {
        final TraceSpan span = this.tracer.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onResume() {
        final TraceSpan span = this.tracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onSaveInstanceState(final Bundle bundle) {
        final TraceSpan span = this.tracer.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onStart() {
        final TraceSpan span = this.tracer.traceStart();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onStop() {
        final TraceSpan span = this.tracer.traceStop();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onUserInteraction() {
        final TraceSpan span = this.tracer.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void startActivity(final Intent intent) {
        // Every launch through this overload first passes the intent and the application context
        // to ProductSurfaces.prepareIntent.
        ProductSurfaces.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(final Intent intent, final Bundle bundle) {
        // Same preparation as the single-argument overload, so both launch paths treat intents
        // alike.
        ProductSurfaces.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public final long getCreatedAtMillis() {
        // Milliseconds since boot taken when the object was constructed, not wall-clock time.
        return this.createdAtMillis;
    }
}
