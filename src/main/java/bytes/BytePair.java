/*
 * Holds references to two byte arrays, stored as given without copying.
 */
package bytes;

public final class BytePair {
	public final byte[] first;
	public final byte[] second;
	
	public BytePair(byte[] byte1, byte[] byte2) {
		first = byte1;
		second = byte2;
	}
}
