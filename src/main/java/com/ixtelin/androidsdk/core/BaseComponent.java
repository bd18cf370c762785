/*
 * Abstract lifecycle base: subclasses define start and stop, while setActive does nothing unless
 * overridden.
 */
package com.ixtelin.androidsdk.core;

public abstract class BaseComponent {
    public abstract void start();

    public abstract void stop();

    public void setActive(boolean active) {
    }
}
