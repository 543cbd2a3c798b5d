/*
 * Annotation retained at run time, so its values can be read by reflection from annotated classes.
 * Every member except g and h has a default, including nested annotation defaults for c, d and e.
 */
package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.OnboardingInterrupts;
import unnamed.FallbackPolicy;
import unnamed.NodeLevel;
import unnamed.NodeTheme;
import unnamed.NodeUiSpec;
import unnamed.NodeUiType;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface OnboardingNode {
    /**
     * Fields of an annotation type are implicitly public static final; no member here uses this
     * constant as its default.
     */
    public static final NodeLevel DEFAULT_LEVEL = NodeLevel.DEFAULT;

    public int a() default -1;

    public long b() default 300L;

    public FallbackPolicy c() default @FallbackPolicy(mode="allow_default");

    public OnboardingInterrupts d() default @OnboardingInterrupts(enabled=true);

    public NodeUiSpec e() default @NodeUiSpec(b=NodeUiType.INVISIBLE, persistent=true);

    public NodeTheme f() default NodeTheme.LIGHT;

    /**
     * The component (g) and the node name (h) have no defaults, so every use must give both.
     */
    public String g();

    public String h();

    public boolean enabled() default false;

    public Class[] handlers() default {};

    public String[] tags() default {};
}
