/*
 * Sets up a greeting screen where the user keeps a text greeting and a recorded voice greeting,
 * with at most one enabled at a time. initData calls onReload, which asks GreetingViewModel to
 * load the greetings; the loaded data returns as a SubmitEffect and bindGreetings fills the views.
 * The activity writes straight into view model state (mediaPath, voiceIndex, pageIndex,
 * textGreeting, voiceGreeting) from clicks, recording callbacks and checkbox or text listeners.
 * The title bar button submits that state, and the save button uploads a new recording.
 */
package com.pelratix.zhiu.main.ui.setting.activity

import android.os.Bundle
import androidx.core.view.setPadding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.mmToPxInt
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.setTextSizeMm
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.AddGreetingBody
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.ensureImageUrl
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.biz.widget.RecordingView
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivitySayHiSetBinding
import com.pelratix.zhiu.main.ui.setting.vm.GreetingViewModel
import app.state.PageTab
import com.pelratix.zhiu.main.ui.setting.vm.GreetingView
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.android.widget.textChangeEvents

/**
 * Registered with ARouter under this path, so it can be opened by route rather than by class
 * reference.
 */
@Route(path = "/main/activity/say_hi_set_activity")
class SayHiSetAct : MviAct<ActivitySayHiSetBinding, GreetingViewModel, GreetingView>(GreetingViewModel::class.java, R.string.say_hi_set) {

