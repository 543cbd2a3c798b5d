// Stand-in for androidx.fragment.app.FragmentTransaction: a list of add/replace/remove/hide/show operations that
// its FragmentManager runs on commit and can undo when popped from the back stack.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
  static final int OP_ADD = 1;
  static final int OP_REPLACE = 2;
  static final int OP_REMOVE = 3;
  static final int OP_HIDE = 4;
  static final int OP_SHOW = 5;
  static final int OP_DETACH = 6;
  static final int OP_ATTACH = 7;
  static final int OP_SET_PRIMARY_NAV = 8;

  static final class Op {
    final int cmd;
    final Fragment fragment;
    final int containerId;
    /** Fragments that a replace took out, so a pop can put them back. */
    final List<Fragment> removed = new ArrayList<>();

    Op(int cmd, Fragment fragment, int containerId) {
      this.cmd = cmd;
      this.fragment = fragment;
      this.containerId = containerId;
    }
  }

  final FragmentManager manager;
  final List<Op> ops = new ArrayList<>();
  boolean addToBackStack;
  String name;
  boolean committed;
  int enterAnim;
  int exitAnim;
  int popEnterAnim;
  int popExitAnim;

  /** Public so that the code's own back-stack-record classes can build on it. */
  public FragmentTransaction(FragmentManager manager) {
    this.manager = manager;
  }

  public FragmentTransaction add(Fragment fragment, String tag) {
    return doAdd(OP_ADD, 0, fragment, tag);
  }

  public FragmentTransaction add(int containerViewId, Fragment fragment) {
    return doAdd(OP_ADD, containerViewId, fragment, null);
  }

  public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
    return doAdd(OP_ADD, containerViewId, fragment, tag);
  }

  public FragmentTransaction replace(int containerViewId, Fragment fragment) {
    return replace(containerViewId, fragment, null);
  }

  public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
    if (containerViewId == 0) {
      throw new IllegalArgumentException("Must use non-zero containerViewId");
    }
    return doAdd(OP_REPLACE, containerViewId, fragment, tag);
  }

  private FragmentTransaction doAdd(int cmd, int containerViewId, Fragment fragment, String tag) {
    if (tag != null) {
      if (fragment.tag != null && !tag.equals(fragment.tag)) {
        throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was "
            + fragment.tag + " now " + tag);
      }
      fragment.tag = tag;
    }
    if (containerViewId != 0) {
      if (fragment.containerId != 0 && fragment.containerId != containerViewId) {
        throw new IllegalStateException("Can't change container ID of fragment " + fragment);
      }
      fragment.containerId = containerViewId;
    }
    ops.add(new Op(cmd, fragment, containerViewId));
    return this;
  }

  public FragmentTransaction remove(Fragment fragment) {
    ops.add(new Op(OP_REMOVE, fragment, fragment.containerId));
    return this;
  }

  public FragmentTransaction hide(Fragment fragment) {
    ops.add(new Op(OP_HIDE, fragment, fragment.containerId));
    return this;
  }

  public FragmentTransaction show(Fragment fragment) {
    ops.add(new Op(OP_SHOW, fragment, fragment.containerId));
    return this;
  }

  public FragmentTransaction detach(Fragment fragment) {
    ops.add(new Op(OP_DETACH, fragment, fragment.containerId));
    return this;
  }

  public FragmentTransaction attach(Fragment fragment) {
    ops.add(new Op(OP_ATTACH, fragment, fragment.containerId));
    return this;
  }

  public FragmentTransaction addToBackStack(String name) {
    this.addToBackStack = true;
    this.name = name;
    return this;
  }

  /** Animations are recorded only; views change at once. */
  public FragmentTransaction setCustomAnimations(int enter, int exit) {
    return setCustomAnimations(enter, exit, 0, 0);
  }

  public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
    enterAnim = enter;
    exitAnim = exit;
    popEnterAnim = popEnter;
    popExitAnim = popExit;
    return this;
  }

  public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
    return this;
  }

  public boolean isEmpty() {
    return ops.isEmpty();
  }

  public int commit() {
    return manager.enqueue(this, false);
  }

  /** add, replace, addToBackStack and commit under the shrunk names part of the code calls. */
  public FragmentTransaction j(Fragment fragment, String tag) {
    return add(fragment, tag);
  }

  public FragmentTransaction l(int containerViewId, Fragment fragment, String tag) {
    return replace(containerViewId, fragment, tag);
  }

  public FragmentTransaction k(String name) {
    return addToBackStack(name);
  }

  public int f() {
    return commit();
  }

  public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) {
    ops.add(new Op(OP_SET_PRIMARY_NAV, fragment, 0));
    return this;
  }

  /**
   * replace, setPrimaryNavigationFragment, commitNow, an add by operation code (1 adds), commit
   * (first argument: allowing state loss) and addToBackStack under the shrunk names that the
   * back-stack-record callers use.
   */
  public FragmentTransaction n(int containerViewId, Fragment fragment, String tag) {
    return replace(containerViewId, fragment, tag);
  }

  public FragmentTransaction j(Fragment fragment) {
    return setPrimaryNavigationFragment(fragment);
  }

  public void c() {
    commitNow();
  }

  public void e(int containerViewId, Fragment fragment, String tag, int cmd) {
    doAdd(cmd, containerViewId, fragment, tag);
  }

  public int i(boolean allowStateLoss, boolean unused) {
    return allowStateLoss ? commitAllowingStateLoss() : commit();
  }

  public FragmentTransaction l(String name) {
    return addToBackStack(name);
  }

  public int commitAllowingStateLoss() {
    return manager.enqueue(this, true);
  }

  public void commitNow() {
    manager.runNow(this, false);
  }

  public void commitNowAllowingStateLoss() {
    manager.runNow(this, true);
  }
}
