/*
 * Declares a public class with no members, state or behavior.
 */
package com.pelratix.zhiu.biz.tools

class EmptyToolsHolder
