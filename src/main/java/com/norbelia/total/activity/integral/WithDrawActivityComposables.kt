/*
 * Collects the withdraw screen's title, back icon, history icon and loading-item lambdas in one
 * object.
 */
package com.norbelia.total.activity.integral

object WithDrawActivityComposables {
    val titleLambda = WithDrawTitleComposable.instance

    val backIconLambda = WithDrawBackIconComposable.instance

    val historyIconLambda = WithDrawHistoryIconComposable.instance

    val loadingItemLambda = WithDrawLoadingItemComposable.instance
}
