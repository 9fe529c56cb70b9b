/*
 * Builds MediaProvider objects bound to a Fragment or FragmentActivity. Each exposes the host as
 * lifecycle owner, alongside the given media arguments and factory. Also checks ids against two
 * fixed sentinel values.
 */
package util.cursor.media

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import factory.create
import options.MediaArgs
import options.MediaFactory
import provider.MediaProvider

/**
 * Exact equality against one fixed sentinel; isUnsetId below compares with a different constant.
 */
internal fun isNoneId(id: Long): Boolean = id == -111111111L

internal fun isUnsetId(id: Long): Boolean = id == -11111112L

/**
 * The getters return the captured receiver, args and factory. The default factory is created once
 * per call here, not on each property access.
 */
fun Fragment.createMediaProvider(args: MediaArgs, factory: MediaFactory = MediaFactory.create()): MediaProvider =
    object : MediaProvider {

        override val context: LifecycleOwner
            get() = this@createMediaProvider

        override val mediaArgs: MediaArgs
            get() = args

        override val mediaFactory: MediaFactory
            get() = factory
    }

fun FragmentActivity.createMediaProvider(args: MediaArgs, factory: MediaFactory = MediaFactory.create()): MediaProvider =
    object : MediaProvider {

        override val context: LifecycleOwner
            get() = this@createMediaProvider

        override val mediaArgs: MediaArgs
            get() = args

        override val mediaFactory: MediaFactory
            get() = factory
    }
