package app.profile.list

import co.weldania.core.types.AnchorVideoInfo

/**
 * A data class, so equality and copies cover all six fields, including index.
 */
data class ProfileData(
    val jid: String,
    val isPhoto: Boolean,
    val albums: ArrayList<String>?,
    val photoUrl: String?,
    val index: Int,
    val video: AnchorVideoInfo?
)
