/*
 * Collects the withdraw history screen's title and back-icon lambdas in one object.
 */
package com.norbelia.total.activity.integral

object WithdrawHistoryActivityComposables {
    val titleLambda = WithdrawHistoryTitleComposable.instance
    val backIconLambda = WithdrawHistoryBackIconComposable.instance
}
