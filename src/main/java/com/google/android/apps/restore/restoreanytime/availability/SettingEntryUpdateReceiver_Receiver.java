/*
 * Connects a broadcast receiver to SettingEntryUpdateReceiverEntryPoint: the constructor registers
 * that entry point class with EntryPointReceiver, and getPeer casts the supplied object to it to
 * fetch the receiver's peer.
 */
package com.google.android.apps.restore.restoreanytime.availability;

import unnamed.EntryPointReceiver;
import unnamed.ReceiverPeer;
import unnamed.SettingEntryUpdateReceiverEntryPoint;

public final class SettingEntryUpdateReceiver_Receiver extends EntryPointReceiver {
    public SettingEntryUpdateReceiver_Receiver() {
        super(SettingEntryUpdateReceiverEntryPoint.class);
    }

    @Override
    public final ReceiverPeer getPeer(Object obj) {
        // The cast holds only if the object passed in implements
        // SettingEntryUpdateReceiverEntryPoint; any other object fails with ClassCastException.
        return ((SettingEntryUpdateReceiverEntryPoint) obj).getSettingEntryUpdateReceiverPeer();
    }
}
