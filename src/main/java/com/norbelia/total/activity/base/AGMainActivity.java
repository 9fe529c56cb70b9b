package com.norbelia.total.activity.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.internal.StabilityInferred;

import com.norbelia.total.utils.ActivityHelper;

import app.launch.LoginLauncher;

@StabilityInferred(parameters = 0)
public class AGMainActivity extends Hilt_AGMainActivity {
    public class BackPressedCallback extends OnBackPressedCallback {
        BackPressedCallback(boolean enabled) {
            super(enabled);
        }

        @Override // androidx.activity.OnBackPressedCallback
        public void handleOnBackPressed() {
            // Back presses open the exit popup rather than closing this screen, because this
            // enabled callback takes precedence over the default back behaviour.
            LoginLauncher.INSTANCE.showPopup(AGMainActivity.this, null);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.INSTANCE.setupImmersive(this);
        // The start-up extras (rating prompt, then VIP, update check and splash-ad strategy) run
        // once the main screen is created.
        LoginLauncher.INSTANCE.runStartupFlow(this);
        // Added with enabled set to true, so it intercepts back from the start.
        getOnBackPressedDispatcher().addCallback(new BackPressedCallback(true));
    }
}
