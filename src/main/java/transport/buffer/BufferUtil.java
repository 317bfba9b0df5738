package transport.buffer;

import io.grpc.internal.TransportFrameUtil;

import java.util.List;
import java.util.logging.Logger;

import frames.HeaderField;

import io.grpc.InternalMetadata;
import io.grpc.Metadata;

/**
 * Utilities for converting header lists to metadata.
 *
 */
abstract class BufferUtil {

  private static final Logger logger = Logger.getLogger(BufferUtil.class.getName());

  /** Converts a list of headers to metadata. */
  public static Metadata toFrame(List<HeaderField> headers) {
    return InternalMetadata.newMetadata(toByteArrays(headers));
  }

  /** Flattens headers into alternating name and value byte arrays. */
  private static byte[][] toByteArrays(List<HeaderField> headers) {
    // Two slots per header, name then value, so three headers give a six-element array.
    byte[][] result = new byte[headers.size() * 2][];
    int index = 0;
    for (HeaderField header : headers) {
      result[index++] = header.name.toByteArray();
      result[index++] = header.value.toByteArray();
    }
    // gRPC's helper turns the HTTP/2 header pairs into the raw serialized form the metadata
    // factory reads.
    return TransportFrameUtil.toRawSerializedHeaders(result);
  }

  /** Converts a list of headers to metadata. */
  public static Metadata toPayload(List<HeaderField> metadata) {
    // Same conversion as toFrame.
    return InternalMetadata.newMetadata(toByteArrays(metadata));
  }

}
