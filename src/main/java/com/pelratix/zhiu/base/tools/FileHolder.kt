/*
 * Wraps a mutable nullable File, null unless passed at construction.
 */
package com.pelratix.zhiu.base.tools

import java.io.File

class FileHolder(var file: File? = null)
