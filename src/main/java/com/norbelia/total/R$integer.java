/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.norbelia.total;

public final class R$integer {}
