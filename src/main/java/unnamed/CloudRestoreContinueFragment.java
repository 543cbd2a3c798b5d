/*
 * Continues the restore flow in one of two ways. With a positive timeout it posts a
 * ScreenTimeoutRunnable in O and cancels it in M; with no timeout it shows a continue button. Both
 * call onContinueClicked, which forwards to the ContinueListener cast from the context in onAttach. When
 * should_call_system_restore is true, neither path is set up here.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

/**
 * A {@link BaseFragment} subclass that calls {@link ContinueListener#onContinue} after a
 * configured timeout, or offers a continue button when no timeout is set.
 */
public final class CloudRestoreContinueFragment extends BaseFragment
{
    public static final Logger LOG = new TagLogger("CloudRestoreContinue");

    private Handler handler;
    private ContinueListener listener;
    private final long timeoutMillis;

    public CloudRestoreContinueFragment()
    {
        // Read once per instance, so a flag change only affects fragments created afterwards.
        timeoutMillis = FeatureFlags.continueTimeout.get();
    }

    /**
     * The flag goes into the arguments bundle, so every later read goes through
     * shouldCallSystemRestore.
     */
    public static CloudRestoreContinueFragment newInstance(final boolean p_callSystemRestore)
    {
        CloudRestoreContinueFragment t_result = new CloudRestoreContinueFragment();
        Bundle t_bundle = new Bundle();
        t_bundle.putBoolean("should_call_system_restore", p_callSystemRestore);

        t_result.S(t_bundle);
        return t_result;
    }

    private boolean shouldCallSystemRestore()
    {
        return getArguments().getBoolean("should_call_system_restore", false);
    }

    @Override // from BaseFragment
    public View C(final LayoutInflater p_layoutInflater,
            final ViewGroup p_viewGroup, final Bundle p_bundle)
    {
        GlifLayout t_layout = (GlifLayout)p_layoutInflater.inflate(2131558458, p_viewGroup, false);
        setUpLayout(t_layout, 2131755414);

        t_layout.q(TextUtils.expandTemplate(shouldCallSystemRestore() ?
                G(2131755390) :
                G(2131755098),
                AppNameProvider.getDeviceName(v())));

        // The button appears only when no positive timeout is set and the system-restore flag is
        // false, the reverse of the condition in O.
        if (timeoutMillis <= 0 && !shouldCallSystemRestore())
        {
            FooterMixin t_mixin = t_layout.j(FooterMixin.class);
            FooterButtonBuilder t_nextButtonBuilder = new FooterButtonBuilder(v());
            t_nextButtonBuilder.setText(2131755473);
            t_nextButtonBuilder.listener = new ContinueClickListener(this);
            t_nextButtonBuilder.buttonType = 5;
            t_nextButtonBuilder.theme = 2131820979;

            t_mixin.setPrimaryButton(t_nextButtonBuilder.build());
        }

        return t_layout;
    }

    @Override // from BaseFragment
    public void M()
    {
        if (handler != null)
        {
            // Passing null removes every pending callback, so a posted timeout cannot fire after
            // this point.
            handler.removeCallbacksAndMessages(null);
        }

        super.M();
    }

    @Override // from BaseFragment
    public void O()
    {
        super.O();

        if (timeoutMillis > 0 && !shouldCallSystemRestore())
        {
            if (handler == null)
            {
                // The handler is created once and reused, so M can cancel whatever O posted.
                handler = new Handler();
            }

            handler.postDelayed(new ScreenTimeoutRunnable(this), timeoutMillis);
        }
    }

    @Override // from BaseFragment
    public void onAttach(final Context p_context)
    {
        super.onAttach(p_context);

        try
        {
            // The listener is cast here so a context that does not implement it fails immediately
            // with a descriptive message.
            listener = (ContinueListener)p_context;
        }
        catch (ClassCastException ex)
        {
            throw new ClassCastException(String.valueOf(p_context.getClass().getSimpleName())
                    .concat(" must implement CloudRestoreContinueSuwFragment.Listener"));
        }
    }

    public void onContinueClicked()
    {
        // A null listener is only logged, so a late button press or timeout is dropped without an
        // exception.
        if (listener == null)
        {
            LOG.error("Not attached to activity");
        }
        else
        {
            listener.onContinue();
            return;
        }
    }

    @Override // from BaseFragment
    public int getMetricsCategory()
    {
        return 30;
    }
}
