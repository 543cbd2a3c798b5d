/*
 * Final-field value describing one wizard step: its intent URI, node, script, conditions, branches
 * to next actions, dependency trees and onboarding config. Instances are built from a
 * WizardActionBuilder and turned back into one by toBuilder; they travel through writeToParcel and
 * CREATOR and are stored as a PersistableBundle under the key constants. equals and hashCode cover
 * the same thirteen fields, leaving out logId, which is derived from scriptUri and id. The next
 * step is looked up through the branch array by the previous result code.
 */
package com.google.android.wizardmanager;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.onboarding.config.OnboardingConfig;

import java.util.Objects;

import java.net.URISyntaxException;
import java.util.List;

import unnamed.BundleUtils;
import unnamed.PersistableBundleProvider;
import unnamed.WizardActionBuilder;
import unnamed.ParcelCreatorFactory;
import unnamed.WizardLog;

/** Represents an action of using WizardManager. */
public class WizardAction implements Parcelable, PersistableBundleProvider {
  /**
   * Bundle keys used by toPersistableBundle; changing a value changes where that field is stored,
   * so bundles written before and after the change would not line up.
   */
  static final String ID_KEY = "id";
  static final String NODE_KEY = "node";
  static final String URI_KEY = "uri";
  static final String SCRIPT_URI_KEY = "script_uri";
  static final String CONFIG_KEY = "config";
  static final String IF_LIFECYCLE_KEY = "if_lifecycle";
  static final String FLOW_KEY = "flow";
  static final String IF_FLOW_KEY = "if_flow";
  static final String INDEX_KEY = "index";
  static final String BRANCHES_KEY = "branches";
  static final String DEPENDENCY_TREE_KEY = "dependency_tree";
  static final String UI_DEPENDENCY_TREE_KEY = "ui_dependency_tree";
  static final String PRIMARY_KEY = "primary";

  /**
   * String extra that getLoadScriptUri reads from an intent: URI.
   */
  private static final String EXTRA_LOAD_SCRIPT_URI = "loadScriptUri";

  // Special WizardAction that represents the next action of "YIELD".
  public static final String YIELD_ACTION_ID = "#YIELD";

  public static final WizardAction YIELD_ACTION;
  /**
   * The Parcelable framework finds the reader through this public static field named CREATOR.
   */
  public static final Parcelable.Creator<WizardAction> CREATOR;

  private final String scriptUri;
  private final int index;
  private final String id;
  private final String uri;
  private final String node;
  private final String ifLifecycle;
  private final String flow;
  private final String ifFlow;
  private final WizardBranchArray branches;
  private final WizardActionDependency dependencyTree;
  private final WizardActionDependency uiDependencyTree;
  private final String logId;
  private final OnboardingConfig config;
  private final boolean primary;

  static {
    // The yield action passes "#YIELD" as both script URI and id, with index 0 and no URI, so its
    // logId is "#YIELD##YIELD" and getIntent returns null for it.
    final WizardActionBuilder yield = new WizardActionBuilder("#YIELD", 0);
    yield.id = "#YIELD";
    yield.uri = null;
    YIELD_ACTION = new WizardAction(yield);

    CREATOR = new ParcelCreatorFactory(17);
  }

  public WizardAction(final WizardActionBuilder builder) {
    scriptUri = builder.scriptUri;
    index = builder.index;
    id = builder.id;
    uri = builder.uri;
    node = builder.node;
    ifLifecycle = builder.ifLifecycle;
    flow = builder.flow;
    ifFlow = builder.ifFlow;
    branches = builder.branches;
    dependencyTree = builder.dependencyTree;
    uiDependencyTree = builder.uiDependencyTree;
    // logId joins script URI and id with '#': script "a" and id "b" give "a#b"; String.format
    // writes a null part as "null".
    logId = String.format("%s#%s", scriptUri, id);
    config = builder.config;
    primary = builder.primary;
  }

  public static void dump(final String s, final WizardAction wizardAction) {
    String string = s;
    // A null prefix becomes empty; a null action logs one message instead of its fields.
    if (s == null) {
      string = "";
    }
    if (wizardAction != null) {
      WizardLog.log(string + "scriptUri=" + wizardAction.scriptUri);
      WizardLog.log(string + "index=" + wizardAction.index);
      WizardLog.log(string + "id=" + wizardAction.id);
      WizardLog.log(string + "uri=" + wizardAction.uri);
      WizardLog.log(string + "node=" + wizardAction.node);
      WizardLog.log(string + "ifLifecycle=" + wizardAction.ifLifecycle);
      WizardLog.log(string + "flow=" + wizardAction.flow);
      WizardLog.log(string + "ifFlow=" + wizardAction.ifFlow);
      WizardLog.log(string + "branches=" + wizardAction.branches);
      WizardLog.log(string + "config=" + wizardAction.config);
      WizardLog.log(string + "primary=" + wizardAction.primary);
    } else {
      WizardLog.log(string.concat("DUMP WizardAction instance is null"));
    }
  }

