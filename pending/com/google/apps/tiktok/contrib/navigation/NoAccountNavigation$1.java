/*
 * A lifecycle listener that performs one navigation when its owner is created: it reads the
 * destination from the navigation state in the pair's first slot and hands it to the host's
 * navigator. Every other lifecycle callback does nothing.
 */
package com.google.apps.tiktok.contrib.navigation;

import unnamed.LifecycleListener;
import unnamed.LifecycleProvider;
import unnamed.NavigationHost;
import unnamed.NavigationState;
import unnamed.ObjectPair;

public class NoAccountNavigation$1 implements LifecycleListener {

   /**
    * Its first element must be a NavigationState, or the cast in onCreate throws
    * ClassCastException.
    */
   final ObjectPair delegate;
   final NavigationHost navigator;

   public NoAccountNavigation$1(ObjectPair delegate, NavigationHost navigator) {
      this.delegate = delegate;
      this.navigator = navigator;
   }

   // Navigates to the destination held by the delegate once the owner is created.
   @Override
   public final void onCreate(LifecycleProvider owner) {
      this.navigator.getNavigator().navigateTo(((NavigationState) this.delegate.first).getDestination());
   }

   @Override
   public final void onDestroy(LifecycleProvider owner) {}

   @Override
   public final void onStart(LifecycleProvider owner) {}

   @Override
   public final void onStop(LifecycleProvider owner) {}

   @Override
   public final void onResume() {}

   @Override
   public final void onPause() {}
}
