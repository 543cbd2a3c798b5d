/*
 * Broadcast receiver entry point that passes AppInstallReceiverComponent to its base class, then
 * casts the component object it is given to that type to fetch the receiver's peer.
 */
package com.google.android.apps.restore.onboarding.personalization;

import unnamed.AppInstallReceiverComponent;
import unnamed.ReceiverPeer;
import unnamed.EntryPointReceiver;

public final class AppInstallReceiver_Receiver extends EntryPointReceiver {
    public AppInstallReceiver_Receiver() {
        super(AppInstallReceiverComponent.class);
    }

    // Resolves the receiver's peer from the injected component.
    @Override
    public final ReceiverPeer getPeer(Object obj) {
        return ((AppInstallReceiverComponent) obj).appInstallReceiverPeer();
    }
}