  /**
   * Returns 0, flagging no file descriptors in the parcelled contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object object) {
    boolean result = false;
    if ((object instanceof WizardAction)) {
      WizardAction wizardAction = (WizardAction)object;
      // All thirteen stored fields are compared, nulls included through Objects.equals; instanceof
      // lets a subclass instance with equal fields match as well.
      if (index == wizardAction.index
              && Objects.equals(id, wizardAction.id)
              && Objects.equals(uri, wizardAction.uri)
              && Objects.equals(node, wizardAction.node)
              && Objects.equals(branches, wizardAction.branches)
              && Objects.equals(scriptUri, wizardAction.scriptUri)
              && Objects.equals(ifLifecycle, wizardAction.ifLifecycle)
              && Objects.equals(flow, wizardAction.flow)
              && Objects.equals(ifFlow, wizardAction.ifFlow)
              && Objects.equals(dependencyTree, wizardAction.dependencyTree)
              && Objects.equals(uiDependencyTree, wizardAction.uiDependencyTree)
              && Objects.equals(config, wizardAction.config)
              && primary == wizardAction.primary) {
        result = true;
      }
    }
    return result;
  }

  public WizardBranchArray getBranches() {
    return branches;
  }

  public OnboardingConfig getConfig() {
    return config;
  }

  public String getCustomizedFlow() {
    return flow;
  }

  public WizardActionDependency getDependencyTree() {
    return dependencyTree;
  }

  public String getId() {
    return id;
  }

  public String getIfFlow() {
    return ifFlow;
  }

  public String getIfLifecycle() {
    return ifLifecycle;
  }

  public int getIndex() {
    return index;
  }

  public Intent getIntent() {
    final String mUri = uri;
    Intent intent;
    // A null URI or one that fails to parse yields null; on failure the text WizardLog.log returns
    // becomes the Log.e message.
    if ( mUri != null ) {
      try {
        intent = Intent.parseUri(mUri, 1);
      } catch (URISyntaxException e) {
        Log.e("WizardManager", WizardLog.log("getIntent() FAIL due to bad URI: " + uri));
        intent = null;
      }
    } else {
      intent = null;
    }

    return intent;
  }

  /**
   * Using `loadScriptUri` from intent uri.
   */
  public String getLoadScriptUri() {
    boolean unvalid = TextUtils.isEmpty(uri);
    String s = null;
    // Only "intent:" URIs are parsed; empty or null URIs, other schemes and parse failures all
    // return null, the last with a warning.
    if ( !unvalid && uri.startsWith("intent:") ) {
      try {
        s = Intent.parseUri(uri, 0).getStringExtra(EXTRA_LOAD_SCRIPT_URI);
      } catch (URISyntaxException e) {
        Log.w("WizardManager", WizardLog.log("Failed to get loadScriptUri from uri"), e);
      }
    }
    return s;
  }

  public String getLogId() {
    return logId;
  }

  /**
   * Both next-action lookups dereference branches, so an action without a branch array throws
   * NullPointerException here.
   */
  public String getNextActionId(int prevResultCode) {
    return branches.getActionId(prevResultCode);
  }

  List<String> getNextActionIds(int prevResultCode) {
    return branches.getActionIds(prevResultCode);
  }

  public String getNode() {
    return node;
  }

  public String getScriptUri() {
    return scriptUri;
  }

  public WizardActionDependency getUiDependencyTree() {
    return uiDependencyTree;
  }

  public String getUri() {
    return uri;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal actions always share a hash code.
    return Objects.hash(
            scriptUri,
            index,
            id,
            uri,
            node,
            ifLifecycle,
            flow,
            ifFlow,
            branches,
            dependencyTree,
            uiDependencyTree,
            config,
            primary
    );
  }

