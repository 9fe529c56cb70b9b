package com.norbelia.total.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.norbelia.total.country.Country
import com.norbelia.total.country.CountryPickerFragment
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import picker.OnCountrySelectedListener
import repository.LoginRepository

@StabilityInferred(parameters = 0)
class AGLoginViewModel(val mRepository: LoginRepository) : BaseNetViewModel() {
    /**
     * 区号
     */
    val areaCode = mutableStateOf(86)


    fun showCountryPicker(activity: FragmentActivity) {
        // The picker returns its choice through this callback; areaCode holds the selected area
        // code, starting at 86.
        val pickerFragment = CountryPickerFragment.newInstance(
            object : OnCountrySelectedListener {
                override fun onCountrySelected(country: Country) {
                    // A code of 0 is ignored, so the previous area code stays in place.
                    if (country.code != 0)
                        areaCode.value = country.code
                }
            }
        )
        pickerFragment.show(activity.supportFragmentManager, "country")
    }

    /**
     * 开始倒计时
     * @param seconds Int 倒计时秒数
     * @param onTick Function1<Int, Unit>  每秒回调
     * @param onStart Function0<Unit>? 开始回调
     * @param onError Function0<Unit>? 错误回调
     * @return Job
     */
    fun startCountdown(
        seconds: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ): Job {
        // Only the emitting loop runs on IO; onTick runs in viewModelScope, and cancelling the
        // returned Job or clearing the view model stops the countdown.
        return flow {
            // Emits seconds+1 values, e.g. 3 gives 3, 2, 1, 0, with a one-second pause after each,
            // 0 included.
            for (i in seconds downTo 0) {
                emit(i)
                delay(1000) // 延迟1秒
            }
        }.flowOn(Dispatchers.IO)
            .onStart {
                // 可以在开始时做一些准备工作，比如UI初始化
                onStart?.invoke()
            }
            .catch {
                // 异常处理
                onError?.invoke()
            }.onEach {
                // 倒计时回调
                onTick(it)
            }.launchIn(viewModelScope)
    }


    /**
     * 注销手机号
     */
    fun deleteMobile(
        phone: String,
        packageName: String,
        onSuccess: () -> Unit
    ) {

        launchNetRequest({

            mRepository.deleteMobile(phone, packageName)
        }, {
            // Stored login parameters are cleared only after the deletion succeeds, so a
            // failed request keeps them.
            LoginManager.clearLoginParams()
            onSuccess()
        }
        )

    }

    /**
     * 发送短信验证码
     */
    fun sendSms(phone: String, packageName: String, deviceUniqueId: String, type: Int, onSuccess: () -> Unit) {
        launchNetRequest({
            mRepository.sendSms(phone, packageName, deviceUniqueId, type)

        }, {
            onSuccess()
        })
    }

    /**
     * 验证码登录
     */
    fun loginWithSmsCode(phone: String, deviceUniqueId: String,
                         code: String, type: Int,packageName:String, onSuccess: () -> Unit) {
        launchNetRequest({
            mRepository.loginWithSmsCode(phone,deviceUniqueId, code,type, packageName)
        }, {
            onSuccess()
        })
    }

    /**
     * 退出登录
     */
    fun logout(
        phone: String, deviceUniqueId: String,
        packageName: String,type:Int,onSuccess: () -> Unit
    ) {
        launchNetRequest({
            mRepository.logout(phone, deviceUniqueId, packageName,type)
        }, {
            // Logout clears the stored login parameters before onSuccess, so the callback
            // never sees the old values.
            LoginManager.clearLoginParams()
            onSuccess()
        })
    }

}
