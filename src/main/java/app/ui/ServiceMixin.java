package app.ui;

import components.ComponentMixin;
import entrypoints.ScopeProvider;

/**
 * Declares no members; only groups the listed interfaces.
 */
public abstract class ServiceMixin implements ScopeProvider, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, ComponentMixin {}