  public String indentedToString() {
    // Multi-line form of toString, one field per indented line.
    return "{\n" +
        "   scriptUri = " + scriptUri + "\n" +
        "   index = " + index + "\n" +
        "   id = " + id + "\n" +
        "   uri = " + uri + "\n" +
        "   node = " + node + "\n" +
        "   ifLifecycle = " + ifLifecycle + "\n" +
        "   flow = " + flow + "\n" +
        "   ifFlow = "+ifFlow + "\n" +
        "   branches = "+branches + "\n" +
        "   dependencyTree = "+dependencyTree + "\n" +
        "   uiDependencyTree = " + uiDependencyTree + "\n" +
        "   config = "+config + "\n" +
        "   primary = "+primary + "\n" +
        "  }";
  }

  public boolean isPrimary() {
    return primary;
  }

  public WizardActionBuilder toBuilder() {
    // Script URI and index go through the builder constructor and the dependency trees through
    // setters; every other field is assigned directly.
    final WizardActionBuilder wizardActionBuilder = new WizardActionBuilder(scriptUri, index);
    wizardActionBuilder.id = this.id;
    wizardActionBuilder.uri = this.uri;
    wizardActionBuilder.node = this.node;
    wizardActionBuilder.ifLifecycle = this.ifLifecycle;
    wizardActionBuilder.flow = this.flow;
    wizardActionBuilder.ifFlow = this.ifFlow;
    wizardActionBuilder.branches = this.branches;
    wizardActionBuilder.setDependencyTree(this.dependencyTree);
    wizardActionBuilder.setUiDependencyTree(this.uiDependencyTree);
    wizardActionBuilder.config = this.config;
    wizardActionBuilder.primary = this.primary;
    return wizardActionBuilder;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    // Strings and primitives go in directly; the four nested objects are stored through
    // BundleUtils.putPersistable under their own keys.
    final PersistableBundle persistableBundle = new PersistableBundle();
    persistableBundle.putString(SCRIPT_URI_KEY, scriptUri);
    persistableBundle.putInt(INDEX_KEY, index);
    persistableBundle.putString(ID_KEY, id);
    persistableBundle.putString(URI_KEY, uri);
    persistableBundle.putString(NODE_KEY, node);
    persistableBundle.putString(IF_LIFECYCLE_KEY, ifLifecycle);
    persistableBundle.putString(FLOW_KEY, flow);
    persistableBundle.putString(IF_FLOW_KEY, ifFlow);
    BundleUtils.putPersistable(persistableBundle, BRANCHES_KEY, branches);
    BundleUtils.putPersistable(persistableBundle, DEPENDENCY_TREE_KEY, dependencyTree);
    BundleUtils.putPersistable(persistableBundle, UI_DEPENDENCY_TREE_KEY, uiDependencyTree);
    BundleUtils.putPersistable(persistableBundle, CONFIG_KEY, config);
    persistableBundle.putBoolean(PRIMARY_KEY, primary);
    return persistableBundle;
  }

  @Override
  public String toString() {
    final OnboardingConfig config = this.config;
    final WizardActionDependency uiDependencyTree = this.uiDependencyTree;
    final WizardActionDependency dependencyTree = this.dependencyTree;
    // String.valueOf turns null nested objects into "null" rather than failing.
    final String value = String.valueOf(this.branches);
    final String value2 = String.valueOf(dependencyTree);
    final String value3 = String.valueOf(uiDependencyTree);
    final String value4 = String.valueOf(config);
    return "WizardAction{id=" + id + " uri=" + uri + " node=" + node + " scriptUri=" + scriptUri + " ifLifecycle=" + ifLifecycle + " flow=" + flow + " ifFlow=" + ifFlow + " index=" + index + " branches=" + value + " dependencyTree=" + value2 + " uiDependencyTree=" + value3 + " config=" + value4 + " primary=" + primary + "}";
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int n) {
    // Parcel values carry no names, so whatever reads them back must consume them in exactly this
    // order.
    parcel.writeString(this.scriptUri);
    parcel.writeInt(this.index);
    parcel.writeString(this.id);
    parcel.writeString(this.uri);
    parcel.writeString(this.node);
    parcel.writeString(this.ifLifecycle);
    parcel.writeString(this.flow);
    parcel.writeString(this.ifFlow);
    parcel.writeParcelable(this.branches, n);
    parcel.writeParcelable(this.dependencyTree, n);
    parcel.writeParcelable(this.uiDependencyTree, n);
    parcel.writeParcelable(this.config, n);
    // The boolean is written as an int, 1 for true and 0 for false.
    parcel.writeInt(this.primary ? 1 : 0);
  }
}
