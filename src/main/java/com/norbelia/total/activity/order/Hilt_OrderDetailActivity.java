/*
 * Base activity for the order-detail screen that attaches Dagger Hilt injection to its lifecycle.
 * A listener registered in the constructor runs injectOnce when the context becomes available.
 * injectOnce fetches the lazily built activity component and injects this OrderDetailActivity
 * through OrderDetailActivityInjector. Default ViewModel creation is routed through Hilt's
 * activity factory.
 */
package com.norbelia.total.activity.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailActivity extends AGBaseActivity implements GeneratedComponentManager {

   /**
    * Volatile, so a thread that skips the lock still reads a completely published manager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards against injecting twice, because it is flipped before inject runs.
    */
   private boolean injected = false;

   Hilt_OrderDetailActivity() {
      setupContextListener();
   }


     private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OrderDetailActivity.this.injectOnce();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // Double-checked locking: the unlocked check avoids synchronizing once the manager exists,
      // and the locked check prevents a duplicate.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   /**
    * Overridable hook; the default binds a new manager to this activity.
    */
   protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }


    protected void injectOnce() {
      if(!injected) {
         // The cast to OrderDetailActivity fails with ClassCastException if the runtime object is
         // another subclass.
         injected = true;
         ((OrderDetailActivityInjector) generatedComponent()).inject((OrderDetailActivity)UnsafeCasts.unsafeCast(this));
      }

   }

    //重写 getDefaultViewModelProviderFactory 方法，该方法返回 ViewModelProvider.Factory 类型，用于创建 ViewModel。
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory, which is passed to Hilt as the delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }
}
