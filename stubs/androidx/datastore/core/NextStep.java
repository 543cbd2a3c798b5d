// Stand-in for the androidx.datastore.core step that a decompiled continuation of the store's read keeps across a
// suspension; the stand-in store keeps none, so it has no members.
package androidx.datastore.core;

public final class NextStep {
  private NextStep() {}
}
