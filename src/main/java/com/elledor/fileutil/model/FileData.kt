/*
 * Holds a file's type label and its path as an immutable value pair.
 */
package com.elledor.fileutil.model

data class FileData(val type: String, val path: String)
