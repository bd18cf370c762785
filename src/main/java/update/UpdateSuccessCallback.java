/*
 * Routes a successful task result back into InAppUpdateModule: kind 0 reports an available update
 * and any other kind reports the update result, with the result cast to UpdateIntentResolver.
 */
package update;

import app.inappupdate.UpdateIntentResolver;

import tasks.SuccessListener;

import com.fenvetra.inappupdate.InAppUpdateModule;

public final class UpdateSuccessCallback implements SuccessListener { // Executes code upon successful completion
    public final int kind;
    public final InAppUpdateModule module;

    public UpdateSuccessCallback(InAppUpdateModule module, int kind) {
        this.kind=kind;
        this.module = module;
    }

    /**
     * A non-null result of another type makes the cast throw ClassCastException before the module
     * is called.
     */
    @Override
    public final void onSuccess(Object result) {
        switch(kind) {
            case 0:
                InAppUpdateModule.onUpdateAvailable(module,(UpdateIntentResolver)result);
                return;
            default:
                InAppUpdateModule.onUpdateResult(module,(UpdateIntentResolver)result);
                return;
        }
    }
}
