package com.norbelia.total.country

/**
 * A country or region for the phone-number area code: dial code, Chinese name, its pinyin and the
 * English name (extra), the last three searchable.
 */
data class Country(val code: Int, val name: String, val pinyin: String, val extra: String) {
    /**
     * COUNTRIES is shared by every caller; copyCountries hands out a new list, so filtering never
     * shortens it.
     */
    companion object {
        /**
         * Codes are not unique, e.g. 1 is both the United States and Canada, so a code alone does
         * not identify an entry.
         */
        private val COUNTRIES = listOf(
            Country(86, "中国", "zhongguo", "China"),
            Country(852, "中国香港", "zhongguoxianggang", "Hong Kong"),
            Country(853, "中国澳门", "zhongguoaomen", "Macao"),
            Country(886, "中国台湾", "zhongguotaiwan", "Taiwan"),
            Country(1, "美国", "meiguo", "United States"),
            Country(1, "加拿大", "jianada", "Canada"),
            Country(44, "英国", "yingguo", "United Kingdom"),
            Country(33, "法国", "faguo", "France"),
            Country(49, "德国", "deguo", "Germany"),
            Country(39, "意大利", "yidali", "Italy"),
            Country(34, "西班牙", "xibanya", "Spain"),
            Country(7, "俄罗斯", "eluosi", "Russia"),
            Country(81, "日本", "riben", "Japan"),
            Country(82, "韩国", "hanguo", "South Korea"),
            Country(65, "新加坡", "xinjiapo", "Singapore"),
            Country(60, "马来西亚", "malaixiya", "Malaysia"),
            Country(66, "泰国", "taiguo", "Thailand"),
            Country(84, "越南", "yuenan", "Vietnam"),
            Country(63, "菲律宾", "feilvbin", "Philippines"),
            Country(62, "印度尼西亚", "yindunixiya", "Indonesia"),
            Country(91, "印度", "yindu", "India"),
            Country(61, "澳大利亚", "aodaliya", "Australia"),
            Country(64, "新西兰", "xinxilan", "New Zealand"),
        )

        /** A fresh list each call, so callers may filter and reorder it. */
        @JvmStatic
        fun copyCountries(): List<Country> = ArrayList(COUNTRIES)
    }
}
