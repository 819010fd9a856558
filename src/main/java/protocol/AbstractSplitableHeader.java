/*
 * Abstract base for splittable headers; it only passes the four header fields on to
 * AbstractHeader.
 */
package protocol;

abstract class AbstractSplitableHeader extends AbstractHeader {

    AbstractSplitableHeader(final short length, final byte type,
            final byte direction, byte more_packet) {
        super(length, type, direction, more_packet);
    }

}
