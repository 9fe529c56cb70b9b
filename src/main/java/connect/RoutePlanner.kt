/*
 * Defines what PlanConnector drives: a planner that hands out plans, holds a deque of pending
 * plans, and reports cancellation and whether retries remain. Each plan is either ready or can
 * connect, fall back, cancel or retry. ConnectResult carries one outcome, a follow-up plan and/or
 * a failure.
 */
package connect

import java.io.IOException
import java.security.NoSuchAlgorithmException
import okhttp3.Address
import okhttp3.ConnectionPool
import okhttp3.Route

interface RoutePlanner {

    val pool: ConnectionPool
    @Throws(IOException::class)
    fun nextPlan(): Plan
    fun isCanceled(): Boolean
    val pendingRoutes: ArrayDeque<Plan>

    /** 还有可尝试的计划时为 true. */
    fun retry(): Boolean

    fun acceptRoute(route: Route): Boolean

    fun acceptAddress(address: Address): Boolean

    interface Plan {

        val route: Route

        /**
         * 若路由已就绪可直接使用且无需继续连接返回 True.
         */
        val isReady: Boolean

        @Throws(NoSuchAlgorithmException::class)
        fun connect(): ConnectResult

        fun cancel()

        fun fallback(): ConnectResult

        fun retry(): Plan
    }

    data class ConnectResult(
        val plan: Plan,
        val nextPlan: Plan? = null,
        val throwable: Throwable? = null
    ) {
        /**
         * PlanConnector throws failure before it looks at nextPlanRef, so a result holding both is
         * treated as a failure.
         */
        val failure: Throwable? get() = throwable

        val nextPlanRef: Plan? get() = nextPlan

        /**
         * 既没有下一个计划也没有异常时为 true
         */
        val isEmpty: Boolean get() = nextPlan == null && throwable == null
    }
}
