/*
 * Base activity for the receipt-list screen that hooks Dagger Hilt injection into its lifecycle.
 * The constructor registers a listener that runs injectOnce when the context is ready. injectOnce
 * takes the lazily created activity component and injects this ReceiptListActivity via
 * ReceiptListActivityInjector. ViewModel creation passes through Hilt's activity factory.
 */
package com.norbelia.total.activity.receipt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiptListActivity extends AGBaseActivity implements GeneratedComponentManager {

   /**
    * Written once under componentManagerLock; volatile so that readers outside the lock see it
    * fully built.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
      /**
       * Flipped before the inject call, so injection happens at most once per instance.
       */
      private boolean injected = false;

   Hilt_ReceiptListActivity() {
      // Adding the listener here puts it in place before the context is available.
      setupContextListener();
   }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ReceiptListActivity.this.injectOnce();
            }
        });
    }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               // Reached only when both null checks pass, which limits concurrent first callers to
               // a single manager.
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
         // The cast to ReceiptListActivity throws if the runtime object is not that subclass, and
         // so does the cast to ReceiptListActivityInjector if the component lacks that interface.
         injected = true;
         ((ReceiptListActivityInjector) generatedComponent()).inject((ReceiptListActivity)UnsafeCasts.unsafeCast(this));
      }

   }

     //重写 getDefaultViewModelProviderFactory 方法，该方法返回 ViewModelProvider.Factory 类型，用于创建 ViewModel。
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the inherited default factory as its delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }
}
