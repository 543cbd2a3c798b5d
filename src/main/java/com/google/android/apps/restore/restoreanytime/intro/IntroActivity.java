/*
 * Hosts an intro screen. onCreate builds the activity's component and its peer, then configures
 * the peer's header and session controllers from the accessibility state and the custom_setup
 * intent extra. It then inflates the layout, starts a flow when a feature gate allows it, and adds
 * an IntroFragment on first creation. Lifecycle, menu and window callbacks each run inside a trace
 * scope that is closed whether the framework call returns or throws. The peer lives in one field
 * guarded by the inOnCreate and destroyed flags, so createPeer must run inside onCreate, and
 * peer() only answers between that call and the end of onDestroy.
 */
package com.google.android.apps.restore.restoreanytime.intro;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AccessibilityUtils;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityComponentManager;
import unnamed.ActivityTracer;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ComponentFactory;
import unnamed.ComponentHost;
import unnamed.ComponentManager;
import unnamed.ComponentManagerOwner;
import unnamed.ContextUtils;
import unnamed.ProductSurfaces;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentUtils;
import unnamed.IntroActivityBase;
import unnamed.IntroPeerProvider;
import unnamed.IntroActivityPeer;
import unnamed.IntroFragment;
import unnamed.MutableComponentManager;
import unnamed.RestoreMode3;
import unnamed.MigrationLogBuilder;
import unnamed.RestoreMode3;
import unnamed.ActivityLauncher;
import unnamed.SuggestedActionsCallback;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TraceUtils;
import unnamed.Tracer;
import unnamed.PeerProvider;

/**
 * Activity that traces each lifecycle callback through ActivityTracer and owns one
 * IntroActivityPeer, created during onCreate and reachable through peer() until onDestroy
 * completes.
 */
public final class IntroActivity extends IntroActivityBase implements ComponentHost, ComponentManagerOwner {
    /**
     * Created lazily by getComponentManager; the only value this class ever assigns is an
     * ActivityComponentManager, which is what the cast in onCreate relies on.
     */
    private MutableComponentManager componentManager;
    /**
     * Milliseconds since boot, not wall-clock time, so it cannot be compared with
     * System.currentTimeMillis values.
     */
    private final long creationTime;
    /**
     * Non-null only while super.attachBaseContext runs, so applyOverrideConfiguration can still
     * reach the incoming context before getBaseContext returns it.
     */
    private Context attachingContext;
    /**
     * Assigned once by createPeer and never cleared; after onDestroy it is the destroyed flag, not
     * a null, that makes peer() refuse it.
     */
    private IntroActivityPeer peer;
    /**
     * True from the start of onCreate until its body completes; createPeer throws when it is false
     * and no peer exists yet.
     */
    private boolean inOnCreate;
    /**
     * Read by peer() and createPeer; it only ever changes from false to true.
     */
    private boolean destroyed;
    /**
     * Built during field initialization with this activity passed in twice, so it already exists
     * when the constructor body and every later callback run.
     */
    private final ActivityTracer traceManager = new ActivityTracer(this, this);

    public IntroActivity() {
        // elapsedRealtime is monotonic and counts deep sleep, so getCreatedAtMillis is unaffected by
        // wall-clock changes.
        this.creationTime = SystemClock.elapsedRealtime();
        // Registered in the constructor, so the listener is in place before attachBaseContext and
        // onCreate are called.
        addContextAvailableListener(new SuggestedActionsCallback(this, 8));
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The first caller, whichever callback it comes from, creates the manager; later calls
        // return that same instance.
        if (this.componentManager == null) {
            this.componentManager = new ActivityComponentManager(this);
        }
        return this.componentManager;
    }

