package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.CachePolicy;
import unnamed.FallbackPolicy;
import unnamed.NodeLevel;
import unnamed.NodeTheme;
import unnamed.VisibilityPolicy;
import unnamed.VisibilityState;

/**
 * Kept at runtime so reflection can read these values.
 */
@Retention(value=RetentionPolicy.RUNTIME)
public @interface OnboardingNode {
    public static final NodeLevel DEFAULT_LEVEL = NodeLevel.DEFAULT;

    public int priority() default -1;

    public long timeoutMillis() default 300L;

    public FallbackPolicy fallbackPolicy() default @FallbackPolicy(mode="allow_default");

    public CachePolicy cachePolicy() default @CachePolicy(enabled=true);

    public VisibilityPolicy visibility() default @VisibilityPolicy(state=VisibilityState.INVISIBLE, persistent=true);

    public NodeTheme theme() default NodeTheme.LIGHT;

    /**
     * Title and summary have no defaults, so every use must give both.
     */
    public String title();

    public String summary();

    public boolean enabled() default false;

    public Class[] handlers() default {};

    public String[] tags() default {};
}
