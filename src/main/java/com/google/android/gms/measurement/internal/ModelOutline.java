/*
 * Declares an empty abstract class, which can't be instantiated directly, with a public
 * no-argument constructor.
 */
package com.google.android.gms.measurement.internal;

public abstract class ModelOutline {
    public ModelOutline() {}
}
