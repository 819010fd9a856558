/*
 * Header used for every type byte except SPLITABLE's ordinal; it adds no fields or behaviour.
 */
package protocol;

class PlainHeader extends AbstractHeader {

    PlainHeader(final short length, final byte type,
            final byte direction, final byte more_packet) {
        super(length, type, direction, more_packet);
    }

}
