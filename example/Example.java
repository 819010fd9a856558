/*
 * Builds a packet from a type name (args[0], which must be PLAIN or SPLITABLE) and a body
 * (args[1]), parses it back and prints the header class, type, size and body.
 */
import protocol.Protocol;
import protocol.ProtocolType;

public class Example {

    public static void main(final String[] args) throws Exception {
        final byte[] bytes = new Protocol((short) 0, ProtocolType.valueOf(args[0]),
                (byte) 0, (byte) 0, args[1]).getPacket();
        final Protocol read = new Protocol(bytes);
        System.out.println(read.header.getClass().getSimpleName() + " type " + read.header.type
                + ", " + bytes.length + " bytes: " + read.body);
    }

}
