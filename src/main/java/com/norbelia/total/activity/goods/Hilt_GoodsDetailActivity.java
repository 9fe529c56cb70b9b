package com.norbelia.total.activity.goods;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import injection.Casts;
import injection.ComponentProvider;

/**
 * Base for GoodsDetailActivity that builds its component lazily and injects members once, when the
 * context first becomes available.
 */
public abstract class Hilt_GoodsDetailActivity extends AGBaseActivity implements ComponentProvider {
    /**
     * Volatile so the double-checked read outside the lock sees a fully built instance.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    class ContextListener implements OnContextAvailableListener {
        ContextListener() {
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public void onContextAvailable(Context context) {
            Hilt_GoodsDetailActivity.this.inject();
        }
    }

    Hilt_GoodsDetailActivity() {
        // Registered in the constructor so injection runs before onCreate code in subclasses reads
        // injected members.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextListener());
    }

    @Override // injection.ComponentProvider
    public final Object component() {
        return getComponentManager().w();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking: concurrent first calls build only one manager, and later calls
        // skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    // Injects members only once, when the context first becomes available.
    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a repeated context callback never injects twice.
            this.injected = true;
            ((GoodsDetailActivityInjector) component()).inject((GoodsDetailActivity) Casts.cast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the activity's component,
        // with the superclass factory passed as the fallback.
        return viewmodel.ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