    companion object{
        /**
         * Static entry point that hands navigation to RouteNavigator, so callers need no activity
         * instance.
         */
        fun openSayHiSettings(){
            RouteNavigator.openSayHiSettings()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The title bar's right button becomes the save action; submitGreetings sends whatever
        // textGreeting and voiceGreeting hold at tap time, which the listeners in initListener
        // keep current.
        navigationBinding.titleBarRightBtn.apply {
            setText(StringResources.getString(R.string.save))
            setTextSizeMm(46)
            setTextColor(R.color.color_a2.getColor())
            show()
            clickDebounce {
                val body = AddGreetingBody()
                viewModel.submitGreetings()
            }
        }
    }

    override fun onReload() {
        super.onReload()
        // The empty state shows until the view model answers; its result arrives as an effect
        // handled in initView2.
        showLoading()
        viewModel.loadGreetings()
    }

    override fun initView() {
        // Clears the pending recording and the voice greeting's URL, size and duration, so a later
        // submit carries no old voice, then resets the recording view. ReRecordEffect reuses this
        // handler.
        binding.newAgain.clickDebounce {
            binding.newAgainRoot.hide()
            binding.saveRoot.hide()
            viewModel.apply {
                mediaPath = ""
                voiceIndex = 0
                voiceGreeting.apply {
                    voiceSize = ""
                    voiceDuration = ""
                    voiceUrl = ""
                }
            }
            binding.recordingView.stopRecord()
        }
        binding.save.clickDebounce{
            // Uploads only when a fresh recording exists; mediaPath is blank after a reset or a
            // failed recording, so the tap then does nothing.
            if (viewModel.mediaPath.isNotBlank()){
                viewModel.uploadVoice(viewModel.mediaPath,PageTab.TypeSeven,viewModel.voiceIndex)
            }
        }
        binding.recordingView.init(context, 60, true, lifecycleScope, {
            LogTool.logTrace(className,"binding.recordingView.init(")
        }) {}
        binding.recordingView.setRecordingCallback(object : RecordingView.OnRecordingCallback {
            override fun onStartRecording() {}

            // A failed recording hides both action rows and drops any stored path.
            override fun onFail() {
                binding.newAgainRoot.hide()
                binding.saveRoot.hide()
                viewModel.apply {
                    mediaPath = ""
                    voiceIndex = 0
                }
            }

            // Stores the new file path and duration for the upload and sets pageIndex to 1. It
            // also restyles the save button as a save action with 38 mm padding, in contrast to
            // the delete styling with 48 mm padding in bindGreetings.
            override fun onSucceed(path: String, duration: Int) {
                viewModel.userInfoMedia = null
                viewModel.mediaPath = path
                viewModel.voiceIndex = duration
                viewModel.pageIndex = 1
                binding.save.shapeDrawableBuilder.setType(1).setStrokeSize(1.mmToPxInt().toInt()).setStrokeColor("#FE592E".parseColor()).intoBackground()
                binding.save.setImageResource(R.drawable.icon_add_voice_save)
                binding.save.setPadding(38.mmToPxInt().toInt())
                binding.saveTv.setText(StringResources.getString(R.string.save))
                binding.newAgainRoot.show()
                binding.saveRoot.show()
            }
        })
    }

    override fun initData(bundle: Bundle?) {
        onReload()
    }

    override fun initView2() {
        intentCallback {
            when(it){
                // Simulates a tap so the reset logic lives only in the newAgain handler.
                GreetingView.ReRecordEffect -> binding.newAgain.performClick()
                GreetingView.ShowSaveEffect -> {binding.saveRoot.hide()}
                GreetingView.NavigateBackEffect -> onBackPressedDispatcher.onBackPressed()
                is GreetingView.SubmitEffect -> {
                    bindGreetings(it.textBody, it.voiceBody)
                }
            }
        }
    }

    //同步数据
    fun bindGreetings(textBody: AddGreetingBody, voiceBody: AddGreetingBody) {
        // enabled is a string flag: only "1" checks the box, and any other value unchecks it.
        binding.wordCb.isChecked = textBody.enabled=="1"
        binding.wordEt.setText(textBody.textContentTranslation)
        // A blank voiceUrl means no saved voice, so pageIndex becomes 1 and the voice views stay
        // as they are. Otherwise pageIndex becomes 0, the saved voice is loaded for playback and
        // the save button takes the delete styling.
        if (voiceBody.voiceUrl.isBlank()) {
            viewModel.pageIndex = 1
        } else {
            viewModel.pageIndex = 0
            binding.voiceCb.isChecked = voiceBody.enabled=="1"
            binding.recordingView.initPlayVoiceUrl(voiceBody.voiceUrl.ensureImageUrl())
            binding.newAgainRoot.show()
            //更换保存按钮样式
            binding.save.shapeDrawableBuilder.setType(1).setStrokeSize(1.mmToPxInt().toInt()).setStrokeColor("#FE592E".parseColor()).intoBackground()
            binding.save.setImageResource(R.drawable.icon_add_voice_delete)
            binding.save.setPadding(48.mmToPxInt().toInt())
            binding.saveTv.setText(StringResources.getString(R.string.delete))
            binding.saveRoot.hide()
        }
    }

    override fun initListener() {
        binding.wordCb.checkedChanges().collectWithLifecycle(lifecycle){
            // The isPressed check ignores changes made in code. Example: tapping wordCb on sets
            // text to "1" and voice to "0", then unchecks voiceCb; that uncheck is not a press, so
            // the voice listener does nothing and the two listeners cannot set each other off.
            if (binding.wordCb.isPressed){
                if (it){
                    viewModel.textGreeting.enabled = "1"
                    viewModel.voiceGreeting.enabled = "0"
                    binding.voiceCb.isChecked = false //取消语音选中
                    LogTool.logTrace(className,"checkedChanges",1,viewModel.textGreeting,viewModel.voiceGreeting)
                }else{
                    viewModel.textGreeting.enabled = "0"
                    LogTool.logTrace(className,"checkedChanges",2)
                }
            }
        }
        binding.voiceCb.checkedChanges().collectWithLifecycle(lifecycle){
            if (binding.voiceCb.isPressed){
                if (it){
                    viewModel.textGreeting.enabled = "0"
                    viewModel.voiceGreeting.enabled = "1"
                    binding.wordCb.isChecked = false //取消文字选中
                    LogTool.logTrace(className,"checkedChanges",3,viewModel.textGreeting,viewModel.voiceGreeting)
                }else{
                    viewModel.voiceGreeting.enabled = "0"
                    LogTool.logTrace(className,"checkedChanges",4)
                }
            }
        }
        // Every edit, including the setText in bindGreetings, copies the current text into
        // textGreeting.
        binding.wordEt.textChangeEvents().collectWithLifecycle(lifecycle){
            viewModel.textGreeting.textContentTranslation = it.text.toString()
        }
    }
}
