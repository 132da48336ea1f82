package buffers;

import java.io.ByteArrayOutputStream;

/**
 * Growing byte buffer that ColorCurveFilter reads a raw resource into (write chunks, then
 * toByteArray()).
 */
public final class ByteArrayBuilder extends ByteArrayOutputStream {
}
