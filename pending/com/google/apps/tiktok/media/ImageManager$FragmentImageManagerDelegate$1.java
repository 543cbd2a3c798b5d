/*
 * A lifecycle listener that undoes an image request's registration when its owner is destroyed.
 * The pair carries the request registry first and the fragment second. On destroy it clears the
 * request from that activity's set, unregisters the activity's component callbacks, and then
 * detaches itself from the fragment's lifecycle.
 */
package com.google.apps.tiktok.media;

import android.content.ComponentCallbacks2;

import java.util.Set;

import unnamed.HostActivity;
import unnamed.HostFragment;
import unnamed.ImageRequest;
import unnamed.ImageRequestRegistry;
import unnamed.LifecycleListener;
import unnamed.LifecycleProvider;
import unnamed.ObjectPair;

public class ImageManager$FragmentImageManagerDelegate$1 implements LifecycleListener {

   /**
    * onDestroy casts the first element to ImageRequestRegistry and the second to HostFragment, so
    * other types throw ClassCastException.
    */
   final ObjectPair delegate;
   final HostActivity activity;
   final ImageRequest request;
   final ComponentCallbacks2 componentCallbacks;

   public ImageManager$FragmentImageManagerDelegate$1(ObjectPair delegate, HostActivity activity, ImageRequest request, ComponentCallbacks2 componentCallbacks) {
      this.delegate = delegate;
      this.activity = activity;
      this.request = request;
      this.componentCallbacks = componentCallbacks;
   }

   // Drops the request from the registry, unregisters the callbacks and stops observing.
   @Override
   public final void onDestroy(LifecycleProvider owner) {
      Set set = (Set) ((ImageRequestRegistry) this.delegate.first).requestsByActivity.get(this.activity);
      // The activity may have no entry in the map; then there is no request to remove and the step
      // is skipped.
      if (set != null) {
         set.remove(this.request);
      }
      this.activity.unregisterComponentCallbacks(this.componentCallbacks);
      ((HostFragment) this.delegate.second).getLifecycle().removeObserver(this);
   }

   @Override
   public final void onCreate(LifecycleProvider owner) {}

   @Override
   public final void onStart(LifecycleProvider owner) {}

   @Override
   public final void onStop(LifecycleProvider owner) {}

   @Override
   public final void onResume() {}

   @Override
   public final void onPause() {}
}
