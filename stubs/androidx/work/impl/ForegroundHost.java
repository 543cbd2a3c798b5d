// Stand-in for androidx.work's network-request constraint controller: the decompiled frame only carries it while it
// waits for a network callback, so it has no members.
package androidx.work.impl;

public final class ForegroundHost {}
