/*
 * Shows a phone login form as Compose content inside a bottom sheet: an area-code label, phone and
 * code fields, a send-code button and a login button. The phone, code and countdown values live in
 * remembered state within the composition. The area code is read from the view model shared with
 * the host activity, and tapping the label calls showCountryPicker. Asking for a code goes through
 * sendSms, whose callback starts a 60-second countdown. Login goes through loginWithSmsCode, whose
 * callback stores the phone and area code, reports them and closes the sheet.
 */
package com.norbelia.total.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbelia.total.R
import com.norbelia.total.bean.LoginParams
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.viewmodel.AGLoginViewModel

/**
 * 手机号登录: area code (CountryPickerFragment), phone and SMS code. A successful login stores the
 * phone in LoginManager and hands it to onLoginSuccess.
 */
class AGLoginBottomSheetDialog(private val onLoginSuccess: (LoginParams) -> Unit) : BottomSheetDialogFragment() {

    // The host activity's Hilt factory builds the view model.
    private val viewModel: AGLoginViewModel by activityViewModels()

    /**
     * The three values use remember, not rememberSaveable, so they start empty again whenever this
     * view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val phone = remember { mutableStateOf("") }
                val code = remember { mutableStateOf("") }
                // Seconds left before another code may be asked for; 0 when it may.
                val seconds = remember { mutableStateOf(0) }
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.Z1))
                    Row {
                        // Shows the area code with a plus, e.g. 86 becomes "+86"; tapping it opens
                        // the country picker on the host activity.
                        Text(
                            "+${viewModel.areaCode.value}",
                            Modifier
                                .padding(16.dp)
                                .clickable { viewModel.showCountryPicker(requireActivity()) }
                        )
                        OutlinedTextField(
                            value = phone.value,
                            onValueChange = { phone.value = it },
                            label = { Text(stringResource(R.string.withdraw_phone)) }
                        )
                    }
                    Row {
                        OutlinedTextField(
                            value = code.value,
                            onValueChange = { code.value = it },
                            label = { Text(stringResource(R.string.sms_code)) },
                            modifier = Modifier.weight(1f)
                        )
                        // startCountdown gets 60 and a setter for seconds. While seconds is
                        // non-zero the button is disabled and its label shows the number, e.g.
                        // "42s"; it returns to the get-code text only when seconds is 0 again.
                        Button(
                            enabled = seconds.value == 0,
                            onClick = {
                                viewModel.sendSms(
                                    phone.value, requireContext().packageName,
                                    AccountUtils.getDeviceId(requireContext()), viewModel.areaCode.value
                                ) {
                                    viewModel.startCountdown(60, { seconds.value = it })
                                }
                            }
                        ) {
                            Text(if (seconds.value == 0) stringResource(R.string.get_sms_code) else "${seconds.value}s")
                        }
                    }
                    // The field values are passed as they stand, empty strings included.
                    Button(modifier = Modifier.fillMaxWidth(), onClick = { login(phone.value, code.value) }) {
                        Text(stringResource(R.string.Z1))
                    }
                }
            }
        }
    }

    /**
     * Reads the area code once before the request, so the stored params carry the code the request
     * used even if the picker changes it while waiting.
     */
    private fun login(phone: String, code: String) {
        val areaCode = viewModel.areaCode.value
        viewModel.loginWithSmsCode(
            phone, AccountUtils.getDeviceId(requireContext()), code, areaCode, requireContext().packageName
        ) {
            val loginParams = LoginParams()
            loginParams.areaCode = areaCode
            loginParams.phone = phone
            // Params are saved before onLoginSuccess runs, so the callback sees them already
            // stored, and the sheet closes last.
            LoginManager.saveLoginParams(loginParams)
            onLoginSuccess(loginParams)
            dismiss()
        }
    }
}
