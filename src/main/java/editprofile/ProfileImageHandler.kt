/*
 * Names the picker-result callback as a function type; onImageSelected only invokes it, passing a
 * null uri through.
 */
package editprofile

import android.net.Uri

/** What the edit-profile screen does with the image the picker sheet sends back: uploads it. */
typealias ProfileImageHandler = (Uri?) -> Unit

fun ProfileImageHandler.onImageSelected(uri: Uri?) = invoke(uri)
