// Stand-in for com.google.android.gms.common.api.Result: the outcome of a Play services call, which
// carries its Status (b()).
package com.google.android.gms.common.api;

public interface Result {
  Status b();
}
