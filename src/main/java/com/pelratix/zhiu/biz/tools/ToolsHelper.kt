/*
 * Declares an empty class with no members or behaviour.
 */
package com.pelratix.zhiu.biz.tools

class ToolsHelper
