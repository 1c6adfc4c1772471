/*
 * Stores a height-by-width byte grid as rows[y][x], accessed with x before y, and prints it as
 * text, one row per line.
 */
package bytes;

/**
 * A matrix of byte values, stored row by row
 */
public final class ByteMatrix {
	public final byte[][] rows;
	public final int width;
	public final int height;

	/**
	 * Creates an empty ByteMatrix with the supplied dimensions
	 */
	public ByteMatrix(int width, int height) {
		this.rows = new byte[height][width];
		this.width = width;
		this.height = height;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder(2 * width * height + 2);
		for (int y = 0; y < height; y++) {
			byte[] row = rows[y];
			for (int x = 0; x < width; x++) {
				// Each cell prints two characters: 0 as " 0", 1 as " 1", any other value as two
				// spaces. A 2x1 matrix {0, 1} gives " 0 1" and a newline.
				switch (row[x]) {
					case 0:
						builder.append(" 0");
						break;
					case 1:
						builder.append(" 1");
						break;
					default:
						builder.append("  ");
						break;
				}
			}
			builder.append('\n');
		}
		return builder.toString();
	}

	public final byte get(int x, int y) {
		return rows[y][x];
	}

	public final void set(int x, int y, int value) {
		// The cast keeps the low 8 bits, so 257 is stored as 1.
		rows[y][x] = (byte) value;
	}


	public final void setFlag(int x, int y, boolean flag){
		rows[y][x] = (byte)(flag?1:0);
	}

}
