package unnamed;

import android.os.Bundle;

/**
 * The component of one fragment of the quick-start screens (InitFragment, FinishSetupFragment): it
 * holds the app graph, the graphs of the fragment's activity (the sync, fragment and activity
 * components, as ComponentBundle carries them) and the fragment. The fragment's arguments are its
 * own; the restore state, data loader and event logger are bindings whose construction no file
 * shows, so those getters throw IllegalStateException.
 */
public final class FragmentEntryPoint {
    public final AppComponent applicationComponent;
    public final SyncComponent syncComponent;
    public final FragmentComponent fragmentComponent;
    public final ActivityComponent moduleComponent;
    public final BaseFragment fragment;

    public FragmentEntryPoint(AppComponent applicationComponent, SyncComponent syncComponent, FragmentComponent fragmentComponent, ActivityComponent moduleComponent, BaseFragment fragment) {
        this.applicationComponent = applicationComponent;
        this.syncComponent = syncComponent;
        this.fragmentComponent = fragmentComponent;
        this.moduleComponent = moduleComponent;
        this.fragment = fragment;
    }

    /** The arguments the fragment was created with (the proto argument is among them). */
    public final Bundle getArguments() {
        return fragment.getArguments();
    }

    /** The fragment's proto argument (the navigation state it was opened with), parsed from its arguments. */
    public final NavRootStateMessage stateMessage() {
        return MessageConverter.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", NavRootStateMessage.DEFAULT_INSTANCE, ProtoRegistry.EMPTY);
    }

    private StreamMixin streamMixin;

    /** The fragment's stream mixin: one per fragment, collecting under the fragment's lifecycle. */
    public final StreamMixin streamMixin() {
        if (streamMixin == null) {
            streamMixin = new StreamMixin(fragment);
        }
        return streamMixin;
    }

    public final RestoreState getRestoreState() {
        throw new IllegalStateException("no file shows how the fragment graph builds the restore state");
    }

    public final DataLoader getDataLoader() {
        throw new IllegalStateException("no file shows how the fragment graph builds the data loader");
    }

    public final ClearcutEventLogger getEventLogger() {
        throw new IllegalStateException("no file shows how the fragment graph builds the event logger");
    }
}
