/*
 * Keeps asking the route planner for plans until one gives a route, the planner is canceled, or it
 * has no more retries. When a plan returns a follow-up plan, that plan goes to the front of
 * pendingRoutes and the loop runs again. Later IOExceptions are added as suppressed exceptions to
 * the first one, which is rethrown when retry() returns false.
 */
package connect

import connect.RoutePlanner.ConnectResult
import java.io.IOException
import okhttp3.Route

class PlanConnector(override val routePlanner: RoutePlanner) : Connector {
    override fun connect(): Route {
        var firstConnectException: IOException? = null
        while (!routePlanner.isCanceled()) {
            try {
                val plan = routePlanner.nextPlan()
                val connectResult = with(plan) {
                    if (isReady) {
                        ConnectResult(this@with)
                    } else {
                        // 先尝试 fallback，其结果为空时再调用 connect。
                        fallback().takeUnless { it.isEmpty }
                            ?: connect()
                    }
                }
                val failure = connectResult.failure
                // Only IOException is caught below, so any other Throwable held in failure
                // propagates straight out.
                if (failure != null) throw failure
                // The let body yields Unit, which is non-null, so the elvis return runs only when
                // there is no next plan.
                connectResult.nextPlanRef?.let {
                    routePlanner.pendingRoutes.addFirst(it)
                    return@let
                } ?: return plan.route
            } catch (e: IOException) {
                // 如果下一个计划可用，则请静默忽略该错误。 否则，请重新抛出异常。
                val exception = firstConnectException.also {

                    it?.addSuppressed(e)
                } ?: e
                firstConnectException = exception

                if (!routePlanner.retry()) throw exception
            }
        }
        throw IOException("Canceled")
    }
}
