// Stands in for the app's own backend, which can't be had: its data model, its small data tables and
// every endpoint the app calls (app/api/*.java, the app-market page, the update check, crash logs),
// working on in-memory state. BackendServer serves it over HTTP.
package server

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.hypot

class Refused(message: String) : Exception(message)

fun refuse(message: String): Nothing = throw Refused(message)

fun now(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern).format(Date())

fun <T> List<T>.page(page: Int, size: Int): List<T> = drop((page - 1).coerceAtLeast(0) * size).take(size)

data class Goods(
    val id: Long, val name: String, val content: String, val wechat: String, val lowest_price: Float,
    val publicity_map: String, var buy_count: Int, val draw_square: Int, val platform_fee: Int,
)

data class SubGoods(
    val id: Long, val goods_id: Long, val name: String, val price: Float, var stock: Int,
    val publicity_map_index: Int,
)

data class GoodsOrder(
    val id: Long, val device_unique_id: String, val goods_id: Long, val sub_goods_id: Long, val name: String,
    val sub_name: String, val count: Int, val deal_integral: Long, val order_integral: Long, val pay_type: Int,
    val out_trade_no: String, val created_time: String, val goods_icon_key: String,
    var receipt_name: String, var receipt_phone: String, var receipt_area: String, var receipt_address: String,
    /** 1 待发货, 2 已发货, 3 已完成 */
    var status: Int = 1,
    var courier_company: String = "", var courier_company_code: String = "", var tracking_number: String = "",
    var develivery_time: String = "", var transaction_time: String = "",
)

data class Receipt(
    val id: Long, val device_unique_id: String, var name: String, var phone: String, var address: String,
    var province_city_district: String,
    /** 1 默认, 2 非默认 */
    var check: Int,
)

data class IntegralHistory(
    val id: Long, val subject: String, val fraction: Long,
    /** 1 增加, 2 扣减 */
    val type: Int, val total_fraction: Long, val created_at: String,
)

/** A pay order for VIP ("vip", level 1-4) or points ("integral"); unpaid until a test's own call pays it. */
data class PayOrder(
    val out_trade_no: String, val device_unique_id: String, val kind: String, val level: Int, val integral: Long,
    val money: Double, val type: String, val subject: String, var paid: Boolean = false,
)

data class WithdrawHistory(
    val id: Long, val phone: String, val amount: Float, val integral: Long, val device_unique_id: String,
    /** pending, success or failed */
    var status: String = "pending", var replay_msg: String = "", val created_at: String = now(),
)

data class TimelineEntry(val time: String, val context: String)

class Account(val id: Int, val phone: String) {
    var withdrawAccount: Map<String, Any?>? = null
}

/** One device's points, check-in day and VIP state. */
class Device {
    var points = 0L
    val history = mutableListOf<IntegralHistory>()
    var checkInDay = ""
    var vipUntil = 0L
    var permanentVip = false
    var trialClaimed = false
}

class Backend(val baseUrl: String) {
    private var nextId = 1L
    fun id() = nextId++

    /** Admin parameters, the server's configuration; tests may change them. */
    val config = linkedMapOf<String, Any?>(
        "package_name" to "com.norbelia.video.player", "name" to "视频播放器", "app_desc" to "本地与网络视频播放",
        "version_name" to "2.0.0", "version_code" to 200, "update_str" to "修复已知问题，提升播放稳定性",
        "down_app_url" to "${baseUrl}files/video-player-2.0.0.apk", "apk_file_size" to APK.size / 1024,
        "alias" to "", "startup_strategy" to 0, "payment_switch" to 1, "integral_switch" to 1,
        "pay_alipay_app_id" to "2021000000000001", "pay_wechat_app_id" to "wx0000000000000001",
        "vip_membership_privileges" to "去除广告；解锁全部主题；专属客服",
        "integral_privileges" to "积分可兑换VIP与礼品，签到、看视频均可获得积分",
        "month_price_1" to 5.0, "month_price_3" to 12.0, "month_price_12" to 36.0, "permanent_price" to 49.0,
        "policy_url" to "${baseUrl}pages/policy.html", "help_url" to "${baseUrl}pages/help.html",
        "registration_number" to "", "registration_number_alias" to "",
        "check_in_fraction" to 20L, "qq" to "800000001", "email" to "service@norbelia.example",
    )

