/*
 * An abstract type that only combines the lifecycle-owner and app-ready interfaces with Hilt's
 * retained-component builder entry point and the generated-component marker.
 */
package app.ui;

import app.support.LifecycleOwnerMixin;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelMixin implements LifecycleOwnerMixin, AppReadyListener,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {}