    @Override
    public final Object peer() {
        // Null is checked before destroyed, so a call before onCreate reports "before
        // initialized". For example, a call made while super.onDestroy is running still returns
        // the peer, and only calls after onDestroy returns throw the destroyed error.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = getBaseContext();
        // While super.attachBaseContext is still running the base context may not be set yet, so
        // null falls back to the context captured there; outside that window both are null.
        if (baseContext == null) {
            baseContext = this.attachingContext;
        }
        TraceUtils.onApplyOverrideConfiguration(baseContext);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        this.attachingContext = context;
        TraceUtils.onAttachBaseContext(context);
        super.attachBaseContext(context);
        // Cleared right after the base context is attached, so the field keeps the context only
        // for the length of this call.
        this.attachingContext = null;
    }

    @Override
    public final void finish() {
        // The scope is opened before the framework call and closed exactly once. On failure it is
        // closed in the catch, any error from closing is attached as suppressed, and the original
        // error is rethrown. On success it is closed after the call. Every traced callback below
        // has this same shape.
        TraceScope trace = this.traceManager.traceFinish();
        try {
            super.finish();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final ComponentFactory createComponentFactory() {
        return new ActivityComponentFactory(this);
    }

    public final void createPeer() {
        // Once a peer exists, later calls do nothing, so calling this again within onCreate causes
        // no harm.
        if (this.peer == null) {
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // Throws only if the activity is destroyed and not finishing; a destroyed activity
            // that is finishing gets past this check.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // The component is generated first, in its own trace section, and only then is the
            // peer fetched in a second section, so the two steps are timed separately.
            TraceSection componentSection = TraceUtils.beginSection(184, "CreateComponent");
            try {
                generatedComponent();
            } catch (Throwable t) {
                try {
                    componentSection.close();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
                throw t;
            }
            componentSection.close();
            TraceSection peerSection = TraceUtils.beginSection(185, "CreatePeer");
            try {
                // The peer comes from the IntroPeerProvider entry point looked up on this
                // activity, not from a constructor, so it depends on the component generated just
                // above.
                this.peer = ContextUtils.getEntryPoint(this, IntroPeerProvider.class).getIntroPeer();
            } catch (Throwable t) {
                try {
                    peerSection.close();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
                throw t;
            }
            peerSection.close();
        }
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses the static Tracer.beginMenuTrace instead of the activity's ActivityTracer, as
        // onPrepareOptionsMenu also does.
        TraceScope trace = Tracer.beginMenuTrace();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TraceScope trace = this.traceManager.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final void onAttachedToWindow() {
        TraceScope trace = this.traceManager.traceAttachedToWindow();
        try {
            super.onAttachedToWindow();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope trace = this.traceManager.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Has no dedicated tracer method, so it uses the generic traceCallback with the callback's
        // name and null, like onRequestPermissionsResult.
        TraceScope trace = this.traceManager.traceCallback("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        // One local reference serves traceCreate, attachTracer and onCreateFinished, so all three
        // report to the same tracer.
        ActivityTracer traceManager = this.traceManager;
        TraceScope trace = traceManager.traceCreate();
        try {
            // Set before super.onCreate, so a createPeer call made from inside super.onCreate
            // passes the inOnCreate check as well as the explicit call below.
            this.inOnCreate = true;
            ((ActivityComponentManager) getComponentManager()).attachTracer(traceManager);
            super.onCreate(bundle);
            // Must run before the peer fields below are read; after it returns, this.peer has been
            // assigned.
            createPeer();
            IntroActivityPeer peer = this.peer;
            IntroActivity activity = peer.activity;
            // A single accessibility check feeds both headerController.setRestoreEnabled and
            // sessionController.setAccessibilityEnabled, so the two always agree.
            boolean accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(activity);
            MigrationLogBuilder headerController = peer.headerController;
            // The header controller is reset first, so each setting below starts from a fresh
            // state on every onCreate, including recreation.
            headerController.reset();
            headerController.setBackupEnabled(true);
            headerController.setRestoreEnabled(accessibilityEnabled);
            Intent intent = activity.getIntent();
            // A missing extra reads as false. For example, an intent without custom_setup gets the
            // RESTORE_ANYTIME source type, while custom_setup=true gets setDefaultMode and no
            // source type is set here.
            if (intent.getBooleanExtra("custom_setup", false)) {
                headerController.setDefaultMode();
            } else {
                headerController.setSourceType(RestoreMode3.RESTORE_ANYTIME.value);
            }
            ActivityLauncher sessionController = peer.sessionController;
            // Initialized before it is enabled and configured; the three setters follow the same
            // order every time.
            sessionController.initialize();
            sessionController.setEnabled(true);
            sessionController.setAccessibilityEnabled(accessibilityEnabled);
            // guess: the restore-anytime flow id is RestoreMode3.RESTORE_ANYTIME's value, as the header above uses it.
            sessionController.setFlow(RestoreMode3.RESTORE_ANYTIME.value);
            // The layout must be set before the fragment is added, because the container id used
            // below has to exist in the activity's view hierarchy.
            activity.setContentView(2131624249);
            // launchFlow runs only when the peer's feature gate reports enabled; otherwise this
            // step is skipped.
            if (peer.featureGate.isEnabled()) {
                peer.metricsLogger.launchFlow(activity, 203333);
            }
            // Only on a fresh start. When bundle is non-null, the FragmentManager restores the
            // existing IntroFragment from saved state, and adding another one would stack a
            // duplicate.
            if (bundle == null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                IntroFragment fragment = new IntroFragment();
                FragmentUtils.prepareFragment(fragment);
                transaction.add(2131428153, fragment, null);
                // commit is asynchronous, so the fragment is attached later on the main thread
                // rather than before onCreate returns.
                transaction.commit();
            }
            // Cleared only after the whole body succeeds, and onCreateFinished is reported while
            // the create scope is still open.
            this.inOnCreate = false;
            traceManager.onCreateFinished();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope trace = this.traceManager.traceCreatePanelMenu();
        try {
            // The superclass result is ignored and the method always returns true, so the panel is
            // always allowed to show.
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceScope trace = this.traceManager.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns, so code run during super.onDestroy can still
            // call peer().
            this.destroyed = true;
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        TraceScope trace = this.traceManager.traceMenuItemSelected();
        boolean onMenuItemSelected;
        try {
            // The result is captured inside the try, so the scope is closed before the value is
            // returned.
            onMenuItemSelected = super.onMenuItemSelected(featureId, menuItem);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
        return onMenuItemSelected;
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // Unlike most traced callbacks, this one hands its argument, the new intent, to the
        // tracer.
        TraceScope trace = this.traceManager.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope trace = this.traceManager.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        TraceScope trace = this.traceManager.tracePause();
        try {
            super.onPause();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        TraceScope trace = this.traceManager.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceScope trace = this.traceManager.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope trace = this.traceManager.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceScope trace = Tracer.beginMenuTrace();
        boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Traced by name through the generic traceCallback; the request arguments are passed only
        // to the superclass.
        TraceScope trace = this.traceManager.traceCallback("onRequestPermissionsResult", null);
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onRestart() {
        TraceScope trace = this.traceManager.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onResume() {
        TraceScope trace = this.traceManager.traceResume();
        try {
            super.onResume();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceScope trace = this.traceManager.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onStart() {
        TraceScope trace = this.traceManager.traceStart();
        try {
            super.onStart();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    protected final void onStop() {
        TraceScope trace = this.traceManager.traceStop();
        try {
            super.onStop();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final void onUserInteraction() {
        TraceScope trace = this.traceManager.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final void startActivity(Intent intent) {
        // Both startActivity overloads pass the intent through ProductSurfaces.prepareIntent
        // before launching.
        ProductSurfaces.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final long getCreatedAtMillis() {
        // Fixed at construction, so it stays the same across configuration changes that keep this
        // instance and resets for every new instance.
        return this.creationTime;
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        ProductSurfaces.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent, bundle);
    }
}
