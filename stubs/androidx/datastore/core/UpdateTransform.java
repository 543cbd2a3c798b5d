// Stand-in for the extra argument androidx.datastore.core's update path hands its transform step; the decompiled
// frames only pass it along (null on every path they show), so it has no members.
package androidx.datastore.core;

public final class UpdateTransform {
  private UpdateTransform() {}
}
