/*
 * Base activity for the add-consignee screen that links Dagger Hilt injection to its lifecycle. A
 * constructor-registered listener calls injectOnce once the context exists. injectOnce obtains the
 * component from the lazily created ActivityComponentManager and injects this AddConsigneeActivity
 * through AddConsigneeActivityInjector. Default ViewModel creation is delegated to Hilt's activity
 * factory.
 */
package com.norbelia.total.activity.receipt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddConsigneeActivity extends AGBaseActivity implements GeneratedComponentManager {

   /**
    * Volatile backing field for double-checked locking in getComponentManager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set to true before inject is called, which makes a later context-available callback a no-op.
    */
   private boolean injected = false;

   Hilt_AddConsigneeActivity() {
      // Registered at construction, so the listener is added before the context becomes available.
      setupContextListener();
   }


    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AddConsigneeActivity.this.injectOnce();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               // The inner null check keeps racing first calls from each creating a manager.
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   protected void injectOnce() {
      if(!injected) {
         // The cast throws ClassCastException unless the component implements
         // AddConsigneeActivityInjector and this is an AddConsigneeActivity.
         injected = true;
         ((AddConsigneeActivityInjector) generatedComponent()).inject((AddConsigneeActivity)UnsafeCasts.unsafeCast(this));
      }

   }

     //重写 getDefaultViewModelProviderFactory 方法，该方法返回 ViewModelProvider.Factory 类型，用于创建 ViewModel。
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The inherited factory is handed to Hilt's activity factory as its delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Forces creation of the manager on first use.
      return getComponentManager().generatedComponent();
   }
}
