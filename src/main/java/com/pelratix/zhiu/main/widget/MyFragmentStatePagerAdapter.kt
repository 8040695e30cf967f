/*
 * Declares an empty class with no supertype or members.
 */
package com.pelratix.zhiu.main.widget

class MyFragmentStatePagerAdapter
