package anim

import format.GiftAnimFormat
import java.io.File

/**
 * A gift's animation on disk and the format it is drawn in.
 */
class GiftAnimResource(@JvmField val file: File, @JvmField val format: GiftAnimFormat)
