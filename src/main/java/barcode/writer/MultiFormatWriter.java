/*
 * Picks a ZXing writer for the requested BarcodeFormat and delegates the encoding to it. A new
 * writer is built on each call, so no state is kept between calls.
 */
package barcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.DataMatrixWriter;

import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;

import com.google.zxing.pdf417.PDF417Writer;

import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;

public final class MultiFormatWriter implements BarcodeEncoder {
    public MultiFormatWriter() {
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException {
        Writer encoder;
        // Each case is a BarcodeFormat ordinal mapped to the writer named for that format.
        // Ordinals 9, 12, 13 and any above 15 have no writer here and throw
        // IllegalArgumentException naming the format. A null format fails at ordinal() with a
        // NullPointerException.
        switch (format.ordinal()) {
            case 0 -> encoder = new AztecWriter();
            case 1 -> encoder = new CodaBarWriter();
            case 2 -> encoder = new Code39Writer();
            case 3 -> encoder = new Code93Writer();
            case 4 -> encoder = new Code128Writer();
            case 5 -> encoder = new DataMatrixWriter();
            case 6 -> encoder = new EAN8Writer();
            case 7 -> encoder = new EAN13Writer();
            case 8 -> encoder = new ITFWriter();
            case 9 -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
            case 10 -> encoder = new PDF417Writer();
            case 11 -> encoder = new QRCodeWriter();
            case 12 -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
            case 13 -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
            case 14 -> encoder = new UPCAWriter();
            case 15 -> encoder = new UPCEWriter();
            default -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }

        // Width and height are passed as 0, so the barcode's size is left to the chosen writer.
        // Hints go through unchanged, and WriterException propagates to the caller.
        return encoder.encode(contents, format, 0, 0, hints);
    }
}
