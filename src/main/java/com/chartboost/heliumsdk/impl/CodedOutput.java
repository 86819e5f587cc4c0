/*
 * Encodes protobuf fields into a BufferedOutputStream wrapped around the caller's stream, so bytes
 * reach that stream only when the buffer fills or flush() runs. The size methods follow the same
 * varint length rule as writeVarint, which lets a message state its length before its bytes are
 * written.
 */
package com.chartboost.heliumsdk.impl;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes the protobuf wire format that {@link CodedInput} reads; flush() passes it on. */
public class CodedOutput {
    private final OutputStream out;

    private CodedOutput(OutputStream out) {
        this.out = out;
    }

    public static CodedOutput newInstance(OutputStream out, int bufferSize) {
        return new CodedOutput(new BufferedOutputStream(out, bufferSize));
    }

    public void writeTag(int tag) throws IOException {
        // Masking with 0xffffffffL treats the tag as unsigned, so a tag takes at most five bytes
        // and is never sign-extended to ten.
        writeVarint(tag & 0xffffffffL);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber << 3);
        // a negative value is written sign-extended to ten bytes
        writeVarint(value);
    }

    public void writeMessage(int fieldNumber, Message3 message) throws IOException {
        writeTag(fieldNumber << 3 | 2);
        // The length prefix comes from getSerializedSize(), so writeTo must then write exactly
        // that many bytes or the reader's block boundary will not match.
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    /** A length-delimited value (without its tag). */
    public void writeMessage(UnknownFieldSet value) throws IOException {
        // Puts back the length prefix that CodedInput.readMessage() drops when it keeps only the
        // bytes; the three raw writers below write the bytes alone.
        writeVarint(value.size());
        value.writeTo(out);
    }

    public void writeRaw(UnknownFieldSet fields) throws IOException {
        fields.writeTo(out);
    }

    public void writeRawBytes(UnknownFieldSet fields) throws IOException {
        fields.writeTo(out);
    }

    public void writeUnknownFields(UnknownFieldSet fields) throws IOException {
        fields.writeTo(out);
    }

    void writeRawBytes(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    void writeVarint(long value) throws IOException {
        // Writes seven bits per byte, lowest group first, with the high bit set when more bytes
        // follow: 300 becomes 0xAC 0x02.
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public static int computeMessageSize(int fieldNumber, Message3 message) {
        int size = message.getSerializedSize();
        // The tag is sized without wire type 2; this gives the same byte count, because the low
        // three bits never change a varint's length. Example: field 1 with a 300-byte message
        // gives 1 + 2 + 300 = 303.
        return varintSize(fieldNumber << 3) + varintSize(size) + size;
    }

    /** The size of a length-delimited value (without its tag). */
    public static int computeMessageSize(UnknownFieldSet value) {
        return varintSize(value.size()) + value.size();
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        // The int value is widened with sign extension, just as writeInt32 writes it: a negative
        // value counts as ten bytes and 300 counts as two.
        return varintSize(fieldNumber << 3) + varintSize(value);
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7fL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
