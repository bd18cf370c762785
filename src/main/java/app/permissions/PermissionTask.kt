/*
 * A single-method callback through which a chat screen opens its camera.
 */
package app.permissions

/**
 * What runs once a camera permission is granted: the chat screen opens the camera.
 */
interface PermissionTask {
    fun openCamera()
}
