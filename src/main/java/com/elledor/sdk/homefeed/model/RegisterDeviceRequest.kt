/*
 * Wraps a single device token in a request that is only built through its chained Builder, which
 * passes the token in at build time.
 */
package com.elledor.sdk.homefeed.model

class RegisterDeviceRequest private constructor(val token: String) {
    class Builder {
        private var token = ""

        fun token(token: String): Builder {
            this.token = token
            return this
        }

        fun build(): RegisterDeviceRequest {
            return RegisterDeviceRequest(token)
        }
    }
}
