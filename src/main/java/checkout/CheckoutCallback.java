/*
 * Passes checkout results straight to the module: success data unchanged, and errors under the
 * payment error code, which differs from the chat one.
 */
package checkout;

import com.pelvolio.LorsalixSdkModule;

import org.json.JSONObject;

/**
 * Hands the checkout outcome of an openCart call to JS as a payment event.
 */
public final class CheckoutCallback implements BaseRealm {
    public final LorsalixSdkModule module;

    public CheckoutCallback(LorsalixSdkModule module) {
        this.module = module;
    }

    @Override
    public void onSuccess(JSONObject data) {
        module.showSuccessMessage(data);
    }

    @Override
    public void onError(String error) {
        module.showErrorMessage("LORSALIX::PAYMENT_ERROR", error);
    }
}
