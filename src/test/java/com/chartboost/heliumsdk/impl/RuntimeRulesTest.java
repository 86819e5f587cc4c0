/*
 * Unit tests that pin the behavior of several small runtime value classes, each test standing
 * alone with no shared state. They cover version compatibility checks, masked copying of a
 * three-string value, mapping an offset to its segment, reading a 32-bit ELF header from a file
 * channel, a channel that keeps only its latest element, and helpers that turn Kotlin references
 * into Java reflection members. The ELF test writes a temporary file and reads the same channel
 * twice, once in each byte order.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the runtime part's value classes. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {

    @Test
    public void binaryVersionIsCompatibleUpToOneMinorAheadAndNeverAtOneZero() {
        // The cases bracket the accepted range: 1.8.5 and 1.4 pass, while 1.9.0, any 2.x version
        // and 1.0 fail, so any change to the compatibility bounds breaks one of these lines.
        assertTrue(new BinaryVersion(1, 8, 5).isCompatible());
        assertTrue(new BinaryVersion(1, 4).isCompatible());
        assertFalse(new BinaryVersion(1, 9, 0).isCompatible());
        assertFalse(new BinaryVersion(2, 0, 0).isCompatible());
        assertFalse(new BinaryVersion(1, 0).isCompatible());
        // an experimental version must be the current one or later
        assertFalse(new BinaryVersion(new int[] {1, 7, 0}, true).isCompatible());
        // 1.7.1 passing while 1.7.0 fails puts the experimental threshold between those two
        // versions.
        assertTrue(new BinaryVersion(new int[] {1, 7, 1}, true).isCompatible());
    }

    @Test
    public void stringTripleCopiesTheMaskedValuesFromTheTripleAndComparesByValue() {
        StringTriple triple = new StringTriple("a", "b", "c");
        // The mask 1 | 4 = 5 sets bits 0 and 2, and by the expected result those positions (first
        // and third) keep the triple's "a" and "c". Bit 1 (value 2) is clear, so the second slot
        // takes the default "y".
        StringTriple copy = StringTriple.copyWithDefaults(triple, "x", "y", "z", 1 | 4, null);
        assertEquals(new StringTriple("a", "y", "c"), copy);
        // Equal values must hash equally, so checking both keeps equals and hashCode in step.
        assertEquals(new StringTriple("a", "y", "c").hashCode(), copy.hashCode());
        // The copy differs from its source only in the second component, and that is enough to
        // make them unequal.
        assertNotEquals(triple, copy);
    }

    @Test
    public void lineIndexOfFindsTheSegmentThatHoldsAnOffset() {
        // three segments ending at offsets 3, 7 and 10
        SegmentedBuffer buffer = new SegmentedBuffer(new byte[3][], new int[] {3, 7, 10});
        // The segment arrays stay null, so the lookup must work from the end offsets alone. Each
        // segment ends before its end offset: 0 and 2 fall in segment 0, 3 is the first offset of
        // segment 1, and 9 lies in segment 2 because 7 <= 9 < 10.
        assertEquals(0, OffsetToLineKtKt.lineIndexOf(buffer, 0));
        assertEquals(0, OffsetToLineKtKt.lineIndexOf(buffer, 2));
        assertEquals(1, OffsetToLineKtKt.lineIndexOf(buffer, 3));
        assertEquals(2, OffsetToLineKtKt.lineIndexOf(buffer, 9));
    }

    @Test
    public void elfHeader32ReadsItsFieldsAndAProgramHeaderInTheFilesByteOrder() throws Exception {
        // The 84 bytes are a 52-byte 32-bit header plus one 32-byte program header. In the
        // standard layout the writes put type 3 at 16, the program header offset 52 at 28, the
        // section header offset at 32, the program header entry size 32 and count 1 at 42 and 44,
        // the section header entry size 40 at 46, the section count 7 at 48 and the string table
        // index 6 at 50.
        ByteBuffer elf = ByteBuffer.allocate(84).order(ByteOrder.BIG_ENDIAN);
        elf.putShort(16, (short) 3).putInt(28, 52).putInt(32, 0x1000).putShort(42, (short) 32)
                .putShort(44, (short) 1).putShort(46, (short) 40).putShort(48, (short) 7).putShort(50, (short) 6);
        // the program header at 52: type 2, file offset 0x80, address 0x2000, size in memory 0x90
        elf.putInt(52, 2).putInt(56, 0x80).putInt(60, 0x2000).putInt(72, 0x90);
        File file = File.createTempFile("elf", ".so");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.write(elf.array());
            FileChannel channel = out.getChannel();
            // Passing true reads big-endian, which matches the order the buffer was written in.
            ElfHeader32 header = new ElfHeader32(true, new DataReader(channel));
            assertEquals(3, header.type);
            assertEquals(0x1000, header.sectionHeaderOffset);
            assertEquals(7, header.sectionHeaderCount);
            assertEquals(6, header.sectionHeaderStringIndex);
            // Index 0 reads the entry at the program header offset 52. The TimeRecord fields carry
            // that entry's type, file offset, address and size in memory, in that order.
            TimeRecord programHeader = header.getSectionHeader(0);
            // The type 2 written at offset 52 must equal MODE_SECONDARY.
            assertEquals(TimeRecord.MODE_SECONDARY, programHeader.primaryTime);
            assertEquals(0x80, programHeader.secondaryTime);
            assertEquals(0x2000, programHeader.tertiaryTime);
            assertEquals(0x90, programHeader.quaternaryTime);
            // read little-endian, the same bytes give other values
            assertEquals(3 << 8, new ElfHeader32(false, new DataReader(channel)).type);
        } finally {
            // The temporary file is removed even when an assertion above fails.
            file.delete();
        }
    }

    @Test
    public void lockedBufferChannelKeepsTheLatestElementAndHandsItToAWaitingReceiverFirst() {
        List<String> dropped = new ArrayList<>();
        // The callback records each element the channel drops when a newer one replaces it.
        LockedBufferChannel<String> channel = new LockedBufferChannel<>(element -> {
            dropped.add(element);
            return Unit.INSTANCE;
        });
        assertSame(Symbols.OFFER_SUCCESS, channel.offerElement("a"));
        assertSame(Symbols.OFFER_SUCCESS, channel.offerElement("b"));
        // The second offer pushed out "a" and handed it to the callback, yet both offers still
        // reported OFFER_SUCCESS.
        assertEquals(List.of("a"), dropped);
        assertEquals("b", channel.pollElement());
        // One poll empties the buffer, so the next poll returns the POLL_FAILED symbol rather than
        // null.
        assertSame(Symbols.POLL_FAILED, channel.pollElement());

        List<String> received = new ArrayList<>();
        channel.enqueueReceive(new ReceiveOperation<String>() {
            @Override public Object submit(String value, Object otherOp) { return value; }
            @Override public void consume(String value) { received.add(value); }
            @Override public Object peek() { return "delivered"; }
        });
        // With a receiver waiting, the offer skips the buffer. It returns the receiver's peek
        // token instead of OFFER_SUCCESS, and consume gets "c".
        assertEquals("delivered", channel.offerElement("c"));
        assertEquals(List.of("c"), received);
        assertTrue(channel.isBufferEmpty());

        channel.close(null);
        // After close, an offer returns a Closed marker instead of a status symbol.
        assertTrue(channel.offerElement("d") instanceof Closed);
    }

    /**
     * A reflection target with one field and one method; the int parameter of describe gives the
     * "(I)" descriptor used below.
     */
    static final class Sample {
        String label;

        String describe(int times) {
            return label;
        }
    }

    @Test
    public void reflectionHelpersFindTheFieldAndTheMethodAReferenceNames() throws Exception {
        // The JVM signature strings name the getter and the method descriptor. The field helper
        // must resolve to the field label, and the method helper must resolve to describe(int).
        assertEquals(Sample.class.getDeclaredField("label"), ReflectionHelpersKt.toJavaField(
                new PropertyReference1Impl(Sample.class, "label", "getLabel()Ljava/lang/String;", 0)));
        assertEquals(Sample.class.getDeclaredMethod("describe", int.class), ReflectionHelpersKt.toJavaMethod(
                new FunctionReferenceImpl(1, Sample.class, "describe", "describe(I)Ljava/lang/String;", 0)));
        // a signature no method has
        assertNull(ReflectionHelpersKt.toJavaMethod(
                new FunctionReferenceImpl(1, Sample.class, "describe", "describe(J)Ljava/lang/String;", 0)));
    }
}
