package com.elledor.sdk;

/**
 * Builder state for {@link BaseResponseImpl}, filled in field by field while parsing.
 */
public final class BaseResponseBuilderImpl extends BaseResponseBuilder {
    /**
     * Stays null until "success" is read, and the adapter rejects a null here at the end of
     * parsing.
     */
    public Boolean success;
    public String errorMessage;
}
