package barcode.writer;

import aztec.AztecWriter;

import common.BitMatrix;

import datamatrix.DataMatrixWriter;

import oned.CodaBarWriter;
import oned.Code128Writer;
import oned.Code39Writer;
import oned.Code93Writer;
import oned.EAN13Writer;
import oned.EAN8Writer;
import oned.ITFWriter;
import oned.UPCAWriter;
import oned.UPCEWriter;

import pdf417.PDF417Writer;

import qrcode.QRCodeWriter;

import java.util.EnumMap;

public final class MultiFormatWriter implements BarcodeEncoder {
    public MultiFormatWriter() {
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws CharsetEncodingException {
        BarcodeEncoder encoder;
        // Dispatch goes by ordinal, so it depends on the declaration order of BarcodeFormat.
        // Reordering or inserting constants there silently picks the wrong writer. A null format
        // fails here with NullPointerException.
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
            // Ordinals 9, 12 and 13, and any ordinal past 15, have no writer and throw
            // IllegalArgumentException.
            case 9 -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
            case 10 -> encoder = new PDF417Writer();
            case 11 -> encoder = new QRCodeWriter();
            case 12 -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
            case 13 -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
            case 14 -> encoder = new UPCAWriter();
            case 15 -> encoder = new UPCEWriter();
            default -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }

        // Contents, format and hints pass through unchanged. A fresh writer is built on every
        // call.
        return encoder.encode(contents, format, hints);
    }
}
