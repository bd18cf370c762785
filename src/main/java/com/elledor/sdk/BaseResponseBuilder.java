package com.elledor.sdk;

/**
 * Builder for {@link BaseResponse}.
 */
public abstract class BaseResponseBuilder {}
