/*
 * Empty marker interface giving intent types a common supertype.
 */
package com.pelratix.zhiu.biz.base

interface MviIntent {
}
