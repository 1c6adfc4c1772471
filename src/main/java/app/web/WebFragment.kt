package app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.support.ViewClickDispatcher
import app.databinding.WebPageBinding2
import com.fenrotor.video.live.chat.R

/**
 * The web page of layout fragment_web_inner: the web view loads the "EXTRA_URL" argument; a pull
 * to refresh or a tap on the empty view (ViewClickDispatcher kind 24) loads it again.
 */
class WebFragment : Fragment() {
    var viewBinding: WebPageBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<WebPageBinding2>(inflater, R.layout.fragment_web_inner, container, false)
        viewBinding = binding
        binding.emptyView.setOnClickListener(ViewClickDispatcher(this, 24))
        binding.refreshLayout.setOnRefreshListener { reload() }
        reload()
        return binding.root
    }

    fun reload() {
        val binding = viewBinding ?: return
        val url = arguments?.getString("EXTRA_URL")
        binding.refreshLayout.isRefreshing = false
        if (url.isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            return
        }
        binding.webView.loadUrl(url)
    }
}
