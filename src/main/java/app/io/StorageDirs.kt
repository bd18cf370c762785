package app.io

/**
 * Mount points of removable cards on devices that name no secondary storage.
 */
val knownStoragePaths = listOf(
    "/storage/sdcard1",
    "/storage/extsdcard",
    "/storage/external_SD",
    "/storage/ext_sd",
    "/mnt/extsdcard",
    "/mnt/external_sd",
    "/mnt/sdcard/external_sd",
    "/mnt/media_rw/sdcard1",
)
