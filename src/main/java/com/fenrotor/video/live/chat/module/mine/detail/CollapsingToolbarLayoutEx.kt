/*
 * Extends the material collapsing toolbar with constructors for both code and XML inflation, plus
 * a settable scrim listener kept in a field. setScrimsShown passes its arguments straight to the
 * superclass, so scrim fading behaves as it does in the base layout.
 */
package com.fenrotor.video.live.chat.module.mine.detail

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

class CollapsingToolbarLayoutEx : CollapsingToolbarLayout {
  constructor(context: Context) : super(context)
  constructor(context: Context, set: AttributeSet?) : super(context, set)
  constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i)

  private var onScrimsShownListener: OnScrimsShownListener? = null

  interface OnScrimsShownListener

  fun setOnScrimsShownListener(listener: OnScrimsShownListener?) {
    onScrimsShownListener = listener
  }

  override fun setScrimsShown(shown: Boolean, animate: Boolean) {
    super.setScrimsShown(shown, animate)
  }
}
