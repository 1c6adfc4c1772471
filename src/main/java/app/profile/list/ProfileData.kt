/*
 * Describes one profile media entry, photo or video, with albums and position index.
 */
package app.profile.list

import co.weldania.core.types.AnchorVideoInfo

data class ProfileData(
    @JvmField val jid: String,
    @JvmField val isPhoto: Boolean,
    @JvmField val albums: ArrayList<String>?,
    @JvmField val photoUrl: String?,
    @JvmField val index: Int,
    @JvmField val video: AnchorVideoInfo?
)
