/*
 * View holder keeping an owner and a callback. b() calls owner.b() only when owner.b.u() is false
 * and always returns true.
 */
package unnamed;

import android.view.View;

final class ViewActionHolder extends ik {
  final hc owner;

  public ViewActionHolder(hc owner, View itemView, gz callback) {
    super(itemView);
    this.owner = owner;
    this.callback = callback;
  }

  final gz callback;

  @Override
  public final boolean b() {
    hc owner = this.owner;
    if (!owner.b.u()) {
      owner.b();
    }
    return true;
  }

  @Override
  public final fk a() {
    return this.callback;
  }
}
