/*
 * Wraps another NodeHandle and forwards its identity queries to it unchanged: component ref, node
 * id, name, kind, node ref and identity string. It also exposes the Context, StateStore,
 * BackupSession and Logger2 given at construction as public fields for code that holds this
 * handle. Nothing here changes the delegate, so forwarded results always match what the wrapped
 * handle returns.
 */
package unnamed;

import android.content.Context;

public final class DelegatingNodeHandle implements NodeHandle {
    private final NodeHandle delegate;

    public final Context context;
    public final StateStore store;
    /**
     * The BackupSession argument is stored under the name scheduler.
     */
    public final BackupSession scheduler;
    public final Logger2 logger;

    // options is accepted but not kept
    public DelegatingNodeHandle(final Context context, final NodeHandle handle, final StateStore store, BackupSession session, final Logger2 logger, NodeOptions options) {
        this.context = context;
        this.delegate = handle;
        this.store = store;
        this.scheduler = session;
        this.logger = logger;
    }

    @Override
    public ComponentRef asComponentRef() {
        return this.delegate.asComponentRef();
    }

    @Override
    public String getNodeComponent() {
        return this.delegate.getNodeComponent();
    }

    @Override
    public long getNodeId() {
        return this.delegate.getNodeId();
    }

    @Override
    public String getNodeName() {
        return this.delegate.getNodeName();
    }

    @Override
    public NodeRef asNodeRef() {
        return this.delegate.asNodeRef();
    }

    @Override
    public NodeKind getNodeKind() {
        return this.delegate.getNodeKind();
    }

    @Override
    public String getNodePackage() {
        throw null;
    }

    @Override
    public String getSubcomponent() {
        throw null;
    }

    @Override
    public String identity() {
        return this.delegate.identity();
    }
}
