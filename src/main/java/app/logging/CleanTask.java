/*
 * Runs one cleanup pass for the given LogCleaner and writes the stack trace of any Exception it
 * throws through FileLogger.
 */
package app.logging;

public final class CleanTask implements java.lang.Runnable {

    public final LogCleaner cleaner;

    public CleanTask(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public final void run() {

        try {
            LogCleaner.cleanUp(cleaner);
        } catch (Exception e) {
            FileLogger.logThrowable(e);
        }

    }
}
