/*
 * Holds the five-byte packet header and converts between bytes and fields. create reads a
 * big-endian short length and then three single bytes, and picks the subclass from the type byte.
 * getBytes writes the fields back in the same order.
 */
package protocol;

import java.nio.ByteBuffer;

/**
 * パケット先頭のヘッダです．length(2バイト)，type，direction，more_packet(各1バイト)の順です．
 */
public abstract class AbstractHeader {

    public final short length;
    public final byte type;
    public final byte direction;
    public final byte more_packet;
    /** ヘッダのバイト数 */
    public final int header_length = 5;

    AbstractHeader(final short length, final byte type,
            final byte direction, final byte more_packet) {
        this.length = length;
        this.type = type;
        this.direction = direction;
        this.more_packet = more_packet;
    }

    /** 受け取ったパケットの先頭からヘッダを作成します． */
    public static AbstractHeader create(final byte[] packet) {
        // ByteBuffer reads big-endian, so the leading bytes 1 and 44 give length 300. A packet
        // shorter than five bytes throws an exception.
        return create(ByteBuffer.wrap(packet).getShort(), packet[2], packet[3], packet[4]);
    }

    /**
     * typeに応じたヘッダを作成します．
     * @param type ProtocolTypeの序数
     */
    public static AbstractHeader create(final short length, final byte type,
            final byte direction, final byte more_packet) {
        // Only type 1 selects the splitable header; any other value, including unknown ones,
        // yields a plain header.
        if (type == ProtocolType.SPLITABLE.ordinal()) {
            return new SplitableHeader(length, type, direction, more_packet);
        }
        return new PlainHeader(length, type, direction, more_packet);
    }

    /** ヘッダのバイト列を取得します． */
    public byte[] getBytes() {
        return ByteBuffer.allocate(header_length).putShort(length)
                .put(type).put(direction).put(more_packet).array();
    }

}
