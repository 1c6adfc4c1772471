/*
 * Tracks whether a fragment is actually visible to the user and propagates changes down a tree of
 * nested VisibleFragments. A child registers with its parent fragment in onAttach, under the
 * parent's childLock, and leaves in onDetach. Lifecycle, hidden, user-hint and view-detach events
 * all call updateVisibility, as does onVisibilityChanged from the parent. updateVisibility
 * recomputes the state from the parent's visible flag (or started, for a top-level fragment),
 * isVisible, the user visible hint and isResumed. When the result changes, dispatchVisibility
 * tells each registered child, and each child then recomputes its own state.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View

open class VisibleFragment : LazyLoadFragment(), View.OnAttachStateChangeListener, VisibilityListener {

    val childLock = Any()
    /**
     * Set only when the parent fragment is a VisibleFragment; its visible field then gates this
     * fragment's visibility.
     */
    var visibleParent: VisibleFragment? = null
    val childFragments = ArrayList<VisibilityListener>()
    var visible = false
    /**
     * True between onStart and onStop. It stands in for parent visibility when there is no
     * visibleParent.
     */
    var started = false

    final override fun onViewAttachedToWindow(view: View) {
        updateVisibility(true)
    }

    final override fun onViewDetachedFromWindow(view: View) {
        // After removing itself, this listener no longer observes this view. onViewCreated
        // registers it again on each new view.
        view.removeOnAttachStateChangeListener(this)
        updateVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnAttachStateChangeListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        started = true
        updateVisibility(true)
    }

    override fun onStop() {
        super.onStop()
        started = false
        updateVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        updateVisibility(true)
    }

    override fun onPause() {
        super.onPause()
        updateVisibility(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility(!hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        updateVisibility(isVisibleToUser)
    }

    open fun dispatchVisibility(visible: Boolean) {
        // Iterates without taking childLock, unlike the add and remove paths.
        for (child in childFragments) {
            if (child != null) {
                child.onVisibilityChanged(visible)
            }
        }
    }

    final override fun onVisibilityChanged(visible: Boolean) {
        updateVisibility(visible)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is VisibleFragment) {
            visibleParent = parent
            synchronized(parent.childLock) {
                parent.childFragments.add(this)
            }
        }
        // During onAttach the fragment is not resumed, so this call cannot make it visible.
        updateVisibility(true)
    }

    final override fun onDetach() {
        visibleParent?.let {
            synchronized(it.childLock) {
                if (it.childFragments.contains(this)) {
                    it.childFragments.remove(this)
                }
            }
        }
        super.onDetach()
        // Once detached, isVisible is false, so a visible fragment turns invisible and notifies
        // any children still registered.
        updateVisibility(false)
        visibleParent = null
    }

    override fun onDestroy() {
        super.onDestroy()
        visibleParent = null
        childFragments.clear()
    }

    // Visible only while the parent (or this fragment, without a parent) is visible/started,
    // the fragment is shown, has the user visible hint and is resumed
    fun updateVisibility(newVisible: Boolean) {
        // newVisible serves only as a shortcut: a call matching the current state returns at once.
        // A change in conditions is therefore picked up only by a call with the opposite value.
        if (newVisible == visible) {
            return
        }
        val parent = visibleParent
        val parentVisible = if (parent != null) parent.visible else started
        val isVisible = super.isVisible()
        val userVisibleHint = getUserVisibleHint()
        val resumed = isResumed()
        // Example: in onPause, super.onPause has already cleared resumed, so
        // updateVisibility(false) on a visible fragment yields false and the children are told
        // false. In onResume, with a visible or started parent and a shown, hinted fragment, it
        // yields true.
        val nowVisible = parentVisible && isVisible && userVisibleHint && resumed
        if (nowVisible != visible) {
            visible = nowVisible
            dispatchVisibility(nowVisible)
        }
    }
}
