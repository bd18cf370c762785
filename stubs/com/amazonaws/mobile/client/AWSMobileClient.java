/* Stand-in for AWS's mobile client (a Cognito sign-in service, not rebuilt here): it is never initialized, so it holds no configuration. */
package com.amazonaws.mobile.client;

import com.amazonaws.mobile.config.AWSConfiguration;

public class AWSMobileClient {
    private static AWSMobileClient instance;
    private AWSConfiguration configuration;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
        return instance;
    }

    public AWSConfiguration getConfiguration() {
        return configuration;
    }
}
