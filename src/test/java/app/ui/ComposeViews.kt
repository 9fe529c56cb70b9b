/*
 * Walks a window's views depth-first to its Compose root, then flattens that root's semantics tree
 * so a test can pick a node by a predicate and run its click action. Each lookup reads the tree
 * again from the window, so it sees the screen's current state.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

// Finding and pressing what a Compose screen shows, through its semantics tree.

fun <T> find(view: View, type: Class<T>): T? {
    // Parent before children, depth-first: the first match in that order wins, and null means no
    // view of that type lies under the given view.
    if (type.isInstance(view)) return type.cast(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
    return null
}

/**
 * Pre-order: a node, then each child's subtree in child order, so first() picks the outermost
 * match.
 */
private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/**
 * Throws if the window holds no Compose root, through the !! on the result of find.
 */
fun nodes(activity: Activity): List<SemanticsNode> =
    nodes(find(activity.window.decorView, ViewRootForTest::class.java)!!.semanticsOwner.rootSemanticsNode)

/**
 * first throws NoSuchElementException when no node matches.
 */
fun node(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode = nodes(activity).first(match)

// The merged node that holds both the click action and the label.
fun click(activity: Activity, label: String) {
    node(activity) {
        it.config.contains(SemanticsActions.OnClick) &&
            it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == label
    }.config[SemanticsActions.OnClick].action!!.invoke()
}
