/*
 * Hosts expose their lifecycle owner under context, together with the scan arguments and factory.
 */
package provider

import androidx.lifecycle.LifecycleOwner
import options.MediaArgs
import options.MediaFactory

/**
 * 媒体扫描所需的宿主、参数与工厂。
 */
interface MediaProvider {
    val context: LifecycleOwner
    val mediaArgs: MediaArgs
    val mediaFactory: MediaFactory
}
