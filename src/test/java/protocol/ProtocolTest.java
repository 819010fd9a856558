/*
 * Checks that a packet round-trips through Protocol, that the type byte chooses the header
 * subclass, and that an unreadable body makes parsing fail.
 */
package protocol;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class ProtocolTest {

    @Test
    public void packetIsReadBack() throws Exception {
        final byte[] packet = new Protocol((short) 300, ProtocolType.SPLITABLE,
                (byte) 2, (byte) 1, "hello").getPacket();
        // 300 is 0x012C, so the big-endian length is 1, 44, followed by type 1 (SPLITABLE),
        // direction 2 and more_packet 1.
        assertArrayEquals(new byte[] {1, 44, 1, 2, 1}, Arrays.copyOf(packet, 5));
        final Protocol read = new Protocol(packet);
        final AbstractHeader h = read.header;
        assertEquals(Arrays.asList(300, 1, 2, 1),
                Arrays.asList((int) h.length, (int) h.type, (int) h.direction, (int) h.more_packet));
        assertEquals("hello", read.body);
    }

    @Test
    public void typeChoosesHeader() {
        assertTrue(AbstractHeader.create((short) 0, (byte) 0, (byte) 0, (byte) 0) instanceof PlainHeader);
        assertTrue(AbstractHeader.create((short) 0, (byte) 1, (byte) 0, (byte) 0) instanceof SplitableHeader);
    }

    @Test(expected = IOException.class)
    public void bodyThatIsNoObjectFails() throws Exception {
        // The header bytes are all zero, and the body bytes 1, 2, 3 are expected to raise
        // IOException.
        new Protocol(new byte[] {0, 0, 0, 0, 0, 1, 2, 3});
    }

}
