/*
 * Sets up a search screen in which a view model supplies loading state and search results, both
 * observed with this activity as lifecycle owner. The input field gets an editor-action listener,
 * and each text change shows or hides the clear controls. Results appear in a vertical list whose
 * multi-type adapter draws SearchAnchorResponse items. Page time is tracked from each resume, and
 * the start time is logged at each pause.
 */
package com.fenrotor.video.live.chat.module.search

import app.dispatch.LiveDataDispatcher
import state.AppState
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ui.DialogActionListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import app.databinding.MessageInputBinding
import app.ui.search.SearchAnchorAdapter
import app.ui.search.SearchViewModel
import app.ui.search.SearchEditorActionListener
import app.analytics.AnalyticsEvents
import app.dialog.MultiObserver
import app.billing.select.ClickDispatcher
import com.drakeet.multitype.MultiTypeAdapter

class SearchActivity : BaseVideoChatActivity<MessageInputBinding>() {

    @JvmField
    var adapter: MultiTypeAdapter? = null
    @JvmField
    var viewModel: SearchViewModel? = null
    /**
     * Set when the activity is built and reset on every resume, so each pause logs the start of
     * the latest visible stretch rather than of the activity's creation.
     */
    var startTime = System.currentTimeMillis()

    override fun init() {
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes instead of restarting the search.
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        // Observing with this activity as owner delivers updates only while it is started, and
        // removes the observers when it is destroyed.
        viewModel!!.loading.observe(this, LiveDataDispatcher(this, 12))
        viewModel!!.searchResult.observe(this, MultiObserver(this, 5))
        binding!!.inputText.setOnEditorActionListener(SearchEditorActionListener(this))
        binding!!.backImage.setOnClickListener(ClickDispatcher(this, 24))
        binding!!.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //显示清空按钮
                val visible = !TextUtils.isEmpty(s.toString())
                // Both clear controls follow the same test: typing "a" makes them VISIBLE, and
                // deleting back to an empty field makes them GONE, so they also leave the layout.
                binding!!.attachImage.setVisibility(if (visible) View.VISIBLE else View.GONE)
                findViewById<View>(R.id.attach_word)!!.visibility = if (visible) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.attachImage.setOnClickListener(DialogActionListener(this, 25))
        val layoutManager = LinearLayoutManager(this)
        binding!!.messageList.layoutManager = layoutManager
        val searchAdapter = MultiTypeAdapter()
        adapter = searchAdapter
        // Each item of class SearchAnchorResponse in the adapter's list is drawn by
        // SearchAnchorAdapter.
        searchAdapter.register(VCProto.SearchAnchorResponse::class.java, SearchAnchorAdapter())
        binding!!.messageList.adapter = adapter
        AnalyticsEvents.reportEventWithParams("event_search_page")
    }

    override fun onPause() {
        super.onPause()
        // The hash code string keys the log to this activity instance.
        AppState.logPageDuration(hashCode().toString(), startTime, "search")
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun needsKeyboardAdjust(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
