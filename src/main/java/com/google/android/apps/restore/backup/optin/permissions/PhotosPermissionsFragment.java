package com.google.android.apps.restore.backup.optin.permissions;

import android.content.Context;

import unnamed.ContactsIdMapper;
import unnamed.FragmentComponentSource;
import unnamed.FragmentEntryPoint;
import unnamed.HasPhotosPermissionsPeer;
import unnamed.LoggingHelper2;
import unnamed.PhotosPermissionsFragmentPeer;
import unnamed.PhotosPermissionsHiltFragment;

/**
 * The opt-in's photos permissions screen: a Hilt fragment whose work is its peer, made on the
 * first attach from the fragment's entry point (its stream mixin, the app's content resolver,
 * the consent id mapper and the opt-in logger). The peer's enabled flag is in no file, so it is
 * off.
 */
public final class PhotosPermissionsFragment extends PhotosPermissionsHiltFragment implements HasPhotosPermissionsPeer {
    private PhotosPermissionsFragmentPeer peer;

    @Override
    protected FragmentComponentSource createComponentManager() {
        return new FragmentComponentSource(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            peer = new PhotosPermissionsFragmentPeer(this, entryPoint.streamMixin(), entryPoint.scopedDependency(),
                    (ContactsIdMapper) entryPoint.applicationComponent.captureProvider.get(),
                    (LoggingHelper2) entryPoint.applicationComponent.captionProvider.get(), false);
        }
    }

    @Override
    public PhotosPermissionsFragmentPeer getPeer() {
        if (peer == null) {
            throw new IllegalStateException("getPeer() called before onAttach(Context)");
        }
        return peer;
    }
}
