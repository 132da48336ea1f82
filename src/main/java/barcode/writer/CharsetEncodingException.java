/*
 * Checked exception that wraps an UnsupportedEncodingException as its cause.
 */
package barcode.writer;

import java.io.UnsupportedEncodingException;

public final class CharsetEncodingException extends Exception {
    public CharsetEncodingException(UnsupportedEncodingException cause) {
        super(cause);
    }
}
