package com.pelratix.zhiu.im.ui.adapter

/**
 * 列表底部占位项，高度在绑定时设置
 */
class EmptyFooterItem
