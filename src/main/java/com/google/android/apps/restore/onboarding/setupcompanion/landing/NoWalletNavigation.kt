package com.google.android.apps.restore.onboarding.setupcompanion.landing

/** The wallet-setup navigation state while no navigation to the wallet setup is pending. */
object NoWalletNavigation
