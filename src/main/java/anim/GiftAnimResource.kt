package anim

import format.ImageFormat2
import java.io.File

/**
 * A gift's animation on disk and the format it is drawn in.
 */
class GiftAnimResource(@JvmField val file: File, @JvmField val format: ImageFormat2)
