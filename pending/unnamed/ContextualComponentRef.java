/*
 * Wraps a NodeWithId and forwards identity, name, component, info and handle queries to the
 * wrapped node. It also exposes the Android context, component store, coroutine context and
 * feature flags as public fields, for code that receives this wrapper in place of a plain node.
 */
package unnamed;

import android.content.Context;

/** Node wrapper that delegates its identity to the wrapped node and carries its context. */
public final class ContextualComponentRef implements NodeWithId {
  public final Context context;
  private final NodeWithId node;
  public final ComponentStore componentStore;
  public final CoroutineContextHolder coroutineContext;
  public final FeatureFlags featureFlags;

  public ContextualComponentRef(
      Context context,
      NodeWithId node,
      ComponentStore componentStore,
      CoroutineContextHolder coroutineContext,
      FeatureFlags featureFlags,
      NodeOptions options) {
    // Calling getClass() on a null coroutine context throws NullPointerException, so construction
    // fails before any field is assigned; the other arguments get no such check.
    coroutineContext.getClass();
    this.context = context;
    this.node = node;
    this.componentStore = componentStore;
    this.coroutineContext = coroutineContext;
    this.featureFlags = featureFlags;
  }

  @Override
  public final ComponentHandle asComponentRef() {
    return node.asComponentRef();
  }

  @Override
  public final NodeHandle asNodeRef() {
    return node.asNodeRef();
  }

  @Override
  public final long getNodeId() {
    return node.getNodeId();
  }

  @Override
  public final NodeInfo getNodeInfo() {
    return node.getNodeInfo();
  }

  @Override
  public final String getNodeComponent() {
    return node.getNodeComponent();
  }

  @Override
  public final String getNodeName() {
    return node.getNodeName();
  }

  @Override
  public final String getNodePackage() {
    throw null;
  }

  @Override
  public final String getSubcomponent() {
    throw null;
  }

  @Override
  public final String identity() {
    return node.identity();
  }
}
