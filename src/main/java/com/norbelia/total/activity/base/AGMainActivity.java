package com.norbelia.total.activity.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.internal.StabilityInferred;

import com.norbelia.total.utils.ActivityHelper;

import login.LoginLauncher;

@StabilityInferred(parameters = 0)
public class AGMainActivity extends Hilt_AGMainActivity {
    public class BackPressedCallback extends OnBackPressedCallback {
        BackPressedCallback(boolean enabled) {
            super(enabled);
        }

        @Override // androidx.activity.OnBackPressedCallback
        public void handleOnBackPressed() {
            // Back presses open the login flow rather than closing this screen, because this
            // enabled callback takes precedence over the default back behaviour.
            LoginLauncher.launch$default(LoginLauncher.INSTANCE, AGMainActivity.this, null, 2, null);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.INSTANCE.setupImmersive(this);
        // Registration happens in onCreate, before the activity is started, so the login launcher
        // is ready before any back press can use it.
        LoginLauncher.INSTANCE.register(this);
        // Added with enabled set to true, so it intercepts back from the start.
        getOnBackPressedDispatcher().addCallback(new BackPressedCallback(true));
    }
}
