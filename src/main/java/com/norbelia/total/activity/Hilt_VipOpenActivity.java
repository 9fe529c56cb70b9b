/*
 * Base for the binding-based VipOpenActivity that injects its members once, when the activity's
 * context becomes available. The constructor passes the function that turns a LayoutInflater into
 * a VB binding to AGBaseBindingActivity, then registers a listener that calls injectIfNeeded. That
 * method takes the component from a lazily created ActivityComponentManager, casts it to
 * VipOpenActivityInjector and passes this activity to inject. The manager is created at most once
 * per instance and shared with generatedComponent.
 */
package com.norbelia.total.activity;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.norbelia.total.activity.base.AGBaseBindingActivity;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VipOpenActivity<VB extends ViewBinding> extends AGBaseBindingActivity<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that threads which skip the lock in getComponentManager never see a half-built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injection to a single run per instance.
     */
    private boolean injected = false;

    Hilt_VipOpenActivity(Function1<? super LayoutInflater, ? extends VB> transform) {
        // The superclass receives the binding function first; the listener is added only after
        // super returns.
        super(transform);

        registerOnContextAvailableListener();
    }


    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The cast targets the raw VipOpenActivity type, since VB's type argument is not
            // checked at run time; the flag set just before this blocks a second injection.
            injected = true;
            ((VipOpenActivityInjector) generatedComponent()).inject((VipOpenActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory use Hilt's activity factory, with the
        // inherited factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
