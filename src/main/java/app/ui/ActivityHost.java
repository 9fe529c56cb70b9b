/*
 * An empty abstract class that declares no members and cannot be instantiated directly.
 */
package app.ui;

public abstract class ActivityHost {}
