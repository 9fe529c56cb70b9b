/*
 * Gives the withdraw history screen a Hilt activity component and injects its members once. A
 * listener is registered in the constructor. When the activity's context becomes available, it
 * calls inject(). inject() retrieves the component through a lazily created component manager,
 * casts it to WithdrawHistoryActivityInjector and injects the WithdrawHistoryActivity. That
 * manager is shared by every call and is built only once, inside a synchronized block.
 */
package com.norbelia.total.activity.integral;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WithdrawHistoryActivity extends AGBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * The field is volatile so that a manager published under the lock is seen correctly by the
     * check that runs without the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * inject() sets this before injecting, so any repeated call skips the injector.
     */
    private boolean injected = false;

    class ContextListener implements OnContextAvailableListener {
        ContextListener() {
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public void onContextAvailable(Context context) {
            Hilt_WithdrawHistoryActivity.this.inject();
        }
    }

    Hilt_WithdrawHistoryActivity() {
        // Registered during construction so the listener catches the context-available dispatch in
        // onCreate. Adding it later would skip injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextListener());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The outer null check avoids the lock on later calls. The inner check keeps racing
        // threads from creating a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * getComponentManager uses this factory no more than once per instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    // Injects members only once, when the context first becomes available.
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WithdrawHistoryActivityInjector) generatedComponent()).inject((WithdrawHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the framework default and delegates to it for view models
        // Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
