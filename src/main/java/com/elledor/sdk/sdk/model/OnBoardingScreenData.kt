/*
 * Payload of OnBoardingScreenResponse, holding the Screen list under "screens".
 */
package com.elledor.sdk.sdk.model

import app.annotations.JsonField

data class OnBoardingScreenData(@JsonField("screens") var screens: List<Screen>)
