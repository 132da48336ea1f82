/*
 * Holds its own copy of a byte array and compares, hashes and prints by content, with toString
 * giving lowercase hex such as Bytes(0a01) for the bytes 10 and 1.
 */
package app.bytes;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class Bytes {
  public final byte[] data;

  /**
   * Copies only the first length bytes; a length above data.length makes arraycopy throw.
   */
  public Bytes(byte[] data, int length) {
    this.data = new byte[length];
    System.arraycopy(data, 0, this.data, 0, length);
  }

  public static Bytes copyOf(byte[] data) {
    if (data == null) throw new NullPointerException("data must be non-null");

    return new Bytes(data, data.length);
  }

  @Override public final boolean equals(Object o) {
    return o instanceof Bytes && Arrays.equals(((Bytes)o).data, data);
  }

  @Override public final int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override public final String toString() {
    return "Bytes(" + Hex.encode(data) + ")";
  }
}
