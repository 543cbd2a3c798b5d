package com.google.android.apps.restore.backup.optin.navroot;

import unnamed.OptInRootHiltFragment;

/**
 * The backup opt-in flow's root fragment (NavRootActivity's screen), on its Hilt base OptInRootHiltFragment, which
 * injects it when it attaches.
 */
// guess: the first commit holds only its base; its peer and views are in no file
public final class OptInRootFragment extends OptInRootHiltFragment {
}
