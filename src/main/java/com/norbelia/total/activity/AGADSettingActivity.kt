/*
 * Shows a single switch that turns ads on or off, reading its starting state from the "ad_shield"
 * boolean in the default MMKV store, where true means ads are hidden and the switch shows the
 * opposite. A local adShield flag is shared by the switch's change listener and the row's click
 * handler, and both pass the new value to AdController.setAdShield. Hiding ads from the row first
 * asks for confirmation in an XPopup dialog, while showing them again takes effect at once.
 */
package com.norbelia.total.activity

import ads.AdController
import android.os.Bundle
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityAgadsettingBinding
import com.norbelia.total.utils.ToolbarUtils
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup

/**
 * 广告设置页面
 */
@AndroidEntryPoint
class AGADSettingActivity : Hilt_AGADSettingActivity() {

    private lateinit var binding: ActivityAgadsettingBinding
    private val tag = "AGADSettingActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAgadsettingBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        com.norbelia.total.R.string.ad_setting_title.let { string ->
            ToolbarUtils.setupToolbar(this, string, binding.agToolbar)
        }

        // 广告屏蔽开关, 打开不屏蔽
        // MMKV中的保存的值用来控制广告显示, 广告显示开关, 开才是开
        var adShield = MMKV.defaultMMKV().decodeBool("ad_shield", false)
        // With no stored value the default false leaves the switch on, so ads show until the user
        // turns them off.
        binding.adSwitch.isChecked = !adShield

        // 开关状态监听
        binding.adSwitch.setOnCheckedChangeListener { _, isChecked ->
            // 广告显示开关, 开才是开
            adShield = !isChecked
            // The listener persists every checked change, including the ones the click handler
            // below sets in code, so AdController.setAdShield can run twice for a single tap.
            AdController.setAdShield(adShield)
        }

        // 关闭广告前先弹窗确认, 重新打开则直接生效
        binding.adSwitchLayout.setOnClickListener {
            val activity = this
            // A false adShield means ads currently show, so this tap asks to hide them and needs
            // confirmation; cancelling leaves everything unchanged.
            if (!adShield) {
                XPopup.Builder(activity).asConfirm(
                    activity.getString(com.norbelia.total.R.string.ad_shield_dialog_title),
                    activity.getString(com.norbelia.total.R.string.ad_shield_dialog_content),
                    activity.getString(com.norbelia.total.R.string.ad_shield_dialog_cancel),
                    activity.getString(com.norbelia.total.R.string.ad_shield_dialog_confirm),
                    {
                        // The explicit call and assignment below keep the flag right even when the
                        // switch was already off and the listener does not fire.
                        binding.adSwitch.isChecked = false
                        AdController.setAdShield(true)
                        adShield = true
                    },
                    {
                    }, false
                ).show()
            } else {
                binding.adSwitch.isChecked = true
                AdController.setAdShield(false)
                adShield = false
            }
        }

    }

    /**
     * Returns the status-bar-only mode, as this page sets up its own toolbar from
     * binding.agToolbar.
     */
    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

}
