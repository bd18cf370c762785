package com.lorsalix.sdk.common;

import androidx.fragment.app.Fragment;

/**
 * Base of the checkout screens: inflates the given layout and reaches the host activity and the
 * server through an SdkManager.
 */
public class BaseFragment extends Fragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final SdkManager getController() {
        return new SdkManager(getActivity());
    }

    /**
     * The same SdkManager, under the name the OTP resend click uses.
     */
    public final SdkManager getApiService() {
        return getController();
    }
}
