// Stand-in for androidx.fragment.app.FragmentManager: keeps an activity's (or a fragment's) fragments, runs their
// transactions and back stack, moves them through the host's lifecycle, and saves and restores them with the activity's state.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
  public static final int POP_BACK_STACK_INCLUSIVE = 1;

  /** The activity; a child manager made before its fragment was attached gets it on attach. */
  FragmentActivity host;
  final Fragment parent;
  private final List<Fragment> added = new ArrayList<>();
  private final List<FragmentTransaction> pending = new ArrayList<>();
  private final List<FragmentTransaction> backStack = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int state = Fragment.INITIALIZING;
  private boolean stateSaved;
  private boolean executing;
  private boolean runScheduled;
  /** The primary navigation fragment (getPrimaryNavigationFragment): null until one is set; cleared when it leaves. */
  public Fragment q;

  FragmentManager(FragmentActivity host, Fragment parent) {
    this.host = host;
    this.parent = parent;
  }

  public FragmentTransaction beginTransaction() {
    return new FragmentTransaction(this);
  }

  public Fragment findFragmentById(int id) {
    for (int i = added.size() - 1; i >= 0; i--) {
      Fragment f = added.get(i);
      if (f.containerId == id) {
        return f;
      }
    }
    return null;
  }

  public Fragment findFragmentByTag(String tag) {
    if (tag == null) {
      return null;
    }
    for (int i = added.size() - 1; i >= 0; i--) {
      Fragment f = added.get(i);
      if (tag.equals(f.tag)) {
        return f;
      }
    }
    return null;
  }

  /** findFragmentById under its shrunk name. */
  public Fragment d(int id) {
    return findFragmentById(id);
  }

  /** findFragmentByTag under its shrunk name. */
  public Fragment e(String tag) {
    return findFragmentByTag(tag);
  }

  /** beginTransaction, findFragmentById and findFragmentByTag under the other shrunk names part of the code calls. */
  public FragmentTransaction i() {
    return beginTransaction();
  }

  public Fragment c(int id) {
    return findFragmentById(id);
  }

  public Fragment d(String tag) {
    return findFragmentByTag(tag);
  }

  public List<Fragment> getFragments() {
    return Collections.unmodifiableList(new ArrayList<>(added));
  }

  public boolean isStateSaved() {
    return stateSaved;
  }

  /** isStateSaved under its shrunk name. */
  public final boolean Y() {
    return isStateSaved();
  }

  public boolean isDestroyed() {
    return state == Fragment.INITIALIZING && host != null && host.isDestroyed();
  }

  public int getBackStackEntryCount() {
    return backStack.size();
  }

  /** Clears the saved-state mark, so that transactions may commit again. */
  public void noteStateNotSaved() {
    stateSaved = false;
  }

  /** execPendingActions under its shrunk name: runs the transactions that wait. */
  public boolean ah(boolean allowStateLoss) {
    return executePendingTransactions();
  }

  public boolean executePendingTransactions() {
    boolean any = false;
    while (!pending.isEmpty()) {
      FragmentTransaction t = pending.remove(0);
      execute(t);
      any = true;
    }
    return any;
  }

  public void popBackStack() {
    handler.post(this::popBackStackImmediate);
  }

  public boolean popBackStackImmediate() {
    executePendingTransactions();
    if (backStack.isEmpty()) {
      return false;
    }
    undo(backStack.remove(backStack.size() - 1));
    return true;
  }

  /** Pops down to the entry with the given name (and it too, when flags say inclusive). */
  public boolean popBackStackImmediate(String name, int flags) {
    executePendingTransactions();
    int index = backStack.size() - 1;
    if (name != null) {
      while (index >= 0 && !name.equals(backStack.get(index).name)) {
        index--;
      }
      if (index < 0) {
        return false;
      }
      if ((flags & POP_BACK_STACK_INCLUSIVE) == 0) {
        index++;
      }
    } else if ((flags & POP_BACK_STACK_INCLUSIVE) != 0) {
      index = 0;
    }
    if (index >= backStack.size()) {
      return false;
    }
    while (backStack.size() > index) {
      undo(backStack.remove(backStack.size() - 1));
    }
    return true;
  }

  public void popBackStack(String name, int flags) {
    handler.post(() -> popBackStackImmediate(name, flags));
  }

  // ---- running transactions ----

  int enqueue(FragmentTransaction t, boolean allowStateLoss) {
    checkCommit(t, allowStateLoss);
    pending.add(t);
    if (!runScheduled) {
      runScheduled = true;
      handler.post(() -> {
        runScheduled = false;
        executePendingTransactions();
      });
    }
    return t.addToBackStack ? backStack.size() + pending.size() - 1 : -1;
  }

  void runNow(FragmentTransaction t, boolean allowStateLoss) {
    checkCommit(t, allowStateLoss);
    execute(t);
  }

  private void checkCommit(FragmentTransaction t, boolean allowStateLoss) {
    if (t.committed) {
      throw new IllegalStateException("commit already called");
    }
    if (stateSaved && !allowStateLoss) {
      throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }
    t.committed = true;
  }

  private void execute(FragmentTransaction t) {
    if (executing) {
      throw new IllegalStateException("FragmentManager is already executing transactions");
    }
    executing = true;
    try {
      for (FragmentTransaction.Op op : t.ops) {
        switch (op.cmd) {
          case FragmentTransaction.OP_ADD:
            addFragment(op.fragment);
            break;
          case FragmentTransaction.OP_REPLACE:
            op.removed.clear();
            for (Fragment old : new ArrayList<>(added)) {
              if (old.containerId == op.containerId && old != op.fragment) {
                op.removed.add(old);
                removeFragment(old, t.addToBackStack);
              }
            }
            if (!added.contains(op.fragment)) {
              addFragment(op.fragment);
            }
            break;
          case FragmentTransaction.OP_REMOVE:
            removeFragment(op.fragment, t.addToBackStack);
            break;
          case FragmentTransaction.OP_HIDE:
            op.fragment.setHidden(true);
            break;
          case FragmentTransaction.OP_SHOW:
            op.fragment.setHidden(false);
            break;
          case FragmentTransaction.OP_DETACH:
            detachFragment(op.fragment);
            break;
          case FragmentTransaction.OP_ATTACH:
            addFragment(op.fragment);
            break;
          case FragmentTransaction.OP_SET_PRIMARY_NAV:
            q = op.fragment;
            break;
          default:
            break;
        }
      }
      if (t.addToBackStack) {
        backStack.add(t);
      }
    } finally {
      executing = false;
    }
  }

  /** Runs a transaction's operations backwards, inverted. */
  private void undo(FragmentTransaction t) {
    for (int i = t.ops.size() - 1; i >= 0; i--) {
      FragmentTransaction.Op op = t.ops.get(i);
      switch (op.cmd) {
        case FragmentTransaction.OP_ADD:
          removeFragment(op.fragment, false);
          break;
        case FragmentTransaction.OP_REPLACE:
          removeFragment(op.fragment, false);
          for (Fragment old : op.removed) {
            addFragment(old);
          }
          break;
        case FragmentTransaction.OP_REMOVE:
        case FragmentTransaction.OP_DETACH:
          addFragment(op.fragment);
          break;
        case FragmentTransaction.OP_HIDE:
          op.fragment.setHidden(false);
          break;
        case FragmentTransaction.OP_SHOW:
          op.fragment.setHidden(true);
          break;
        case FragmentTransaction.OP_ATTACH:
          detachFragment(op.fragment);
          break;
        default:
          break;
      }
    }
  }

  private void addFragment(Fragment f) {
    if (f.fragmentManager != null && f.fragmentManager != this) {
      throw new IllegalStateException("Fragment " + f + " is already added to another FragmentManager");
    }
    if (added.contains(f)) {
      throw new IllegalStateException("Fragment already added: " + f);
    }
    f.fragmentManager = this;
    f.added = true;
    f.removing = false;
    added.add(f);
    f.moveToState(state);
  }

  /** Takes a fragment out; one kept for the back stack stays created so that a pop can bring it back. */
  private void removeFragment(Fragment f, boolean keptForBackStack) {
    added.remove(f);
    if (q == f) {
      q = null;
    }
    f.added = false;
    f.removing = !keptForBackStack;
    f.moveToState(keptForBackStack ? Fragment.CREATED : Fragment.INITIALIZING);
    if (!keptForBackStack) {
      f.fragmentManager = null;
      f.containerId = 0;
      f.tag = null;
    }
  }

  private void detachFragment(Fragment f) {
    added.remove(f);
    f.added = false;
    f.moveToState(Math.min(state, Fragment.CREATED));
  }

  // ---- host lifecycle ----

  /** The added fragments as the activity saves them: class, container, tag, arguments and each one's own saved state. */
  ArrayList<Bundle> saveFragments() {
    ArrayList<Bundle> states = new ArrayList<>();
    for (Fragment f : added) {
      Bundle own = new Bundle();
      f.onSaveInstanceState(own);
      Bundle state = new Bundle();
      state.putString("class", f.getClass().getName());
      state.putInt("id", f.containerId);
      state.putString("tag", f.tag);
      state.putBundle("arguments", f.arguments);
      state.putBundle("state", own);
      states.add(state);
    }
    return states;
  }

  /** Makes the saved fragments again (through their no-argument constructors) and adds them, as a recreated activity's manager does. */
  void restoreFragments(ArrayList<Bundle> states) {
    if (states == null) {
      return;
    }
    for (Bundle state : states) {
      String name = state.getString("class");
      Fragment f;
      try {
        f = (Fragment) Class.forName(name, true, host.getClassLoader()).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Unable to instantiate fragment " + name, e);
      }
      f.containerId = state.getInt("id");
      f.tag = state.getString("tag");
      f.arguments = state.getBundle("arguments");
      f.savedFragmentState = state.getBundle("state");
      addFragment(f);
    }
  }

  ViewGroup findContainer(int id) {
    if (parent != null) {
      return parent.view != null ? (ViewGroup) parent.view.findViewById(id) : null;
    }
    return host != null ? (ViewGroup) host.findViewById(id) : null;
  }

  void moveAllTo(int newState) {
    state = newState;
    for (Fragment f : new ArrayList<>(added)) {
      f.moveToState(newState);
    }
  }

  void setStateSaved(boolean saved) {
    stateSaved = saved;
    for (Fragment f : new ArrayList<>(added)) {
      if (f.childFragmentManager != null) {
        f.childFragmentManager.setStateSaved(saved);
      }
    }
  }

  Fragment fragmentForResult(int index) {
    return index >= 0 && index < added.size() ? added.get(index) : null;
  }
}
