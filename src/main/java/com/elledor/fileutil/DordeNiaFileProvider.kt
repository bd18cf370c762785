package com.elledor.fileutil

import androidx.core.content.FileProvider

/**
 * The chat's own file provider: shares the media it caches and the pictures the camera takes for it.
 */
class DordeNiaFileProvider : FileProvider()
