/*
 * Encodes text in a given barcode format into a ZXing BitMatrix, using a map of hints.
 */
package barcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface BarcodeEncoder {
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException;
}
