/*
 * Receives each tick value the timer passes to onTick.
 */
package com.ixtelin.androidsdk.core.utils;

/**
 * Told each tick of the old tick timer.
 */
public interface ITickListener {
    void onTick(long tick);
}
