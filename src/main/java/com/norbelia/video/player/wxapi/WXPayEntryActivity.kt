package com.norbelia.video.player.wxapi

import com.norbelia.total.activity.pay.AGWXPayEntryActivity

/**
 * WeChat delivers pay results to <package>.wxapi.WXPayEntryActivity; the handling is the
 * base class's.
 */
class WXPayEntryActivity : AGWXPayEntryActivity()
