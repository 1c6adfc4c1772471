/*
 * Loads pages of hot anchors for a category and publishes them through LiveData. loadAnchors sends
 * the request, and its callback moves the paging cursor (pageKey, nextPageIndex) forward for the
 * next call. It then posts either a WrapperAnchorList or a numeric loadState, and each request's
 * Disposable is kept in requests.
 */
package com.fenrotor.video.live.chat.module.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.anchor.list.AnchorListBuilder
import app.anchor.list.AnchorItem
import io.reactivex.disposables.Disposable
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper

class AnchorListViewModel : ViewModel() {

    @JvmField internal var subCategory: String? = null
    @JvmField internal var category: String? = null
    /**
     * Page index sent with the next request; it becomes -1 once a response holds anything but
     * exactly 20 anchors.
     */
    internal var nextPageIndex = 0
    internal var pageKey: String? = null
    @JvmField internal var isRefreshing = false
    @JvmField internal val requests: ArrayList<Disposable> = ArrayList()
    @JvmField internal val loadState = MutableLiveData<Int>()
    @JvmField internal val anchorList = MutableLiveData<WrapperAnchorList>()

    fun loadAnchors(isLoadMore: Boolean) {
        val request = ApiHelper.requestAnchorListHot(category, pageKey, nextPageIndex, 20, true, object : ApiCallback<AnchorListBuilder> {
            override fun onSuccess(v: AnchorListBuilder) {
                val builder = v
                val resp = builder.response
                // On a null response or status -1, the cursor still advances when a response
                // exists, and an empty list with isSuccess false marks the failed page.
                if (resp == null || resp.status == -1) {
                    loadState.setValue(1)
                    if (resp!=null) {
                        nextPageIndex = resp.nextPageIndex
                        anchorList.setValue(WrapperAnchorList(isLoadMore, ArrayList(), false, false))
                    }
                    return
                }
                pageKey = resp.pageKey
                // A full page of 20 means there may be another page
                nextPageIndex = if (resp.anchorInfo.isNotEmpty() && resp.anchorInfo.size == 20) {
                    resp.nextPageIndex
                } else {
                    -1
                }
                if (!builder.empty) {
                    @Suppress("UNCHECKED_CAST") val anchors = builder.anchors as List<AnchorItem>?
                    if (anchors != null) {
                        // hasMore repeats the full-page test: 20 anchors with nextPageIndex 3 give
                        // true, while 12 anchors set the index to -1 and give false.
                        anchorList.setValue(WrapperAnchorList(isLoadMore, anchors, nextPageIndex != -1 && resp.anchorInfo != null && resp.anchorInfo.size == 20, true))
                    }
                } else if (nextPageIndex != -1) {
                    // A page with no built anchors but a next index is skipped by fetching again
                    // at once, always flagged as load-more.
                    loadAnchors(true)
                } else {
                    anchorList.setValue(WrapperAnchorList(isLoadMore, ArrayList(), false, true))
                    loadState.setValue(1)
                }
            }

            override fun onFail(reason: String) {
                loadState.setValue(2)
            }
        })
        requests.add(request)
    }
}
