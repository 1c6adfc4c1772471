/*
 * Shows MineFragment with an empty argument bundle and asks the base activity for a light status
 * bar.
 */
package com.fenrotor.video.live.chat.module.mine

import android.os.Bundle

class MineActivity : YooBaseFragmentActivity() {
    override fun usesLightStatusBar(): Boolean {
        return true
    }

    override fun init() {
        val fragment = MineFragment()
        fragment.arguments = Bundle()
        showFragment(fragment)
    }
}
