/*
 * Holds fixed-capacity parallel arrays of integer x and y values plus a fill counter, with a text
 * form for debugging. Callers write at index count and then increment count.
 */
package app.imagefilter;


import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory;

public final class PointSeries {
    public int count = 0;
    public final int size;
    public final int[] xdata;
    public final int[] ydata;

    public PointSeries(int i) {
        this.size = i;
        this.xdata = new int[i];
        this.ydata = new int[i];
    }

    /**
     * Walks the first size entries whether or not they have been filled, passing the running
     * string to newBuilder and appending each value followed by a comma.
     */
    public final String formatValues(int[] iArr) {
        String str = "";
        for (int i = 0; i < this.size; i++) {
            str = FrameworkMediaDrmFactory.newBuilder(str).append(iArr[i]).append(",").toString();
        }
        return str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.size);
        sb.append(": xdata=");
        sb.append(formatValues(this.xdata));
        sb.append(" ydata=");
        sb.append(formatValues(this.ydata));
        return sb.toString();
    }
}