    val withdrawMethods = listOf(
        mapOf("id" to 1, "method_name" to "支付宝", "tips" to "请填写实名认证的支付宝账号", "min_amount" to 1.0,
            "max_amount" to 200.0, "withdrawal_fee" to 0.5),
        mapOf("id" to 2, "method_name" to "微信", "tips" to "", "min_amount" to 5.0, "max_amount" to 200.0,
            "withdrawal_fee" to 0.5),
    )

    val goods = mutableListOf(
        Goods(1, "保温杯", "304不锈钢内胆，12小时保温", "", 2.5f, "goods/cup-white.png|goods/cup-black.png", 0, 0, 0),
        Goods(2, "数据线", "Type-C 快充数据线 1 米", "norbelia_kefu", 1.0f, "goods/cable.png", 0, 0, 0),
        Goods(3, "蓝牙耳机", "降噪蓝牙耳机，含平台服务费", "norbelia_kefu", 9.9f, "goods/earbuds.png", 0, 1, 10),
    )
    val subGoods = mutableListOf(
        SubGoods(11, 1, "白色", 2.5f, 20, 0), SubGoods(12, 1, "黑色", 3.0f, 5, 1),
        SubGoods(21, 2, "1米", 1.0f, 50, 0), SubGoods(31, 3, "标准版", 9.9f, 2, 0),
    )

    val currencies = listOf(
        "人民币" to "CNY" to 0.1408, "美元" to "USD" to 1.0, "欧元" to "EUR" to 1.087, "日元" to "JPY" to 0.0067,
        "港币" to "HKD" to 0.128, "英镑" to "GBP" to 1.266,
    ).map { (nc, rate) -> mapOf("name" to nc.first, "code" to nc.second, "usdExchangeRate" to rate, "createdAt" to now("yyyy-MM-dd")) }

    /** Weather readings per city: latitude, longitude, then tem, tem_day, tem_night, wea, air, win, win_meter, win_speed. */
    val weather = listOf(
        listOf("北京", 39.90, 116.40, "3", "8", "-4", "晴", "42", "北风", "3级", "12km/h"),
        listOf("上海", 31.23, 121.47, "9", "12", "6", "多云", "55", "东北风", "2级", "8km/h"),
        listOf("广州", 23.13, 113.26, "18", "22", "15", "小雨", "38", "南风", "1级", "4km/h"),
        listOf("成都", 30.57, 104.07, "8", "11", "5", "阴", "71", "无持续风向", "1级", "3km/h"),
    )

    val apps = listOf(
        mapOf("package_name" to "com.norbelia.video.player", "name" to "视频播放器", "app_desc" to "本地与网络视频播放"),
        mapOf("package_name" to "com.norbelia.weather", "name" to "天气助手", "app_desc" to "实时天气与预报"),
        mapOf("package_name" to "com.norbelia.notes", "name" to "随手记", "app_desc" to "简洁的笔记本"),
        mapOf("package_name" to "com.norbelia.scanner", "name" to "扫描王", "app_desc" to "文档扫描与识别"),
    ).map { it + mapOf("version_name" to "1.0.0", "version_code" to 100, "apk_file_size" to APK.size / 1024,
        "down_app_url" to "${baseUrl}files/${it["package_name"]}.apk") }

    val devices = mutableMapOf<String, Device>()
    val orders = mutableListOf<PayOrder>()
    val receipts = mutableListOf<Receipt>()
    val goodsOrders = mutableListOf<GoodsOrder>()
    val timelines = mutableMapOf<String, MutableList<TimelineEntry>>()
    val smsCodes = mutableMapOf<String, String>()
    val accounts = mutableMapOf<String, Account>()
    /** device id -> logged-in phone */
    val sessions = mutableMapOf<String, String>()
    val withdrawals = mutableListOf<WithdrawHistory>()
    val feedbacks = mutableListOf<Map<String, Any?>>()
    val crashLogs = mutableListOf<Map<String, Any?>>()
    /** key -> bucket and bytes of an uploaded file */
    val uploads = mutableMapOf<String, Pair<String, ByteArray>>()
    val deletedUploads = mutableListOf<String>()

