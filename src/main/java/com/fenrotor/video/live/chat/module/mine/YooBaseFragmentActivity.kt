/*
 * Base class for activities that host fragments in one shared container layout and forward
 * activity results to the latest fragment. showFragment records the fragment as current, adds it
 * under its class name and runs the transaction at once.
 */
package com.fenrotor.video.live.chat.module.mine

import android.content.Intent
import androidx.fragment.app.Fragment
import app.databinding.ImageBindingBase
import app.ui.base.BaseLoadingFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity

abstract class YooBaseFragmentActivity : BaseVideoChatActivity<ImageBindingBase>() {
  private var currentFragment: Fragment? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    currentFragment?.onActivityResult(requestCode, resultCode, data)
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_base_fragment
  }

  fun showFragment(fragment: BaseLoadingFragment<*>) {
    currentFragment = fragment
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.content, fragment, fragment.javaClass.name)
    transaction.commit()
    // Runs the commit right away, so the fragment is attached before showFragment returns. Because
    // add is used, earlier fragments stay in the container.
    supportFragmentManager.executePendingTransactions()
  }
}
