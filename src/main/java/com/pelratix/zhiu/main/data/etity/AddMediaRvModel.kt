/*
 * Mutable media item; fileUrl, filePath and compressPath start empty until assigned.
 */
package com.pelratix.zhiu.main.data.etity

data class AddMediaRvModel(
    var localPath: String,
    var type: AddMediaType,
    var fileUrl: String = "",
    var filePath: String = "",
    var compressPath: String = ""
)
