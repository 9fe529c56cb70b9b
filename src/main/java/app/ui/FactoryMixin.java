/*
 * An abstract type that only combines the Hilt view-model component, its factories entry point and
 * the generated-component marker.
 */
package app.ui;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FactoryMixin implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
