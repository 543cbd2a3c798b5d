/*
 * Computes on demand one of many unrelated values from a single target object, picked by the case
 * id fixed at construction. Each branch of get() casts the target to the type it expects, so a
 * wrongly typed target fails with ClassCastException. Branches build task-node lookup maps from a
 * registry, read an onboarding annotation or descriptor policies off a task node, encode component
 * identifiers, and decode stored task data. Others launch or complete coroutine work, assemble
 * opt-in screen items, or build the debounced USB device state flow. Nothing is cached: every call
 * recomputes its value.
 */
package unnamed;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.google.android.apps.restore.backup.optin.general.GeneralOptInFragment;
import com.google.android.apps.restore.backup.optin.result.OptInResultFragment;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemInflater;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

public final class OnboardingTaskSupplier implements Supplier3 {
  /**
   * Selects the branch in get(). Any id outside 0 through 19 falls through to the default USB
   * branch.
   */
  private final int caseId;
  /**
   * Input to every branch. Its expected type depends on caseId and is not checked before the cast.
   */
  public final Object target;

  public OnboardingTaskSupplier(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  // Each case id selects a separate value computed from the target.
  @Override
  public final Object get() {

    switch (this.caseId) {
      case 0:
        return new TaskNodeSet((TaskRegistry) this.target);
      case 1: {
        TaskRegistry registry = (TaskRegistry) this.target;
        // Builds graph entries from the registry's component ref and its upstream and downstream
        // links. These are combined with the per-node entries built next.
        Map graph = GraphBuilder.build(
            registry.asComponentRef(),
            registry.upstream,
            registry.downstream,
            registry
        );

        Iterable nodes = registry.nodes;
        // Keys each node by its node ref, in encounter order. The map is presized from the node
        // count, with 10 assumed when nodes is not a Collection. If two nodes share a ref, only
        // the later one is kept.
        LinkedHashMap linkedHashMap = new LinkedHashMap(StringUtils2.mapCapacity(CollectionUtils2.capacityFor(CollectionUtils2.collectionSizeOrDefault(nodes, 10)), 16));
        for (Object object : nodes) {
          linkedHashMap.put(((TaskNodeEntry) object).asNodeRef(), object);
        }

        // The combined entries are copied into a ConcurrentHashMap, so callers can read and update
        // the result from several threads.
        return new ConcurrentHashMap(CollectionUtils2.plus(linkedHashMap, graph));
      }
      case 2: {
        KClass[] typeToken2Array = CoroutineTypes.types;
        KClass typeToken = new ClassReference(this.target.getClass());
        // Only annotations declared directly on the target's runtime class are read, not inherited
        // ones. Of these, the first OnboardingNode is returned.
        Annotation[] declaredAnnotations = JvmClassMappingKt.getJavaClass(typeToken).getDeclaredAnnotations();
        declaredAnnotations.getClass();
        ArrayList<Annotation> onboardingAnnotations = new ArrayList<>();

        for (Annotation element : declaredAnnotations) {
          if (element instanceof OnboardingNode) {
            onboardingAnnotations.add(element);
          }
        }
        OnboardingNode annotation = (OnboardingNode) CollectionUtils2.firstOrNull(onboardingAnnotations);
        // A class without the annotation is a hard failure. The message carries its qualified
        // name, or "null" for classes that have none.
        if (annotation == null) {
          String name = String.valueOf(typeToken.getQualifiedName());
          throw new IllegalStateException(name.concat(" is missing OnboardingNode annotation"));
        }
        return annotation;
      }
      case 3:
        OnboardingTaskNode onboardingTaskNode = (OnboardingTaskNode) this.target;

        // Any exception while reading the descriptor or its interrupt policy is logged and turned
        // into an empty array. The node then accepts no interrupts instead of failing.
        try {
          NodeOptions metadata = onboardingTaskNode.getDescriptor();
          return metadata.getInterruptPolicy().getAcceptedInterrupts();
        } catch (Exception e) {
          OnboardingLog.error("OnboardingTaskContract",
              "Failed to extract `acceptsInterrupts` from metadata - assuming no accepted interrupts",
              e);
          return new CancellationReason[0];
        }
      case 4:
        OnboardingTaskNode onboardingTaskNode5 = (OnboardingTaskNode) this.target;

        // Unlike case 3, failures here and in case 5 propagate to the caller.
        return onboardingTaskNode5.getDescriptor().getRetryPolicy();
      case 5:
        OnboardingTaskNode onboardingTaskNode4 = (OnboardingTaskNode) this.target;

        return onboardingTaskNode4.getDescriptor().getFallbackPolicy();
      case 6:
        // guess: the component's own bundle (the component codec is not in the tree)
        return BundleCodec.CONVERTIBLE_CODEC.encode((ComponentIdentifier) this.target);
      case 7:
        long unit = Durations.ZERO;
        OnboardingTaskNode descriptor = (OnboardingTaskNode) this.target;
        NodeOptions metadata = descriptor.getDescriptor();
        // The timeout is taken in whole seconds and rebuilt as a java.time.Duration from its
        // seconds and nanosecond parts. For example, 90 seconds yields Duration.ofSeconds(90, 0).
        long timeout = DurationKt.toDuration(metadata.getTimeoutSeconds(), DurationUnit.SECONDS);
        Duration duration = Duration.ofSeconds(Durations.wholeSeconds(timeout), Durations.nanosComponent(timeout));
        duration.getClass();
        return duration;
      case 8:
        // True when the entry's node class is FlowNode or any subtype of it.
        boolean z = FlowNode.class.isAssignableFrom(((TaskNodeEntry) this.target).nodeClass);
        return Boolean.valueOf(z);
      case 9:
        Iterable suppliers = (Iterable) this.target;
        // Presized to the input size, or to 10 when the iterable is not a Collection.
        Collection entries = new ArrayList(CollectionUtils2.collectionSizeOrDefault(suppliers, 10));

        for (Object item : suppliers) {
          Supplier supplier = ApiModelOutline.asSupplier(item);
          supplier.getClass();
          // Each supplier is invoked once here, only to learn the task's ref and concrete class.
          // The entry wraps the supplier itself, not the task built here.
          Object task = supplier.get();
          task.getClass();
          AbstractTask abstractTask = (AbstractTask) task;
          Object result = new TaskNodeEntry(abstractTask.getRef(), abstractTask.getClass(), new TaskSupplier((Object) supplier, 6, (float[]) null));

          entries.add(result);
        }

        return entries;
      case 10: {
        TaskDataHolder taskDataHolder = (TaskDataHolder) this.target;

        PersistableBundle data = taskDataHolder.data;
        // With no stored data there is no result: null is returned and the decoder is not called.
        if (data != null) {
          return taskDataHolder.decoder.decode(data);
        }
        return null;
      }
      case 11: {
        // guess: the stored result is the same data-and-decoder holder as case 10's
        TaskDataHolder taskResult = (TaskDataHolder) this.target;
        PersistableBundle data = taskResult.data;
        // Unlike case 10 there is no null check, so the decoder receives the data even when it is
        // null.
        return taskResult.decoder.decode(data);
      }
      case 12:
        CoroutineScope taskScope = (CoroutineScope) this.target;
        WatcherBlock watcherBlock = new WatcherBlock(taskScope, null, 16);
        // Starts the watcher immediately in the target scope and returns the launched Job, which
        // the caller can cancel.
        return BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, watcherBlock);
      case 13:
        return BundleCodec.CONVERTIBLE_CODEC.encode((ComponentIdentifier) this.target);
      case 14: {
        int code = TaskState.CODE;
        Unit result = Unit.INSTANCE;
        ((CompletableDeferred) this.target).complete(result);
        return result;
      }
      case 15: {
        // Same map construction as case 1, except that the graph is built from the registry's
        // componentRef field rather than from asComponentRef().
        TaskRegistry taskState = (TaskRegistry) this.target;
        Map graph = GraphBuilder.build(
            taskState.componentRef,
            taskState.upstream,
            taskState.downstream,
            taskState
        );

        Iterable nodes = taskState.nodes;
        LinkedHashMap linkedHashMap = new LinkedHashMap(StringUtils2.mapCapacity(CollectionUtils2.capacityFor(CollectionUtils2.collectionSizeOrDefault(nodes, 10)), 16));
        for (Object object : nodes) {
          linkedHashMap.put(((TaskNodeEntry) object).asNodeRef(), object);
        }
        return new ConcurrentHashMap(CollectionUtils2.plus(linkedHashMap, graph));
      }
      case 16: {
        GeneralOptInFragmentPeer peer = (GeneralOptInFragmentPeer) this.target;
        GeneralOptInFragment fragment = peer.fragment;
        // Starts from a copy of the fragment's default creation extras. Under the default-args key
        // it then adds a bundle holding the peer's opt-in state as "general_opt_in_args".
        EditableCreationExtras bundle = new EditableCreationExtras(fragment.S());
        CreationExtras.Key key = DefaultArgsViewModel.c;

        Bundle args = new Bundle(0);
        MessageConverter.putParcelable(args, "general_opt_in_args", peer.state);

        bundle.b(key, args);

        return bundle;
      }
      case 17: {
        GeneralOptInFragmentPeer peer = (GeneralOptInFragmentPeer) this.target;
        // Decides which peer flag marks the item as selected. An unset type (0) counts as 1, then
        // 2 is subtracted. Type numbers 3 and 4 become 1 and 2 and use isDeviceSetup; 6 becomes 4
        // and uses isRestoring. Any other number leaves the item unselected, e.g. 0 becomes 1,
        // then -1.
        int type = HashUtil.enumNumberOrZero(peer.state.optInType);
        if (type == 0) {
          type = 1;
        }
        type -= 2;
        boolean selected = false;
        if (type != 1 && type != 2) {
          if (type == 4) {
            selected = peer.isRestoring;
          }
        } else {
          selected = peer.isDeviceSetup;
        }
        int layoutId;
        // One of four item layouts is inflated, chosen by whether the checkbox is enabled and by
        // the selected flag computed above.
        if (peer.isCheckBoxEnabled()) {
          layoutId = selected ? 2132213796 : 2132213794;
        } else {
          layoutId = selected ? 2132213795 : 2132213792;
        }
        ItemListConfig layoutTemplate = (ItemListConfig) new ItemInflater(peer.context).inflate(layoutId);
        // requireNonNull makes a null inflation result throw here rather than later inside the
        // adapter.
        return new ClickableCheckBoxRecyclerItemAdapter(Objects.requireNonNull(layoutTemplate), peer.getLayout().M(), peer.getLayout().f(), peer.shouldShowFooter, new OptInEventHandler(peer, 5));
      }
      case 18: {
        GeneralOptInFragmentPeer peer = (GeneralOptInFragmentPeer) this.target;
        boolean isEnabled = peer.enabled;
        int defaultValue = ResourceConstants.DEFAULT_VALUE;
        boolean isTablet = DeviceUtil.isTablet(peer.context);
        // True only when the peer is enabled and the device counts as a tablet.
        return Boolean.valueOf(isEnabled && isTablet);
      }
      case 19:
        OptInResultFragmentPeer peer = (OptInResultFragmentPeer) this.target;
        OptInResultFragment fragment = peer.fragment;
        // Builds the result page from a fixed item template. The fragment's view must already
        // exist and be a GlifRecyclerLayout, or the cast fails.
        ItemListConfig template = (ItemListConfig) new ItemInflater(fragment.A()).inflate(2132213797);
        View layout = fragment.view;
        layout.getClass();
        OptionsPageLayout optionsPageLayout = new OptionsPageLayout(template, ((GlifRecyclerLayout) layout).M(), ((GlifRecyclerLayout) layout).f());
        return optionsPageLayout;
      default: {
        TargetUsbManager targetUsbManager = (TargetUsbManager) this.target;
        Flow[] flows = new Flow[2];
        // The first merged stream is the manager's devices flow; the second, built below, derives
        // from the device source.
        flows[0] = targetUsbManager.devices;
        Flow sourceFlow;

        // On desktop with the desktop feature switched on, desktop updates are merged into the
        // device source. Otherwise the device source is used alone.
        if (RestoreFeatures.isDesktop(targetUsbManager.getContext()) && targetUsbManager.desktopEnabled.get()) {
          Flow[] desktopFlows = new Flow[2];
          desktopFlows[0] = targetUsbManager.deviceSource.get();
          desktopFlows[1] = new FlowFactory(targetUsbManager.desktopUpdates, targetUsbManager, 3);
          sourceFlow = FlowKt.merge(desktopFlows);
        } else {
          sourceFlow = targetUsbManager.deviceSource.get();
        }

        Flow flow1 = new FlowFactory(sourceFlow, new RestoreSuspendLambda(targetUsbManager, null, 2), 15);

        // A negative debounce timeout is rejected. Zero skips debouncing altogether, so every
        // state passes straight through.
        long debounceMillis = ErrorFactory.toMillis(TargetUsbManager.DEBOUNCE_TIMEOUT);
        if (debounceMillis < 0L) {
          throw new IllegalArgumentException("Debounce timeout should not be negative");
        }
        if (debounceMillis != 0L) {
          Flow debounceFlow = FlowKt.debounce(flow1, new OutgoingResultIdCallback(debounceMillis, 3));
          flow1 = new FlowOperator(debounceFlow, 19);
        }

        // Each USB state after debouncing is handed to the manager; a newer state cancels the older one's handling.
        Flow catchFlow = FlowKt.mapLatest(flow1, new SuspendTask(targetUsbManager, null, 4));
        Flow operatorFlow = new FlowOperator(catchFlow, 17);
        flows[1] = new FlowFactory(operatorFlow, new OemImportFlowSuspendLambda(targetUsbManager, null, 0), 9);
        // Both streams are merged and then pass through one more transform before being shared.
        Flow mergedFlow = FlowKt.merge(flows);

        Flow flowFactory = new FlowFactory(mergedFlow, new OemImportFlowSuspendLambda(targetUsbManager, null, 2, null), 9);

        // Shares the result as a state flow in the manager's scope. It holds InitialDevicesState
        // until the first value arrives.
        return FlowKt.stateIn(flowFactory, targetUsbManager.getScope(), new SubscriptionPolicy(0L, 0L), InitialDevicesState.INSTANCE);
      }
    }
  }
}
