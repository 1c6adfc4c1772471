/*
 * Carries one anchor page result with load-more, more-pages and success flags.
 */
package com.fenrotor.video.live.chat.module.discovery

import app.anchor.list.AnchorItem

data class WrapperAnchorList(val isLoadMore: Boolean, val anchorList: List<AnchorItem>, val hasMore: Boolean, val isSuccess: Boolean)
