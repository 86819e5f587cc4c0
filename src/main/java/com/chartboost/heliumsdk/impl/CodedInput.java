/*
 * Parses protobuf wire data from an InputStream. readTag starts each field and the typed readers
 * consume its value. skipField copies a field it does not know, tag and value, into a CodedOutput
 * so that the field can be written out again. A nested message is read as a length-prefixed block
 * and parsed by a new CodedInput over only those bytes. Any failure, including input that ends
 * early, raises InvalidProtocolBufferException.
 */
package com.chartboost.heliumsdk.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the protobuf wire format: varint tags and values, length-delimited bytes and messages. */
public class CodedInput {
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int START_GROUP = 3;
    private static final int END_GROUP = 4;
    private static final int FIXED32 = 5;

    private final InputStream in;

    public CodedInput(InputStream in) {
        this.in = in;
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        // End of input is accepted only here, before a tag's first byte, and reads as tag 0;
        // everywhere else nextByte turns it into an error.
        int first = in.read();
        if (first == -1) {
            return 0;
        }
        int tag = (int) readVarint(first);
        // The low three bits hold the wire type and the rest hold the field number. Field 0 is
        // refused, so a return of 0 always means end of input. Example: tag 0x08 is field 1 with a
        // varint value.
        if ((tag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("field number 0");
        }
        return tag;
    }

    public int readInt32() throws IOException {
        // The cast keeps the low 32 bits, so a negative int written sign-extended over ten bytes,
        // as CodedOutput.writeInt32 writes it, comes back as the same negative value.
        return (int) readVarint(nextByte());
    }

    /** A length-delimited value, kept as bytes. */
    public UnknownFieldSet readMessage() throws IOException {
        return new UnknownFieldSet(readBytes());
    }

    public <T> T readMessage(MessageParser<T> parser, ExtensionRegistry extensionRegistry) throws IOException {
        // Reading the block first bounds the nested parse: the new reader reaches end of input,
        // which is tag 0, at the end of the block instead of running into the outer fields.
        return parser.parsePartialFrom(new CodedInput(new ByteArrayInputStream(readBytes())), extensionRegistry);
    }

    /**
     * Reads the value of a field this message does not know and copies tag and value to output.
     * Returns false on an end-group tag, which ends the fields of the message or group.
     */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        // Fixed-size and length-delimited values are copied as raw bytes, while a varint is
        // decoded and then re-encoded in its shortest form.
        switch (tag & 7) {
            case VARINT:
                output.writeTag(tag);
                output.writeVarint(readVarint(nextByte()));
                return true;
            case FIXED64:
                output.writeTag(tag);
                output.writeRawBytes(readRaw(8));
                return true;
            case LENGTH_DELIMITED:
                byte[] value = readBytes();
                output.writeTag(tag);
                output.writeVarint(value.length);
                output.writeRawBytes(value);
                return true;
            case START_GROUP:
                output.writeTag(tag);
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner, output));
                // The end tag must carry the group's field number. For a group on field 2 (tag
                // 0x13), only tag 0x14 closes it; end of input or another field's end tag throws.
                if (inner != ((tag >>> 3) << 3 | END_GROUP)) {
                    throw new InvalidProtocolBufferException("group not ended");
                }
                output.writeTag(inner);
                return true;
            case END_GROUP:
                // An end-group tag is not written here; returning false ends the caller's field
                // loop, and a group's own end tag is written by the caller's check.
                return false;
            case FIXED32:
                output.writeTag(tag);
                output.writeRawBytes(readRaw(4));
                return true;
            default:
                throw new InvalidProtocolBufferException("invalid wire type");
        }
    }

    public boolean parseUnknownField(int tag, CodedOutput output) throws IOException {
        return skipField(tag, output);
    }

    private byte[] readBytes() throws IOException {
        int length = readInt32();
        // The length passes through an int, so a varint of 0x80000000 or more wraps to a negative
        // number and is refused here.
        if (length < 0) {
            throw new InvalidProtocolBufferException("negative length");
        }
        return readRaw(length);
    }

    private byte[] readRaw(int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        // InputStream.read may return fewer bytes than asked for, so this loops until the whole
        // length is in; end of input partway through throws.
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n == -1) {
                throw new InvalidProtocolBufferException("truncated input");
            }
            read += n;
        }
        return bytes;
    }

    private int nextByte() throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new InvalidProtocolBufferException("truncated input");
        }
        return b;
    }

    private long readVarint(int first) throws IOException {
        long result = first & 0x7f;
        int b = first;
        // Each byte adds seven bits, lowest group first: 0xAC 0x02 gives 44 + (2 << 7) = 300. A
        // varint longer than ten bytes would push shift past 63, so it throws.
        for (int shift = 7; (b & 0x80) != 0; shift += 7) {
            if (shift >= 64) {
                throw new InvalidProtocolBufferException("malformed varint");
            }
            b = nextByte();
            result |= (long) (b & 0x7f) << shift;
        }
        return result;
    }
}
