/*
 * Base activity for the order-list screen that connects Dagger Hilt injection to the activity
 * lifecycle. The constructor registers a context-available listener, and that listener calls
 * injectOnce. injectOnce gets the activity component lazily through getComponentManager and passes
 * this AGOrderListActivity to the component's OrderListActivityInjector view. ViewModel creation
 * goes through Hilt's activity factory.
 */
package com.norbelia.total.activity.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AGOrderListActivity extends AGBaseActivity implements GeneratedComponentManager {

   /**
    * Created on first use by getComponentManager. It is volatile so that the unlocked null check
    * sees a fully constructed manager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before the inject call, so a second context-available callback skips injection.
    */
   private boolean injected = false;

   Hilt_AGOrderListActivity() {
      // Registering in the constructor puts the listener in place before the activity's context
      // becomes available.
      setupContextListener();
   }


    private void setupContextListener() {
        // 使用 OnContextAvailableListener 确保在 Activity 上下文可用时进行注入
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AGOrderListActivity.this.injectOnce();
            }
        });
    }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            // The second null test inside the lock stops two threads that both saw null from
            // building two managers.
            if (componentManager == null) {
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
         // The casts require the generated component to implement OrderListActivityInjector and
         // this object to be an AGOrderListActivity; otherwise a ClassCastException is thrown.
         injected = true;
         ((OrderListActivityInjector) generatedComponent()).inject((AGOrderListActivity)UnsafeCasts.unsafeCast(this));
      }

   }

    //重写 getDefaultViewModelProviderFactory 方法，该方法返回 ViewModelProvider.Factory 类型，用于创建 ViewModel。
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory receives the inherited factory as its delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The first call creates the manager through getComponentManager.
      return getComponentManager().generatedComponent();
   }
}
