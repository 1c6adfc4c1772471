/*
 * Enum naming two animation formats: WEBP and SVGA.
 */
package format;

public enum GiftAnimFormat {
	WEBP,
	
	SVGA;
}
