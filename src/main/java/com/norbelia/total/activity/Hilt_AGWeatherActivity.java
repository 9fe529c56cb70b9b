/*
 * Base for AGWeatherActivity that injects its members once, when the activity's context becomes
 * available. The constructor adds a listener that calls injectIfNeeded. That method obtains the
 * component from a lazily created ActivityComponentManager, casts it to WeatherActivityInjector
 * and passes this activity to injectWeatherActivity. The manager is built at most once per
 * instance and reused by generatedComponent, and the default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package com.norbelia.total.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AGWeatherActivity extends AGBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Assigned once under componentManagerLock; volatile makes the assignment visible to readers
     * outside the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Once set, it stays true, so later callbacks skip injection.
     */
    private boolean injected = false;

    Hilt_AGWeatherActivity() {
        super();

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
        // Double-checked locking: callers that find a manager skip the lock, and the recheck
        // inside it keeps creation to one manager.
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
            // The flag is written before the injector runs, so a failure is not retried and a
            // re-entrant call returns at once.
            injected = true;
            ((WeatherActivityInjector) generatedComponent()).injectWeatherActivity(
                    (AGWeatherActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, building it first if needed.
        return getComponentManager().generatedComponent();
    }
}
