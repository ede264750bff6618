package unnamed

import java.io.Closeable
import okhttp3.internal.ws.MessageDeflater
import okhttp3.internal.ws.WebSocketProtocol
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import java.io.IOException
import java.util.Random

/**
 * A WebSocket frame writer.
 *
 * @param isClient true if the bytes of all frames are masked, false if they are written unmasked
 * @param sink The [BufferedSink] to write frames to.
 * @param random Fills the four-byte masking key of each client frame.
 * @param perMessageDeflate If true, messages of at least [minimumDeflateSize] bytes are deflated before writing them.
 * @param noContextTakeover Passed to the [MessageDeflater].
 */
internal class WebSocketWriter(
  private val isClient: Boolean,
  private val sink: BufferedSink,
  private val random: Random,
  private val perMessageDeflate: Boolean,
  private val noContextTakeover: Boolean,
  private val minimumDeflateSize: Long,
) : Closeable {
  /**
   * Frames are built in the sink's own buffer, so emit and flush are what push the bytes out.
   */
  private val sinkBuffer = sink.buffer
  private var closed = false

  /** All bytes of a message frame are written here first. */
  private val messageBuffer = Buffer()

  /** Lazily created in [writeMessageFrame] to compress message bodies. */
  private var deflater: MessageDeflater? = null

  /**
   * Masks outgoing client bytes. It is filled with random bytes just before each frame is written.
   *
   * Null if this writer is used by a server.
   */
  private val maskKey = if (isClient) ByteArray(4) else null

  /** Masks the written bytes in place. Null if this writer is used by a server. */
  private val maskCursor = if (isClient) Buffer.UnsafeCursor() else null

  /** Send a ping with the supplied [payload]. */
  @Throws(IOException::class)
  fun writePing(payload: ByteString) {
    writeControlFrame(9, payload)
  }

  /** Send a pong with the supplied [payload]. */
  @Throws(IOException::class)
  fun writePong(payload: ByteString) {
    writeControlFrame(10, payload)
  }

  @Throws(IOException::class)
  fun writeMessageFrame(
    formatOpcode: Int,
    data: ByteString,
  ) {
    // Set once a close frame has been sent, even if that send failed.
    if (closed) throw IOException("closed")

    messageBuffer.write(data)

    var b0 = formatOpcode or 0x80
    // The deflate decision uses the uncompressed size, but the header carries the size after
    // deflation.
    if (perMessageDeflate && data.size >= minimumDeflateSize) {
      // Marks the frame as compressed.
      b0 = b0 or 0x40
      val deflater =
        this.deflater ?: let {
          MessageDeflater(noContextTakeover).also { this.deflater = it }
        }
      deflater.deflate(messageBuffer)
    }
    val dataSize = messageBuffer.size

    sinkBuffer.writeByte(b0)

    var b1 = 0
    if (isClient) {
      b1 = b1 or 0x80
    }
    // Lengths up to 125 fit in the second byte. Lengths up to 65535 use marker 126 plus 2 bytes,
    // so 300 is written as 126 then 0x012C. Longer lengths use 127 plus 8 bytes.
    if (dataSize <= 125L) {
      b1 = b1 or dataSize.toInt()
      sinkBuffer.writeByte(b1)
    } else if (dataSize <= 65535L) {
      // A 16-bit length follows.
      b1 = b1 or 126
      sinkBuffer.writeByte(b1)
      sinkBuffer.writeShort(dataSize.toInt())
    } else {
      // A 64-bit length follows.
      b1 = b1 or 127
      sinkBuffer.writeByte(b1)
      sinkBuffer.writeLong(dataSize)
    }

    if (isClient) {
      val maskKey = maskKey!!
      // Each frame gets a fresh random key, written right after the length.
      random.nextBytes(maskKey)
      sinkBuffer.write(maskKey)

      if (dataSize > 0L) {
        maskCursor!!
        // The body is masked in place in messageBuffer before it is copied. The cursor must be
        // closed before the buffer is read again.
        messageBuffer.readAndWriteUnsafe(maskCursor)

        maskCursor.seek(0L)
        WebSocketProtocol.toggleMask(maskCursor, maskKey)
        maskCursor.close()
      }
    }

    // Moves exactly dataSize bytes, which leaves messageBuffer empty for the next message.
    sinkBuffer.write(messageBuffer, dataSize)

    // Message frames are only emitted, while control frames are flushed at once.
    sink.emit()
  }

  @Throws(IOException::class)
  fun sendClose(
    code: Int,
    reason: ByteString?,
  ) {
    var payload = ByteString.EMPTY
    // With no code and no reason, the close payload is empty. Otherwise a 2-byte code comes before
    // the reason, and a code of 0 skips validation.
    if (code != 0 || reason != null) {
      if (code != 0) {
        WebSocketProtocol.validateCloseCode(code)
      }
      val buffer = Buffer()
      buffer.writeShort(code)
      if (reason != null) buffer.write(reason)
      payload = buffer.readByteString()
    }

    try {
      writeControlFrame(8, payload)
    } finally {
      closed = true
    }
  }

  @Throws(IOException::class)
  override fun close() = deflater?.close() ?: Unit

  @Throws(IOException::class)
  private fun writeControlFrame(
    opcode: Int,
    payload: ByteString,
  ) {
    if (closed) throw IOException("closed")

    val length = payload.size
    // Control payloads must fit in the 7-bit length of the second byte.
    require(length <= 125L) { "Payload size must be less than or equal to 125" }

    var b0 = 0x80 or opcode
    sinkBuffer.writeByte(b0)

    var b1 = 0
    if (isClient) {
      b1 = b1 or 0x80
      sinkBuffer.writeByte(b1 or length.toInt())

      val maskKey = maskKey!!
      random.nextBytes(maskKey)
      sinkBuffer.write(maskKey)

      if (length > 0) {
        // Masking starts here so that bytes already buffered ahead of this frame stay untouched.
        val payloadStart = sinkBuffer.size
        sinkBuffer.write(payload)

        sinkBuffer.readAndWriteUnsafe(maskCursor!!)
        maskCursor.seek(payloadStart)
        WebSocketProtocol.toggleMask(maskCursor, maskKey)
        maskCursor.close()
      }
    } else {
      sinkBuffer.writeByte(b1 or length.toInt())
      sinkBuffer.write(payload)
    }

    sink.flush()
  }
}
