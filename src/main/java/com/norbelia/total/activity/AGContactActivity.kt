/*
 * Shows a contact page whose QQ and email details come from the view model's fetchContact, called
 * with this app's package name. onCreate inflates the binding and sets up the toolbar before
 * setupViews wires the listeners and starts the fetch under a loading dialog. The copy and
 * send-email handlers read the same text views that the fetch fills, so they act on whatever the
 * fetch placed there. A feedback menu item opens the feedback screen and finishes this one.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.norbelia.total.R
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.QQWechat
import com.norbelia.total.databinding.ActivityAgcontactBinding
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppInfo
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.ClipboardHelper
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.EmailUtils
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.utils.WebNavigator
import com.norbelia.total.viewmodel.AGContactViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
class AGContactActivity : Hilt_AGContactActivity() {


    val viewModel: AGContactViewModel by viewModels<AGContactViewModel> ()

    /**
     * Labels this activity's debug log lines.
     */
    private val tag = "AGContactActivity"

    lateinit var binding: ActivityAgcontactBinding

    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The feedback item opens the feedback screen and finishes this activity, so it leaves the
        // back stack; any other item falls through to the superclass.
        if (item.itemId == R.id.action_feedback) {
            AppRouter.openFeedback(this)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set here before setupViews reads it, or that access
        // throws.
        binding = ActivityAgcontactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarUtils.setupToolbar(this, R.string.contact_us, binding.agToolbar)

        setupViews()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_contact, menu)
        // Returning true lets the inflated contact menu be shown.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun setupViews() {

        // Every path out of the fetch below, success or failure, calls dismissLoadingDialog to close
        // this.
        showDialog()

        val adminParams = AdminParamsManager.getAdminParams()
        // The WeChat id is only logged here, and it is null when no admin params are loaded.
        val weChatId = adminParams?.pay_wechat_app_id
        DebugLogger.debugTagged(tag, "weChatId $weChatId")


        binding.roundLinearLayout.setOnClickListener { v: View -> this.openKefu(v) }
        viewModel.fetchContact(packageName, {
            dismissLoadingDialog()

            // The result is treated as a nullable QQWechat; a null result sets both fields to
            // null, which leaves them blank.
            binding.textThree.text = (it as QQWechat?)?.qq
            binding.textTwo.text = it?.email

        }) {
            dismissLoadingDialog()
            // On failure, the callback's argument is passed straight to the toast.
            ToastUtils.showToast(it)
        }

        // Fills the hint's format placeholder with the app name.
        binding.textFive.text =
            java.lang.String.format(resources.getString(R.string.contact_app_hint), AppInfo.getAppName(this))

        binding.roundTextOne.setOnClickListener { v: View -> this.copyQuestion(v) }
        binding.roundTextThree.setOnClickListener { v: View -> this.copyQq(v) }
        binding.roundTextTwo.setOnClickListener { v: View -> this.copyEmail(v) }

        // Hiding the button when no email app is reported means sendEmail is only reachable when
        // one exists.
        binding.sendEmailBtn.visibility =
            if (EmailUtils.isEmailAvailable(this)) View.VISIBLE else View.GONE

        binding.sendEmailBtn.setOnClickListener { v: View -> this.sendEmail(v) }

    }

    private fun openKefu(view: View) {
        // Opens the customer-service page in an external browser rather than inside the app.
        WebNavigator.openUrlInBrowser(this, "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
    }

    private fun copyQuestion(v: View) {
        // Copies the app name followed by a fixed prefix, for the user to paste at the start of a
        // question.
        ClipboardHelper.copy(this,AppInfo.getAppName(this) + " 问题：")
        ToastUtils.showToast(R.string.copy_success)
    }

    private fun copyQq(v: View) {
        // Copies whatever the field shows, which is an empty string if the fetch has not filled
        // it.
        ClipboardHelper.copy(this,binding.textThree.text.toString())
        ToastUtils.showToast(R.string.copy_success)
    }

    private fun copyEmail(v: View) {
        ClipboardHelper.copy(this,binding.textTwo.text.toString())
        ToastUtils.showToast(R.string.copy_success)
    }

    private fun sendEmail(v: View) {
        // The recipient is the fetched email from the field; the subject joins the app name and
        // the feedback string with "+", e.g. "MyApp+Feedback".
        EmailUtils.sendEmail(
            this,
            binding.textTwo.text.toString(),
            (AppInfo.getAppName(this)) + "+" + resources.getString(R.string.feedback)
        )

    }


}
