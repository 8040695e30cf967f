/*
 * Closed set of two singleton media kinds, allowing exhaustive when checks.
 */
package com.pelratix.zhiu.main.data.etity

sealed class AddMediaType {
    object Photo : AddMediaType()
    object Video : AddMediaType()
}
