/*
 * Backs the profile screen. Three fetches call the API without a loading indicator and emit
 * MineState updates; user info is also saved, and the member account is kept in memberAccount and
 * in UserStore. On construction the class starts fakerTime, which runs only when basicInfoVo.sex
 * equals Sex.Man.no. It is a coroutine loop that emits an hours, minutes and seconds countdown
 * each second toward a daily time read from UserStore. fakerJob holds that loop so it can be
 * cancelled and replaced once the target passes.
 */
package com.pelratix.zhiu.main.ui.main.vm

import androidx.lifecycle.viewModelScope
import com.pelratix.zhiu.base.extension.currentTimeMillis
import com.pelratix.zhiu.base.extension.formatElapsed
import com.pelratix.zhiu.base.extension.formatNow
import com.pelratix.zhiu.base.extension.formatTomorrow
import com.pelratix.zhiu.base.extension.parseToMillis
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.saveUserInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel<MineState>() {


    /**
     * Holds the running countdown coroutine. The loop condition also checks it, so cancelling or
     * clearing it stops the ticks.
     */
    private var fakerJob: Job? = null

    // Counts down every second to the configured daily time, then restarts for the next day
    fun fakerTime() {
        if (basicInfoVo.sex != Sex.Man.no) return
        fakerJob = viewModelScope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {
            val endTime = UserStore.fakerVipCountDownTimeing
            val nowDate = "yyyy-MM-dd".formatNow()
            // If today's target, e.g. 20:00, is already behind the current time, tomorrow's date
            // is used so the remaining time stays positive.
            val endTimeStamp = if (
                currentTimeMillis() > "$nowDate $endTime".parseToMillis()){
                "${"yyyy-MM-dd".formatTomorrow()} $endTime".parseToMillis()
            }else{
                "${"yyyy-MM-dd".formatNow()} $endTime".parseToMillis()
            }
            while (isActive && fakerJob?.isActive == true) {
                delay(1000)
                val minStr = currentTimeMillis()
                if (minStr >= endTimeStamp) {
                    // At the target the job is cancelled and cleared. fakerTime then starts a new
                    // loop, and because the time has now passed, that loop aims at the same time
                    // tomorrow.
                    fakerJob?.let {
                        it.cancel()
                    }
                    fakerJob = null
                    fakerTime()
                    return@launch
                }
                // The three-part pattern should split into hh, mm and ss; any other shape skips
                // that tick without emitting.
                val formatterForHMS = formatElapsed(endTimeStamp, minStr, "%02d:%02d:%02d")
                val timeList = formatterForHMS.split(":")
                if (timeList.size != 3) continue
                val hour = timeList.getOrNull(0) ?: "00"
                val min = timeList.getOrNull(1)?: "00"
                val sec = timeList.getOrNull(2) ?: "00"
                intents.emit(MineState.FakerTime(hour, min, sec))
            }
        }
        fakerJob?.start()
    }

    fun fetchFansCount() {
        ApiServices.apiService.getListCount(curUserIdCode).zhiuHttpCoroutine(showLoading = false, onSuccess = {
            intents.emitCoroutine(MineState.FansCount(it.data))
        })
    }
    /**
     * Only fetchMemberAccountInfo replaces this default instance, because the setter is private.
     */
    var memberAccount: MemberAccountRsp = MemberAccountRsp()
        private set

    fun fetchUserInfo() {
        ApiServices.apiService.getMemberUser2(curUserIdCode).zhiuHttpCoroutine(showLoading = false, onSuccess = {
            it.data.saveUserInfo()
            intents.emitCoroutine(MineState.UserInfo(it.data))
        })
    }

    fun fetchMemberAccountInfo() {
        ApiServices.apiService.findMemberAccount2(curUserIdCode).zhiuHttpCoroutine(showLoading = false, onSuccess = {
            memberAccount = it.data
            UserStore.updateMemberAccount(it.data)
            intents.emitCoroutine(MineState.MemberAccount(it.data))
        })
    }


    init {
        fakerTime()
    }

}
