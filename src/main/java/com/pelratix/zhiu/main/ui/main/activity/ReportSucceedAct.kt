/*
 * A report-succeeded screen titled from report_succeed, with no view setup, data loading or
 * listeners; start() launches it with no extras.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.os.Bundle
import com.dylanc.longan.startActivity
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityReportSucceedBinding

class ReportSucceedAct: BizAct<ActivityReportSucceedBinding>(R.string.report_succeed) {

    companion object {
        fun start() {
            startActivity<ReportSucceedAct>()
        }
    }

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {}


}
