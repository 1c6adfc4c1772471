package format;

public enum ImageFormat2 {
	/**
	 * Ordinals follow declaration order, so reordering changes them.
	 */
	WEBP,
	
	SVGA;
}