    fun device(id: String) = devices.getOrPut(id) { Device() }

    /** The feedback list page of a device: what it sent (content, category, time), newest first. */
    fun feedbackPage(deviceId: String): String {
        fun text(value: Any?) = value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val mine = feedbacks.filter { it["device_unique_id"] == deviceId }.asReversed()
        val list = if (mine.isEmpty()) "<p>暂无反馈记录</p>" else mine.joinToString("", "<ul>", "</ul>") {
            "<li><p>${text(it["content"])}</p><p>${text(it["category"])} · ${it["created_at"]}</p></li>"
        }
        return "<html><body><h1>反馈记录</h1>$list</body></html>"
    }

    fun change(deviceId: String, fraction: Long, subject: String) {
        val d = device(deviceId)
        if (fraction < 0 && d.points + fraction < 0) refuse("积分不足")
        d.points += fraction
        d.history.add(0, IntegralHistory(id(), subject, Math.abs(fraction), if (fraction < 0) 2 else 1, d.points, now()))
    }

    fun grantVip(deviceId: String, level: Int) {
        val d = device(deviceId)
        if (level == 4) d.permanentVip = true
        else d.vipUntil = maxOf(d.vipUntil, System.currentTimeMillis()) + DAY * (mapOf(0 to 1, 1 to 30, 2 to 90, 3 to 365)[level] ?: refuse("VIP类型错误"))
    }

