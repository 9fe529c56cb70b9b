/*
 * Attaches one throwable to another as suppressed by calling Throwable's addSuppressed through
 * reflection, with the method looked up once in a private holder object. It also supplies
 * Random.Default as a random source that subclasses can override.
 */
package app.errors

import java.lang.reflect.Method
import kotlin.random.Random

abstract class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If the lookup found no matching method, the safe call skips the invoke and nothing is
        // attached.
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultRandom(): Random {
        return Random.Default
    }

    // 通过反射查找 Throwable 的 addSuppressed / getSuppressed，找不到时为 null
    private object SuppressMethods {
        val addSuppressedMethod: Method?

        val getSuppressedMethod: Method?

        init {
            val methods: Array<Method> = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }
}
