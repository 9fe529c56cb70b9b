package com.norbelia.total.viewmodel

import androidx.lifecycle.ViewModel
import app.theme.AppTheme

/** One tile of the theme screen. */
data class ThemeModel(val colorTheme: AppTheme)

/** The theme screen's list: every theme, in the enum's order. */
class ThemeViewModel : ViewModel() {
    /**
     * Built again on each call; a new AppTheme constant appears without any change here.
     */
    fun getThemeList(): List<ThemeModel> = AppTheme.values().map { ThemeModel(it) }
}
