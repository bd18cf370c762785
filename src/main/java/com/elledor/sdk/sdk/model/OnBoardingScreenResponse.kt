/*
 * Onboarding screen envelope with a success flag, a nullable errorMessage and a nullable
 * OnBoardingScreenData payload.
 */
package com.elledor.sdk.sdk.model

import app.annotations.JsonField

data class OnBoardingScreenResponse(
    @JsonField("success") var success: Boolean,
    @JsonField("error_message") var errorMessage: Boolean?,
    @JsonField("data") var data: OnBoardingScreenData?
)
