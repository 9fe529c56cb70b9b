package app.ui;

import components.ComponentMixin;
import app.support.LifecycleOwnerMixin;

/**
 * Declares no members; only groups the listed interfaces.
 */
public abstract class ViewModelMixin implements LifecycleOwnerMixin, AppReadyListener,
        dagger.hilt.android.internal.managers.b_2.b_3, ComponentMixin {}
