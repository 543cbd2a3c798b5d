package com.google.apps.tiktok.media;

import android.content.ComponentCallbacks2;

import java.util.Set;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import unnamed.ImageRequest;
import unnamed.ImageRequestRegistry;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ObjectPair;

/**
 * Releases a fragment-scoped image request on destroy; delegate.first must be an
 * ImageRequestRegistry and delegate.second the HostFragment whose lifecycle is observed.
 */
public class ImageManager$FragmentImageManagerDelegate$1 implements DefaultLifecycleObserver {

   final ObjectPair delegate;
   final FragmentActivity activity;
   final ImageRequest request;
   final ComponentCallbacks2 componentCallbacks;

   public ImageManager$FragmentImageManagerDelegate$1(ObjectPair delegate, FragmentActivity activity, ImageRequest request, ComponentCallbacks2 componentCallbacks) {
      this.delegate = delegate;
      this.activity = activity;
      this.request = request;
      this.componentCallbacks = componentCallbacks;
   }

   // Drops the request from the registry, unregisters the callbacks and stops observing.
   @Override
   public final void onDestroy(LifecycleOwner owner) {
      Set set = (Set) ((ImageRequestRegistry) this.delegate.first).requestsByActivity.get(this.activity);
      // The activity may have no registered set; cleanup still continues below. An emptied set
      // stays in the map.
      if (set != null) {
         set.remove(this.request);
      }
      // Runs whether or not the request was found in the registry.
      this.activity.unregisterComponentCallbacks(this.componentCallbacks);
      ((Fragment) this.delegate.second).getLifecycle().removeObserver(this);
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {}

   @Override
   public final void onStart(LifecycleOwner owner) {}

   @Override
   public final void onStop(LifecycleOwner owner) {}

   @Override
   public final void onResume() {}

   @Override
   public final void onPause() {}
}
