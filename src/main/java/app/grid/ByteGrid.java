/*
 * Holds a fixed grid of bytes as an array of rows, so every access indexes cells[y][x], and
 * renders it as text with two characters per cell and one line per row.
 */
package app.grid;

/**
 * A fixed-size byte-typed storage grid
 */
public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int xLength, int yLength) {
        super();
        // Rows come first: yLength arrays of xLength bytes each, all starting at 0. Coordinates
        // outside the grid throw ArrayIndexOutOfBoundsException.
        this.cells = new byte[yLength][xLength];
        this.width = xLength;
        this.height = yLength;
    }

    public final byte getCell(int x, int y) {
        return this.cells[y][x];
    }

    public final void setCell(int x, int y, int boolByte) {
        // The cast keeps only the low 8 bits, so 257 is stored as 1 and 255 as -1.
        this.cells[y][x] = (byte) boolByte;
    }

    public final void setCellFlag(int x, int y, boolean bool) {
        this.cells[y][x] = (byte) (bool ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(this.width * 2 * this.height + 2);
        for (int y = 0, yBound = this.height; y < yBound; ++y) {
            byte[] cellsInY = this.cells[y];
            for (int x = 0, xBound = this.width; x < xBound; ++x) {
                final byte cell = cellsInY[x];
                String str;

                if (cell == 0) {
                    str = " 0";
                } else if (cell == 1) {
                    str = " 1";
                } else {
                    // Any value other than 0 or 1 prints as two spaces, which keeps the columns
                    // aligned. For example, a 2x1 grid holding 1 and 5 renders as " 1  " followed
                    // by a newline.
                    str = "  ";
                }
                builder.append(str);
            }

            builder.append('\n');
        }

        return builder.toString();
    }
}
