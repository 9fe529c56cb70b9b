/*
 * Declares another empty final class in the same package, with no members.
 */
package com.norbelia.total;

public final class R$interpolator {}
