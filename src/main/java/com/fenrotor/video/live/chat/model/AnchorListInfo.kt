/*
 * Mutable holder for an AnchorInfo list, an Int named last and a has-more flag.
 */
package com.fenrotor.video.live.chat.model

import model.AnchorInfo

class AnchorListInfo (
    var last : Int = 0,
    var isHasMore : Boolean = false,
    var list : List<AnchorInfo>? = null,
)
