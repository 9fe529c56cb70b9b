package app.support;

import app.api.LogsApi;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point into the application component for code that Hilt does not build (CrashHandler).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface LifecycleOwnerMixin {
    /**
     * Reached through EntryPoints.get on the application context once Hilt's application component
     * exists.
     */
    LogsApi getLogsApi();
}
