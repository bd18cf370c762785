/*
 * Called once per ScriptEvaluator.execute, on the main thread; errors carry null.
 */
package com.ixtelin.androidsdk.core.ce;

/**
 * Told the result of a script, or that it failed.
 */
public interface ExecutionListener {
    void onAfterExecute(Object result, boolean error);
}
