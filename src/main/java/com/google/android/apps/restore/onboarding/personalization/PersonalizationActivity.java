/*
 * Activity that hosts the personalization flow and wraps most of its lifecycle, menu and input
 * callbacks in trace spans that are closed even when the superclass call throws. Its peer is built
 * once inside onCreate by createPeer, which generates the component first and then looks the peer
 * up through an entry point; peer() allows access only between that point and onDestroy. onCreate
 * then either finishes with result code 3 when the peer's showRecommendations is false, or
 * launches the flow, sets the layout and, on a fresh start, adds a PersonalizationFragment that
 * carries the intent extras. When the intent has is_coming_back set, it also launches a coroutine
 * on the peer's scope with the fragment manager.
 */
package com.google.android.apps.restore.onboarding.personalization;

import com.google.android.apps.restore.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityComponentManager;
import unnamed.LifecycleStepRunner;
import unnamed.ActivityTracer;
import unnamed.BasePersonalizationActivity;
import unnamed.ContextUtils;
import unnamed.ProductSurfaces;
import unnamed.ComponentFactory;
import unnamed.ComponentHost;
import unnamed.ComponentManager;
import unnamed.MutableComponentManager;
import unnamed.ComponentManagerOwner;
import unnamed.CoroutineLauncher;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import unnamed.FragmentUtils;
import unnamed.LogBuilder;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import unnamed.MultiStateSuspendLambda;
import unnamed.PeerProvider;
import unnamed.ActivityScopedComponent;
import unnamed.PersonalizationActivityPeer;
import unnamed.PersonalizationFragment;
import unnamed.PersonalizationViewModel;
import unnamed.TraceUtils;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.Tracer;
import unnamed.CreationExtrasKeys;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PersonalizationActivity extends BasePersonalizationActivity implements ComponentHost, ComponentManagerOwner {
    /**
     * Set only after super.onDestroy returns; from then on peer() throws, and createPeer throws
     * unless the activity is finishing.
     */
    private boolean destroyed;
    /**
     * Supplies the span for each traced callback, and onCreate attaches it to the component
     * manager before the superclass onCreate runs.
     */
    private final ActivityTracer lifecycleTracer = new ActivityTracer(this, this);
    /**
     * True only while onCreate's body runs; createPeer refuses to build the peer when it is false.
     */
    private boolean inOnCreate;
    /**
     * Holds the incoming context only for the length of attachBaseContext, so
     * applyOverrideConfiguration called in that window still has a context to pass on.
     */
    private Context attachedContext;
    /**
     * Taken from elapsedRealtime when the instance is constructed, so it counts from boot and is
     * unaffected by wall clock changes.
     */
    private final long createdAtMillis = SystemClock.elapsedRealtime();
    private MutableComponentManager componentManager;
    /**
     * Assigned once by createPeer and never cleared; the destroyed flag, not a null check, marks
     * it unusable after destroy.
     */
    private PersonalizationActivityPeer peer;

    public PersonalizationActivity() {
        // Registered in the constructor, so the listener is in place before onCreate or any other
        // callback is delivered.
        addActivityListener(new LifecycleStepRunner(this, 15, null));
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Made lazily on first call and reused afterwards; onCreate's cast to
        // ActivityComponentManager holds because this is the only place the field is assigned.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final ComponentFactory createComponentFactory() {
        return new ActivityComponentFactory(this);
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Copies the superclass extras, then puts a new empty Bundle under DEFAULT_ARGS_KEY,
        // replacing any value the superclass set there, so view models built with these extras get
        // empty default arguments.
        MutableCreationExtras extras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        extras.set(CreationExtrasKeys.DEFAULT_ARGS_KEY, new Bundle());
        return extras;
    }

    @Override
    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Both startActivity overloads pass the intent through ProductSurfaces.prepareIntent with
        // the application context before starting it.
        ProductSurfaces.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        ProductSurfaces.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = getBaseContext();
        // The base context can still be null while attachBaseContext is running; in that case the
        // context held in attachedContext is used, and outside that window the value passed on may
        // be null.
        if (baseContext == null) {
            baseContext = this.attachedContext;
        }
        TraceUtils.onApplyOverrideConfiguration(baseContext);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final Object peer() {
        // Throws before createPeer has run and again after onDestroy. Callers must not reach the
        // peer outside that range.
        PersonalizationActivityPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Stored before the superclass call so that a nested applyOverrideConfiguration can reach
        // it, then cleared afterwards so the reference is not kept.
        this.attachedContext = context;
        TraceUtils.onAttachBaseContext(context);
        super.attachBaseContext(context);
        this.attachedContext = null;
    }

    /**
     * Does nothing once the peer exists, so repeated calls are harmless; the first call must come
     * from inside onCreate.
     */
    public final void createPeer() {
        if (this.peer == null) {
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // A destroyed activity may still build its peer if it is finishing; otherwise the call
            // is rejected.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // The component is generated in its own trace section before the peer lookup below,
            // which reads ActivityScopedComponent through the activity's entry point.
            TraceSection componentSection = TraceUtils.beginSection(86, "CreateComponent");
            try {
                generatedComponent();
            } catch (Throwable th) {
                try {
                    componentSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            componentSection.close();
            TraceSection peerSection = TraceUtils.beginSection(87, "CreatePeer");
            try {
                this.peer = ContextUtils.getEntryPoint(this, ActivityScopedComponent.class).getComponent();
            } catch (Throwable th) {
                try {
                    peerSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            peerSection.close();
        }
    }

    @Override
    public final void finish() {
        // Same span pattern as createPeer: the span is closed on both the normal and the throwing
        // path, and a failure in close never hides the superclass exception.
        TraceSpan span = this.lifecycleTracer.traceFinish();
        try {
            super.finish();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses a plain Tracer span rather than the lifecycle tracer, as onPrepareOptionsMenu does.
        TraceSpan span = Tracer.startSpan();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onActivityResult(int i, int i2, Intent intent) {
        TraceSpan span = this.lifecycleTracer.traceActivityResult();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final void onAttachedToWindow() {
        TraceSpan span = this.lifecycleTracer.traceAttachedToWindow();
        try {
            super.onAttachedToWindow();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final void onBackPressed() {
        TraceSpan span = this.lifecycleTracer.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Configuration changes have no dedicated tracer method here, so a named callback span is
        // used with a null second argument.
        TraceSpan span = this.lifecycleTracer.traceCallback("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        ActivityTracer tracer = this.lifecycleTracer;
        TraceSpan span = tracer.traceCreate();
        try {
            // Must be true before createPeer runs, because createPeer rejects calls made outside
            // onCreate.
            this.inOnCreate = true;
            ((ActivityComponentManager) getComponentManager()).attachTracer(tracer);
            // The superclass onCreate runs before the peer is created, so the peer is built after
            // the base class has processed the saved state bundle.
            super.onCreate(bundle);
            createPeer();
            // createPeer either sets the peer or throws, so this value is non-null here.
            PersonalizationActivityPeer activityPeer = this.peer;
            // Disabled path: result code 3 is set and the activity finishes without setting a
            // layout or adding a fragment.
            if (!activityPeer.showRecommendations) {
                ((LogBuilder) PersonalizationActivityPeer.logger.entry().withSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationActivityPeer", "onCreate", 52, "PersonalizationActivityPeer.kt")).log("Personalization flow is disabled.");
                PersonalizationActivity personalizationActivity = activityPeer.activity;
                personalizationActivity.setResult(3);
                personalizationActivity.finish();
            } else {
                activityPeer.repository.launchFlow(activityPeer.activity, 296439);
                PersonalizationActivity personalizationActivity2 = activityPeer.activity;
                personalizationActivity2.setContentView(R.layout.activity_personalization);
                // A null bundle means a fresh start; on recreation the fragment manager restores
                // the fragment it already has, so adding it again would create a second copy.
                if (bundle == null) {
                    FragmentManager fragmentRegistry = personalizationActivity2.getSupportFragmentManager();
                    PersonalizationFragment fragment = new PersonalizationFragment();
                    FragmentUtils.prepareFragment(fragment);
                    Intent intent = personalizationActivity2.getIntent();
                    // Intent extras are merged into the fragment's arguments, creating the bundle
                    // if there is none; putAll overwrites any argument that has the same key.
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            Bundle bundle2 = fragment.arguments;
                            if (bundle2 == null) {
                                bundle2 = new Bundle();
                                fragment.setArgumentsBundle(bundle2);
                            }
                            bundle2.putAll(extras);
                        }
                    }
                    FragmentTransaction transaction = fragmentRegistry.beginTransaction();
                    // Added into the R.id.content container with no tag; commit schedules the
                    // transaction rather than running it at once.
                    transaction.add(R.id.content, fragment, null);
                    transaction.commit();
                    // A missing extra reads as false, so only an explicit true takes the returning
                    // path.
                    if (!personalizationActivity2.getIntent().getBooleanExtra("is_coming_back", false)) {
                        ((LogBuilder) PersonalizationActivityPeer.logger.entry().withSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationActivityPeer", "onCreate", 73, "PersonalizationActivityPeer.kt")).log("Entering PersonalizationActivity fresh, showing CategorySelection.");
                    } else {
                        PersonalizationActivity personalizationActivity3 = activityPeer.activity;
                        // The returned view model is discarded; the call makes sure a
                        // PersonalizationViewModel exists in the activity's store before the
                        // coroutine below starts.
                        new ViewModelProvider(personalizationActivity3).get(PersonalizationViewModel.class);
                        // Launched on the peer's scope and not awaited, so onCreate returns while
                        // the coroutine is still working with the fragment manager.
                        BuildersKt.launch(activityPeer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(activityPeer, fragmentRegistry, null, 6));
                    }
                }
            }
            // Cleared only when the body completes normally; after this point createPeer throws if
            // the peer has not been built.
            this.inOnCreate = false;
            // Signals the tracer that creation has finished, before the create span itself is
            // closed.
            tracer.onCreateFinished();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    // Always reports the panel menu as created, whatever the superclass returns.
    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        TraceSpan span = this.lifecycleTracer.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(i, menu);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
        // The superclass result is ignored, which keeps the panel menu shown even when the
        // superclass reports false.
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceSpan span = this.lifecycleTracer.traceDestroy();
        try {
            super.onDestroy();
            // Set after the superclass call, so peer() still works during super.onDestroy; if that
            // call throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        TraceSpan span = this.lifecycleTracer.traceMenuItemSelected();
        // The superclass result is captured inside the try block and returned only after the span
        // has been closed.
        boolean onMenuItemSelected;
        try {
            onMenuItemSelected = super.onMenuItemSelected(i, menuItem);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
        return onMenuItemSelected;
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // The new intent is handed to the tracer when the span is opened, before the superclass
        // sees it.
        TraceSpan span = this.lifecycleTracer.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceSpan span = this.lifecycleTracer.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        TraceSpan span = this.lifecycleTracer.tracePause();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        TraceSpan span = this.lifecycleTracer.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(z, configuration);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceSpan span = this.lifecycleTracer.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onPostResume() {
        TraceSpan span = this.lifecycleTracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceSpan span = Tracer.startSpan();
        boolean onPrepareOptionsMenu;
        try {
            // Returns the superclass answer unchanged; the span only measures the call.
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Like onConfigurationChanged, this uses a named callback span because there is no
        // dedicated tracer method.
        TraceSpan span = this.lifecycleTracer.traceCallback("onRequestPermissionsResult", null);
        try {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onRestart() {
        // Android calls this before onStart when a stopped activity comes back, so this span
        // precedes the start span.
        TraceSpan span = this.lifecycleTracer.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onResume() {
        TraceSpan span = this.lifecycleTracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceSpan span = this.lifecycleTracer.traceSaveInstanceState();
        try {
            // The span covers only the superclass writing state into the bundle; this class adds
            // nothing of its own to it.
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onStart() {
        TraceSpan span = this.lifecycleTracer.traceStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    protected final void onStop() {
        TraceSpan span = this.lifecycleTracer.traceStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

    @Override
    public final void onUserInteraction() {
        // Android calls this for every key, touch or trackball event sent to the activity, so this
        // span can be opened very often.
        TraceSpan span = this.lifecycleTracer.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }

}