    fun vipInfo(deviceId: String): Map<String, Any?> {
        val d = device(deviceId)
        val active = d.permanentVip || d.vipUntil > System.currentTimeMillis()
        return mapOf("vip_status" to active, "permanent_vip" to d.permanentVip, "vip_msg" to when {
            d.permanentVip -> "永久VIP"
            active -> "VIP有效期至 " + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(d.vipUntil))
            else -> "未开通VIP"
        })
    }

    fun price(level: Int) = (config[listOf("month_price_1", "month_price_3", "month_price_12", "permanent_price").getOrNull(level - 1)
        ?: refuse("VIP类型错误")] as Number).toDouble()

    fun payOrder(r: Req, kind: String, level: Int, integral: Long): Map<String, Any?> {
        // The order number, prepay id, merchant id and sign are all made up here. The sign is only
        // an MD5 of the order number and the nonce, so these params suit this backend alone and
        // not a payment provider that checks them.
        val no = "NB" + System.currentTimeMillis() + id()
        val o = PayOrder(no, r.device, kind, level, integral, r.d("money"), r.s("type"), r.s("subject"))
        orders.add(o)
        val nonce = java.util.UUID.randomUUID().toString().replace("-", "")
        return mapOf("out_trade_no" to no, "courseSkuCode" to "app_id=${r.s("pay_app_id")}&out_trade_no=$no&total_amount=${o.money}&subject=${o.subject}",
            "mch_id" to "1600000001", "prepay_id" to "wx$no", "nonce_str" to nonce, "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "package_value" to "Sign=WXPay", "sign" to BackendServer.md5("$no$nonce".toByteArray()))
    }

    fun account(r: Req) = accounts[sessions[r.device] ?: refuse("请先登录")]!!

    fun goodsOrder(r: Req): GoodsOrder =
        goodsOrders.firstOrNull { it.id == r.l("id") && it.device_unique_id == r.device } ?: refuse("订单不存在")

    /**
     * Every reading comes from the fixed table above, with update_time set to the current clock.
     * The query route always answers with the first row, and queryPosition answers with the row
     * nearest by plain latitude and longitude difference, where a real weather service would
     * report live data.
     */
    fun weatherOf(row: List<Any>) = mapOf("city" to row[0], "tem" to row[3], "tem_day" to row[4], "tem_night" to row[5],
        "wea" to row[6], "air" to row[7], "win" to row[8], "win_meter" to row[9], "win_speed" to row[10], "update_time" to now("HH:mm"))

    /** Method and path to the work it does; what it returns goes out as the envelope's data. */
    val routes: Map<String, (Req) -> Any?> = mapOf(
        "GET /api/v1/admin/app/admin/params" to { r -> apps.firstOrNull { it["package_name"] == r.s("package_name") && it["package_name"] != config["package_name"] }?.let { config + it } ?: config },
        "GET /api/v1/admin/app/contact/getWechatAndQQ" to { _ -> mapOf("qq" to config["qq"], "email" to config["email"]) },
        "GET /api/v1/admin/currency/queryCurrencyName" to { _ -> currencies },
        "GET /api/v1/admin/app/weather/query" to { _ -> weatherOf(weather[0]) },
        "GET /api/v1/admin/app/weather/queryPosition" to { r ->
            weatherOf(weather.minBy { hypot((it[1] as Double) - r.d("latitude"), (it[2] as Double) - r.d("longitude")) })
        },
        "* /api/v1/admin/app/market/queryPage" to { r ->
            apps.filter { r.s("name").isEmpty() || (it["name"] as String).contains(r.s("name")) }.page(r.i("page"), r.i("size"))
        },
        "POST /api/v1/admin/logsV2" to { r -> crashLogs.add(r.params); null },

        // points
        "GET /api/v1/admin/app/integral/getInfo" to { r ->
            val d = device(r.device)
            mapOf("total_fraction" to d.points, "check_in_status" to if (d.checkInDay == now("yyyy-MM-dd")) 1 else 0,
                "rank" to if (d.points > 0) devices.values.count { it.points > d.points } + 1 else 0)
        },
        "POST /api/v1/admin/app/integral/addIntegral" to { r ->
            val d = device(r.device)
            if (r.l("fraction") <= 0) refuse("积分数值错误")
            if (r.l("fraction") == (config["check_in_fraction"] as Number).toLong()) {
                if (d.checkInDay == now("yyyy-MM-dd")) refuse("今日已签到")
                d.checkInDay = now("yyyy-MM-dd")
            }
            change(r.device, r.l("fraction"), r.s("subject")); null
        },
        "POST /api/v1/admin/app/integral/reduceIntegral" to { r ->
            if (r.l("fraction") <= 0) refuse("积分数值错误")
            change(r.device, -r.l("fraction"), r.s("subject")); null
        },
        "GET /api/v1/admin/app/integral/historyList" to { r -> device(r.device).history.page(r.i("page"), r.i("size")) },
        "POST /api/v1/admin/app/order/integral/createOrder" to { r -> payOrder(r, "integral", 0, r.l("integral")) },

        // VIP
        "POST /api/v1/admin/app/order/vip/queryOrder" to { r -> vipInfo(r.device) },
        "POST /api/v1/admin/app/order/vip/createOrder" to { r -> price(r.i("level")); payOrder(r, "vip", r.i("level"), 0) },
        "POST /api/v1/admin/app/order/vip/integralExchangeVip" to { r ->
            change(r.device, -(price(r.i("level")) * 1000).toLong(), r.s("subject")); grantVip(r.device, r.i("level")); null
        },
        "POST /api/v1/admin/app/order/vip/createAdOrder" to { r ->
            val d = device(r.device)
            if (r.i("type") == 4) {
                if (d.trialClaimed) refuse("已领取过试用VIP")
                d.trialClaimed = true
            }
            grantVip(r.device, 0); null
        },
        "POST /api/v1/admin/app/huawei/isGetOneDayVip" to { r -> mapOf("hasClaimedFreeVip" to if (device(r.device).trialClaimed) 1 else 0) },

        // goods and orders
        "POST /api/v1/admin/app/goods/getAllApp" to { r -> goods.page(r.i("page"), r.i("size")) },
        "GET /api/v1/admin/app/goods/app/queryAppInfo" to { r ->
            val g = goods.firstOrNull { it.id == r.l("id") }
            mapOf("main" to (g ?: Goods(0, "", "", "", 0f, "", 0, 0, 0)), "sub" to subGoods.filter { it.goods_id == g?.id })
        },
        "PUT /api/v1/admin/app/goods/order/app/commitApp" to { r ->
            val g = goods.firstOrNull { it.id == r.l("goods_id") } ?: refuse("商品已下架")
            val s = subGoods.firstOrNull { it.id == r.l("sub_goods_id") && it.goods_id == g.id } ?: refuse("请选择规格")
            if (r.i("count") !in 1..s.stock) refuse("库存不足")
            s.stock -= r.i("count")
            g.buy_count += r.i("count")
            goodsOrders.add(0, GoodsOrder(id(), r.device, g.id, s.id, r.s("name"), r.s("sub_name"), r.i("count"), r.l("deal_integral"),
                r.l("order_integral"), r.i("pay_type"), r.s("out_trade_no"), r.s("created_time"), r.s("goods_icon_key"),
                r.s("receipt_name"), r.s("receipt_phone"), r.s("receipt_area"), r.s("receipt_address"))); null
        },
        "POST /api/v1/admin/app/goods/order/app/getAll" to { r ->
            val status = (r.params["search"] as? Map<*, *>)?.get("query_status")?.let { (it as Number).toInt() } ?: 0
            goodsOrders.filter { it.device_unique_id == r.device && (status == 0 || it.status == status) }
                .page(r.i("page"), if (r.i("size") > 0) r.i("size") else 15)
        },
        "PUT /api/v1/admin/app/goods/order/app/commitAppReceipt" to { r ->
            val o = goodsOrder(r)
            if (o.status != 1) refuse("订单已发货，不能修改地址")
            o.receipt_name = r.s("receipt_name"); o.receipt_phone = r.s("receipt_phone")
            o.receipt_area = r.s("receipt_area"); o.receipt_address = r.s("receipt_address"); null
        },
        "POST /api/v1/admin/app/goods/order/confirmOrder" to { r ->
            val o = goodsOrder(r)
            if (o.status != 2) refuse("订单未发货或已完成")
            o.status = 3
            o.transaction_time = now()
            timelines[o.tracking_number]?.add(0, TimelineEntry(now(), "已签收，签收人：本人")); null
        },
        "GET /api/v1/admin/app/express/getExpress" to { r ->
            val t = timelines[r.s("logistic_code")] ?: refuse("暂无物流信息")
            val o = goodsOrders.first { it.tracking_number == r.s("logistic_code") }
            mapOf("shipper_code" to r.s("shipper_code"), "logistic_code" to r.s("logistic_code"),
                "state" to if (o.status == 3) 3 else 2, "data" to t)
        },

        // addresses
        "GET /api/v1/admin/app/goods/address/getAllApp" to { r -> receipts.filter { it.device_unique_id == r.device }.page(r.i("page"), r.i("size")) },
        "GET /api/v1/admin/app/goods/address/default" to { r ->
            val mine = receipts.filter { it.device_unique_id == r.device }
            mine.firstOrNull { it.check == 1 } ?: mine.firstOrNull() ?: Receipt(0, r.device, "", "", "", "", 2)
        },
        "POST /api/v1/admin/app/goods/address/addOrUpdate" to { r ->
            if (r.s("name").isBlank() || r.s("phone").isBlank() || r.s("address").isBlank()) refuse("请填写完整的收货信息")
            val old = receipts.firstOrNull { it.id == r.l("id") && it.device_unique_id == r.device }
            if (r.l("id") > 0 && old == null) refuse("地址不存在")
            if (r.i("check") == 1) receipts.filter { it.device_unique_id == r.device }.forEach { it.check = 2 }
            old?.apply {
                name = r.s("name"); phone = r.s("phone"); address = r.s("address")
                province_city_district = r.s("province_city_district"); check = r.i("check")
            } ?: Receipt(id(), r.device, r.s("name"), r.s("phone"), r.s("address"), r.s("province_city_district"), r.i("check")).also { receipts.add(it) }
        },
        "DELETE /api/v1/admin/app/goods/address/delete" to { r -> if (!receipts.removeIf { it.id == r.l("id") }) refuse("地址不存在"); null },

        // feedback and uploads
        "GET /api/v1/admin/app/getUpToken" to { r -> mapOf("uptoken" to BackendServer.upToken(r.s("bucket"))) },
        "POST /api/v1/admin/app/qiniu/deleteFile" to { r ->
            if (uploads[r.s("key")]?.first != r.s("bucket")) refuse("文件不存在")
            uploads.remove(r.s("key")); deletedUploads.add(r.s("key")); null
        },
        "POST /api/v1/admin/app/feedback/commit/v2" to { r ->
            feedbacks.add(r.params + mapOf("device_unique_id" to r.device, "created_at" to now())); null
        },

        // SMS login
        "POST /api/v1/sms/sendSms" to { r ->
            if (!r.s("phone").matches(Regex("\\d{5,15}"))) refuse("手机号格式错误")
            // The code is only kept for the login route to compare, and no text message goes to
            // the phone as the real endpoint would send.
            smsCodes[r.s("phone")] = (100000..999999).random().toString(); null
        },
        "POST /api/v1/user/mobile/login" to { r ->
            if (r.s("code").isEmpty() || smsCodes[r.s("phone")] != r.s("code")) refuse("验证码错误")
            smsCodes.remove(r.s("phone"))
            val a = accounts.getOrPut(r.s("phone")) { Account(id().toInt(), r.s("phone")) }
            sessions[r.device] = a.phone
            mapOf("id" to a.id, "phone" to a.phone, "token" to BackendServer.md5((a.phone + r.device).toByteArray()))
        },
        "POST /api/v1/user/mobile/logout" to { r -> sessions.remove(r.device); null },
        "POST /api/v1/user/mobile/delete" to { r ->
            accounts.remove(r.s("phone")) ?: refuse("账号不存在")
            sessions.values.removeAll { it == r.s("phone") }; null
        },

        // withdrawal
        "GET /api/v1/admin/app/withdraw/check" to { r ->
            val a = sessions[r.device]?.let { accounts[it] }
            mapOf("phones" to a?.let { mapOf("id" to it.id, "phone" to it.phone) }, "accounts" to a?.withdrawAccount, "methods" to withdrawMethods)
        },
        "POST /api/v1/admin/app/withdraw/bind" to { r ->
            val a = account(r)
            if (r.i("phone_id") != a.id) refuse("手机号不匹配")
            if (r.s("account").isBlank() || r.s("name").isBlank()) refuse("请填写账号和姓名")
            withdrawMethods.firstOrNull { it["id"] == r.i("withdraw_method_id") } ?: refuse("提现方式不存在")
            a.withdrawAccount = mapOf("id" to a.id, "account" to r.s("account"), "name" to r.s("name"), "withdraw_method_id" to r.i("withdraw_method_id")); null
        },
        "POST /api/v1/admin/app/withdraw" to { r ->
            val a = account(r)
            val bound = a.withdrawAccount ?: refuse("请先绑定提现账号")
            if (r.i("phone_id") != a.id || r.i("withdraw_account_id") != bound["id"]) refuse("提现账号不匹配")
            val m = withdrawMethods.first { it["id"] == bound["withdraw_method_id"] }
            val amount = r.d("amount")
            if (amount < m["min_amount"] as Double || amount > m["max_amount"] as Double) refuse("提现金额超出范围")
            val cost = Math.ceil(amount * 1000 / (m["withdrawal_fee"] as Double)).toLong()
            change(r.device, -cost, "提现 $amount 元")
            withdrawals.add(0, WithdrawHistory(id(), a.phone, amount.toFloat(), cost, r.device)); null
        },
        "GET /api/v1/admin/app/withdraw/list" to { r ->
            val mine = withdrawals.filter { it.phone == account(r).phone }
            mapOf("list" to mine.page(r.i("page"), 10), "has_more" to if (mine.size > r.i("page") * 10) 1 else 0)
        },
    )

    /**
     * APK is 2048 bytes holding a short text at the start and zeros after it. It is not a package
     * the installer can take, unlike the file that the real update check and app market serve.
     */
    companion object {
        const val DAY = 24 * 3600 * 1000L
        /** The installable file the update check and the app market offer. */
        val APK = ByteArray(2048).also { "PK stand-in apk of the backend".toByteArray().copyInto(it) }
    }
}
