/*
 * Immutable value form of BaseResponse. success is required and non-null, while errorMessage may
 * be null. Equality, hashing and the text form are all computed from these two fields.
 */
package com.elledor.sdk;

import java.util.Objects;


public final class BaseResponseImpl extends BaseResponse {
    public final Boolean success;
    public final String errorMessage;

    public BaseResponseImpl(Boolean success, String errorMessage) {
        Objects.requireNonNull(success, "Null success");
        this.success = success;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors, so any BaseResponse with the same values is equal, not
        // only another BaseResponseImpl.
        if (o instanceof BaseResponse) {
            BaseResponse that = (BaseResponse) o;
            return success.equals(that.success())
                    && (errorMessage == null ? that.errorMessage() == null : errorMessage.equals(that.errorMessage()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = (success.hashCode() ^ 0xf4243) * 1000003;
        // A null message adds 0, so two instances with equal success and null messages get the
        // same hash.
        return h ^ (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("BaseResponse{success=").append(success).append(", errorMessage=").append(errorMessage).append("}").toString();
    }

    @Override
    public final String errorMessage() {
        return errorMessage;
    }

    @Override
    public final Boolean success() {
        return success;
    }
}
