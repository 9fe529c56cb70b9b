package repository

import app.api.MobileUserApi
import com.norbelia.total.bean.NetResponse

/**
 * Phone sign-in; type is the country calling code.
 */
class LoginRepository(private val api: MobileUserApi) {

    /**
     * Removes the phone from this app.
     */
    suspend fun deleteMobile(phone: String, packageName: String): NetResponse =
        api.deleteMobile(phone, packageName)

    /**
     * Sends the SMS code.
     */
    suspend fun sendSms(phone: String, packageName: String, deviceUniqueId: String, type: Int): NetResponse =
        api.sendSms(phone, packageName, deviceUniqueId, type)

    /**
     * Signs in with the SMS code sent by sendSms. Here type is also the calling code. The
     * arguments reach the API in the same order they come in.
     */
    suspend fun loginWithSmsCode(
        phone: String,
        deviceUniqueId: String,
        code: String,
        type: Int,
        packageName: String,
    ): NetResponse = api.login(phone, deviceUniqueId, code, type, packageName)

    /**
     * Signs the phone out of this device.
     */
    suspend fun logout(phone: String, deviceUniqueId: String, packageName: String, type: Int): NetResponse =
        api.logout(phone, deviceUniqueId, packageName, type)
}
