package unnamed;

/**
 * UsbFragment's Hilt base: on the first attach (ComponentFragment's onAttach calls inject) it sets
 * the page's fields from the same bindings that the sibling pages' injectors use.
 */
abstract class MigratePageFragment extends FragmentBase {
    private boolean injected = false;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            super.inject();
            UsbFragment usbFragment = (UsbFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            AppComponent appComponent = activityComponent.appComponent;
            // guess: no file binds the page's restore options; the message's default (none available) is given.
            usbFragment.restoreOptions = RestoreOptions.DEFAULT_INSTANCE;
            usbFragment.interactionLogger = appComponent.getMetricsEventWriter();
            usbFragment.activityLauncher = (ActivityLauncher) appComponent.contactProvider.get();
            usbFragment.visualLogger = (LoggingHelper2) appComponent.captionProvider.get();
            usbFragment.loggingHelper = appComponent.getLoggingHelper();
            usbFragment.lottieHelper = activityComponent.getLottieHelper();
            usbFragment.hintListHelper = Backoff.newDefaultBuilder();
        }
    }
}
