/*
 * Turns a consent screen message into UI state and handles the user actions on that screen.
 * emitScreen checks the root kind, seeds default consent choices into consentStates, then maps
 * each content block to a UI element and publishes a SuccessState2 on the screen flow.
 * enableUnderstander runs a chain of checks and posts an event on the UI events flow, except when
 * a system dialog is awaited; in that case onDialogDismissed posts the event later. The
 * constructor creates the three flows, then either renders a proto saved under extra_screen_proto
 * or launches a PermissionsCoroutine.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import android.content.ComponentName;
import android.os.Parcelable;
import android.service.personalcontext.PersonalContextManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConsentViewModel extends ViewModelBase {
  public static final Logger logger = Logger.forClassName("com/google/android/apps/restore/onboarding/ace/ui/ConsentViewModel");
  public final ConsentRepositoryImpl config;
  public final UnderstanderController understanderController;
  public final ConsentSession restoreSource;
  public Job uiState;
  public boolean scrolledToEnd;
  public final DeviceCapabilities featureFlags;
  /**
   * Set by the constructor when saved state holds a proto; refresh re-renders it from here.
   */
  public RootMessage screenProto;
  public final CoroutineScope scope;
  /**
   * The mutable flows are written only by this class's methods; screenState and uiEvents wrap them
   * for observers.
   */
  public final MutableStateFlow mutableScreenState;
  public final StateFlow screenState;
  public final MutableStateFlow mutableUiEvents;
  public final StateFlow uiEvents;
  /**
   * Map keyed by CounterMessage.height with Boolean values; emitScreen seeds missing keys with
   * true, ChooseAppsCard is built from it, and onActionClicked captures a snapshot of it.
   */
  public final MutableStateFlow consentStates;
  private final ModelFactory savedStateHandle;
  /**
   * True while a system dialog request is outstanding; onDialogDismissed clears it and then emits
   * the deferred event.
   */
  private boolean pendingDialog;
  
  public final boolean isUnderstanderSupported() {
      // Both conditions must hold: the device capabilities report support and the session's
      // productSurface equals 78.
      return featureFlags.isSupported() && restoreSource.productSurface == 78;
  }
  /**
   * A block needs consent only when its kind is 3 and its list's end enum number is 3. For
   * example, kind 3 with end 3 returns true; kind 3 with end 5, or any other kind, returns false.
   */
  public static final boolean isConsentRequired(ClassRefMessage item) {
        int root = item.kind;
        if (root == 3) {
            ListMessage rank = root == 3 ? ((ListMessage) item.payload) : ListMessage.defaultInstance;
            int status = HashUtil.enumNumberOrZero(rank.end);
            if (status != 0 && status == 3) {
                return true;
            }
        }
        return false;
    }
  
  /**
   * A root of any kind other than 16 yields an ErrorState, and no consent defaults are seeded.
   * Otherwise two passes run over the same blocks: the first updates consentStates and the second
   * builds the item list. The order matters because ChooseAppsCard reads the already updated map.
   */
  public final void emitScreen(RootMessage root) {
      int precondition = root.kind;
      if (precondition != 16) {
          MutableStateFlow flag = mutableScreenState;
          flag.setValue(new ErrorState("Unsupported screen type"));
          return;
      }
      Record rawCode = precondition == 16 ? ((Record) root.payload) : Record.defaultInstance;
      MutableStateFlow flag = consentStates;
      // Changes go into a mutable copy, so the map held by the flow is never mutated in place; it
      // is replaced only if an entry was added.
      Map copy = CollectionUtils2.mutableCopyOf((Map) flag.getValue());
      boolean modified = false;
      Iterator element = rawCode.value.iterator();
      while (element.hasNext()) {
          ClassRefMessage entry = (ClassRefMessage) element.next();
          if (ConsentViewModel.isConsentRequired(entry)) {
              int detail = entry.kind;
              ListMessage subs = detail == 3 ? ((ListMessage) entry.payload) : ListMessage.defaultInstance;
              Iterator subIterator = subs.source.iterator();
              while (subIterator.hasNext()) {
                  RecordMessage record = (RecordMessage) subIterator.next();
                  // Only records with the 8 bit set in size get a default, and keys already
                  // present keep their value, so an earlier user choice survives a re-render.
                  // Example: current map {a=false} with flagged records a and b becomes {a=false,
                  // b=true}.
                  if ((record.size & 8) != 0) {
                      CounterMessage key = record.config;
                      // A missing config falls back to the default instance, and the default's
                      // height is then used as the key.
                      if (key == null) {
                          key = CounterMessage.defaultInstance;
                      }
                      if (!copy.containsKey(key.height)) {
                          CounterMessage counterMessage = record.config;
                          if (counterMessage == null) {
                              counterMessage = CounterMessage.defaultInstance;
                          }
                          copy.put(counterMessage.height, Boolean.valueOf(true));
                          modified = true;
                      }
                  }
              }
          }
      }
      if (modified) {
          flag.setValue(copy);
      }
      // Second pass: each block becomes at most one UI element, in the block order.
      Iterable listView = rawCode.value;
      ArrayList accumulator = new ArrayList();
      Iterator iter = listView.iterator();

      while (iter.hasNext()) {
          ClassRefMessage elem = (ClassRefMessage) iter.next();
          Object transformed = null;
          int classType = elem.kind;
          // Kind 1 is a text item: rank 3 gives a MediumParagraph, any other rank a plain
          // Paragraph, both built from the item's display name.
          if (classType == 1) {
              Object extraObj = elem.payload;
              ItemMessage item = (ItemMessage) extraObj;
              int valType = HashUtil.enumNumberOrZero(item.rank);
              boolean matchesA = false;
              if (valType != 0 && valType == 3) {
                  matchesA = true;
              }
              if (matchesA) {
                  ProtoValue tag = item.item;
                  if (tag == null) {
                      tag = ProtoValue.defaultInstance;
                  }
                  String result = RestoreSetupUtils.extractDisplayName(tag);
                  transformed = new MediumParagraph(result);
              } else {
                  ProtoValue tag = item.item;
                  if (tag == null) {
                      tag = ProtoValue.defaultInstance;
                  }
                  String result = RestoreSetupUtils.extractDisplayName(tag);
                  transformed = new Paragraph(result);
              }
          } else if (classType == 2) {
              // Kind 2 becomes a Heading built from the pair's target text, with the default value
              // used when the target is missing.
              ProtoValue item = ((PairMessage) elem.payload).target;
              if (item == null) {
                  item = ProtoValue.defaultInstance;
              }
              String result = RestoreSetupUtils.extractDisplayName(item);
              transformed = new Heading(result);
          } else if (ConsentViewModel.isConsentRequired(elem)) {
              int record = elem.kind;
              ListMessage subRecord = record == 3 ? ((ListMessage) elem.payload) : ListMessage.defaultInstance;
              ProtoList items = subRecord.source;
              // Becomes true as soon as one record has the 8 bit set in size; an empty list stays
              // false and gets a ConnectedAppsCard.
              boolean anyMore = false;
              if (!items.isEmpty()) {
                  Iterator subIter = items.iterator();
                  while (subIter.hasNext()) {
                      if ((((RecordMessage) subIter.next()).size & 8) != 0) {
                          anyMore = true;
                          break;
                      }
                  }
              }
              if (anyMore) {
                  // Read after the first pass may have set a new value, so the card sees the
                  // seeded defaults.
                  Map stateStates = (Map) consentStates.getValue();
                  transformed = new ChooseAppsCard(subRecord, stateStates);
              } else {
                  transformed = new ConnectedAppsCard(subRecord);
              }
          } else {
              int kindObj = elem.kind;
              int rank;
              // Kind 3 blocks that do not need consent but have end 5 become a bullet list, with
              // one BulletItem per record.
              if (kindObj == 3
                      && (rank = HashUtil.enumNumberOrZero((kindObj == 3 ? ((ListMessage) elem.payload) : ListMessage.defaultInstance).end)) != 0
                      && rank == 5) {
                  Iterable entries = (elem.kind == 3 ? ((ListMessage) elem.payload) : ListMessage.defaultInstance).source;
                  // The initial capacity comes from sizeOrDefault with 10 as the fallback; this
                  // only presizes the list.
                  ArrayList listEntries = new ArrayList(CollectionUtils2.sizeOrDefault(entries, 10));
                  for (RecordMessage recordMessage : (Iterable<RecordMessage>) entries) {
                      ProtoValue description = recordMessage.description;
                      if (description == null) {
                          description = ProtoValue.defaultInstance;
                      }
                      String label = RestoreSetupUtils.extractDisplayName(description);
                      String secondaryText = recordMessage.secondaryText;
                      // Empty text is treated as absent.
                      if (secondaryText.length() <= 0) {
                          secondaryText = null;
                      }
                      listEntries.add(new BulletItem(label, secondaryText));
                  }
                  transformed = new BulletList(listEntries);
              } else {
                  // End 4 gives ProminentCards; every other kind or end leaves transformed null,
                  // and the block is dropped below.
                  int mapped = elem.kind;
                  if (mapped == 3) {
                      int kindValue = HashUtil.enumNumberOrZero((mapped == 3 ? ((ListMessage) elem.payload) : ListMessage.defaultInstance).end);
                      if (kindValue != 0 && kindValue == 4) {
                          ListMessage recordOwner = (elem.kind == 3) ? ((ListMessage) elem.payload) : ListMessage.defaultInstance;
                          transformed = new ProminentCards(recordOwner);
                      }
                  }
              }
          }
          if (transformed != null) {
              accumulator.add(transformed);
          }
      }

      LabelMessage fetched = rawCode.nested;
      if (fetched == null) {
          fetched = LabelMessage.defaultInstance;
      }
      // Bit 1 of count marks the nested header as present; without it the defaulted header is
      // ignored, and subtitle and title stay null.
      boolean hasNested = (rawCode.count & 1) == 1;
      LabelMessage tempFetched = fetched;
      if (!hasNested) {
          tempFetched = null;
      }

      MutableStateFlow screenStateFlag = mutableScreenState;
      int keyVal = rawCode.flags;
      // Codes that ScreenId does not recognize fall back to SCREEN_UNKNOWN, so the state always
      // carries an id.
      ScreenId lookupResult = ScreenId.fromCode(keyVal);
      if (lookupResult == null) {
          lookupResult = ScreenId.SCREEN_UNKNOWN;
      }

      String subtitle = null;
      if (tempFetched != null) {
          ProtoValue textVal = tempFetched.detail;
          if (textVal == null) {
              textVal = ProtoValue.defaultInstance;
          }
          if (textVal != null) {
              subtitle = RestoreSetupUtils.extractDisplayName(textVal);
          }
      }

      String titlePart = null;
      if (tempFetched != null) {
          // A title is kept only when it is non-empty; an empty string becomes null.
          String stringVal = tempFetched.title;
          if (stringVal != null && stringVal.length() > 0) {
              titlePart = stringVal;
          }
      }

      ProtoList extras = rawCode.extra;
      // The root message is stored in the state along with the derived parts.
      screenStateFlag.setValue(new SuccessState2(lookupResult, subtitle, titlePart, accumulator, extras, root));
      
  }
  /**
   * Every path ends by posting the same EmptyScreen event, except a request that leaves the
   * understander still disabled; there pendingDialog is set and the event waits for
   * onDialogDismissed.
   */
  public final void enableUnderstander() {
        if (!featureFlags.isSupported()) {
            mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
            return;
        }

        // A parcelable taken from the session is answered with true, and no new enablement request
        // is made.
        Parcelable pending = restoreSource.takePendingParcelable();
        if (pending != null) {
            understanderController.respondToRegistration(pending, true);
            mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
            return;
        }

        boolean proceed = isUnderstanderSupported();
        if (!proceed) {
            mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
            return;
        }

        UnderstanderController controller = understanderController;
        PersonalContextManagerWrapper wrapper = controller.wrapper;
        // The request is attempted only when the platform wrapper reports the manager as
        // available.
        if (wrapper.isAvailable()) {
            ComponentName component = controller.resolveUnderstanderComponent();
            if (component == null) {
                ((LogBuilder) UnderstanderController.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl",
                        "requestUnderstanderEnabled", 96, "AgentUnderstanderController.kt"))
                        .log("Skipping understander enablement: no understander component resolved");
                mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
                return;
            }

            // Checked before requesting, so an already enabled component never triggers the
            // dialog.
            boolean alreadyEnabled = controller.isUnderstanderEnabled(component);
            if (alreadyEnabled) {
                ((LogBuilder) UnderstanderController.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl",
                        "requestUnderstanderEnabled", 102, "AgentUnderstanderController.kt"))
                        .log("Understander is already enabled for %s, skipping dialog request", component);
                mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
                return;
            }

            try {
                BaseLogger logger = UnderstanderController.logger;
                ((LogBuilder) logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl",
                        "requestUnderstanderEnabled", 109, "AgentUnderstanderController.kt"))
                        .log("Calling PersonalContextManager.requestUnderstanderEnabled for %s", component);

                PersonalContextManager manager = wrapper.getManager();
                // A null manager skips the request, but the enabled check below still runs.
                if (manager != null) {
                    manager.requestUnderstanderEnabled(component, 1);
                }

                // Checked again right after the request: if the platform enabled it synchronously,
                // no dialog follows, so the event is posted now.
                boolean nowEnabled = controller.isUnderstanderEnabled(component);
                if (nowEnabled) {
                    ((LogBuilder) logger.atInfo()
                            .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl",
                            "requestUnderstanderEnabled", 114, "AgentUnderstanderController.kt"))
                            .log("Understander %s was enabled synchronously without showing dialog", component);
                    mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
                    return;
                }

                // The system dialog is showing; the event is sent once it is dismissed.
                pendingDialog = true;
                return;
            } catch (RuntimeException ex) {
                ((LogBuilder) ((LogBuilder) UnderstanderController.logger.atSevere()).withCause(ex)
                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl",
                        "requestUnderstanderEnabled", 120, "AgentUnderstanderController.kt"))
                        .log("Failed to call requestUnderstanderEnabled");
                // A runtime failure from the platform call is logged and still posts the event.
                mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
            }
        } else {
            ((LogBuilder) UnderstanderController.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl",
                    "requestUnderstanderEnabled", 90, "AgentUnderstanderController.kt"))
                    .log("PersonalContextManager not available or SDK < 37, skipping enablement");
            mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
        }
    }
  /**
   * Works only while the screen shows a SuccessState2; clicks during the initial Dismissal state
   * or an ErrorState are ignored. The consent map is captured at click time and passed with the
   * control's status to RecordDecisionWork in the view model's scope.
   */
  public final void onActionClicked(TextRecord control) {
      boolean isSuccess = ((ConsentScreenState) screenState.getValue() instanceof SuccessState2);

      if (isSuccess) {
          StatusMessage status = control.nested;
          if (status == null) {
              status = StatusMessage.defaultInstance;
          }
          Map captured = (Map) consentStates.getValue();
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordDecisionWork(this, captured, status, null));
      }
  }
  /**
   * Clears the flag before emitting, so repeated dismiss calls post only one event.
   */
  public final void onDialogDismissed() {
      boolean check = pendingDialog;
      if (check) {
          pendingDialog = false;
          mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
      }
  }
  /**
   * Re-renders the saved proto only while the screen is still in its initial Dismissal state;
   * otherwise it does nothing.
   */
  public final void refresh() {
      Object current = mutableScreenState.getValue();
      boolean isDismissal = (current instanceof Dismissal);
      RootMessage proto = screenProto;
      if (isDismissal && proto != null) {
          emitScreen(proto);
      }
  }
  
  public ConsentViewModel(ConsentRepositoryImpl config, UnderstanderController understanderController, ConsentSession restoreSource,
        DeviceCapabilities featureFlags, CoroutineScope scope, ModelFactory savedStateHandle) {
        super();
        this.config = config;
        this.understanderController = understanderController;
        this.restoreSource = restoreSource;
        this.featureFlags = featureFlags;
        this.scope = scope;
        this.savedStateHandle = savedStateHandle;
        // Initial values: the screen starts as Dismissal, the event flow as null and consent
        // states as an empty map. They must exist before emitScreen runs below, since it writes to
        // them.
        MutableStateFlow flag = FlagFactory.create(Dismissal.INSTANCE);
        this.mutableScreenState = flag;
        this.screenState = new ReadOnlyFlag(flag, null);
        MutableStateFlow consentFlag = FlagFactory.create(null);
        this.mutableUiEvents = consentFlag;
        this.uiEvents = new ReadOnlyFlag(consentFlag, null);
        MutableStateFlow statesFlag = FlagFactory.create(java.util.Collections.emptyMap());
        this.consentStates = statesFlag;
        Map propertyMap = (Map) savedStateHandle.properties.map;
        String key = "extra_screen_proto";
        // The key's presence is checked on the properties map before the bytes are read and
        // parsed.
        boolean hasProto = propertyMap.containsKey(key);
        
        if (hasProto) {
            Object extraProto = savedStateHandle.get(key);
            byte[] rawBytes = (byte[]) extraProto;
            Object parsed = ProtoMessage2.parseFrom(RootMessage.defaultInstance, rawBytes);
            RootMessage rootMessage = (RootMessage) parsed;
            this.screenProto = rootMessage;
            // Restored state is rendered synchronously, so the first value observers see is the
            // rebuilt screen.
            this.emitScreen(rootMessage);
        } else {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsCoroutine(this, null, 11));
        }
    }
}
