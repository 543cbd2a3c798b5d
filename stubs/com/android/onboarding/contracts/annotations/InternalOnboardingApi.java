// Stand-in for the onboarding library's InternalOnboardingApi: marks an API as internal to it.
package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InternalOnboardingApi {}
