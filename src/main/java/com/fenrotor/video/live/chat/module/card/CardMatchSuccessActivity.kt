/*
 * Shows MatchSuccessFragment in a container. The fragment gets all of the launching intent's
 * extras as its arguments.
 */
package com.fenrotor.video.live.chat.module.card

import android.os.Bundle
import com.fenrotor.video.live.chat.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import app.call.MatchSuccessFragment

class CardMatchSuccessActivity : RxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter animation comes from the "translation_anim" extra and falls back to
        // grow_from_bottom. The exit animation is always slide_out_bottom.
        overridePendingTransition(intent.getIntExtra("translation_anim", R.anim.grow_from_bottom), R.anim.slide_out_bottom)
        setContentView(R.layout.activity_card_match_success)
        val matchSuccessFragment = MatchSuccessFragment()
        matchSuccessFragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, matchSuccessFragment)
            .commit()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
