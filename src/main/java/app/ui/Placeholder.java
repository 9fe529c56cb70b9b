/*
 * Provides a static prepare method that does nothing when it is called.
 */
package app.ui;

public abstract class Placeholder {

    public static void prepare() {}
}
