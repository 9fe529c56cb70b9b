package app.ui;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import components.ComponentMixin;
import entrypoints.ViewModelFactoryProvider;

/**
 * Declares no members; only groups the listed interfaces.
 */
public abstract class FactoryMixin implements ViewModelFactoryProvider, HiltViewModelFactory.c_2, ComponentMixin {}
