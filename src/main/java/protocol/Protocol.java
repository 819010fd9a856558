/*
 * Wraps one packet as a header plus a Java-serialized body, built either from received bytes or
 * from fields and an object. Parsing lets AbstractHeader.create read the header, then deserializes
 * the bytes after its header_length; building serializes the object first and creates the header
 * from the given fields. getPacket joins the header bytes and the stored body bytes back into one
 * array.
 */
package protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

public class Protocol{

    public final AbstractHeader header;
    private final byte[] body_bytes;
    public final Serializable body;

    /**
     * 受け取ったバイト列からProtocolオブジェクトを作成します．
     */
    public Protocol(byte[] packet)
            throws IOException,ClassNotFoundException{
        header = AbstractHeader.create(packet);
        // The body starts right after the header, so header_length must not exceed packet.length
        // or copyOfRange throws.
        body_bytes = Arrays.copyOfRange(packet, header.header_length, packet.length);
        body = deserialization(body_bytes);
    }

    /**
     * 各フィールドから新規にProtocolオブジェクトを作成します．
     * @param protocol_type Protocol種別の指定
     */
    public Protocol(final short length,final ProtocolType protocol_type,
                        final byte direction,
                        final byte more_packet,
            final Serializable obj)
            throws IOException{

        body_bytes = serialization(obj);
        body = obj;
        // The type byte is the enum ordinal, so reordering the ProtocolType constants changes the
        // value sent.
        header = AbstractHeader.create(length, (byte) protocol_type.ordinal(), direction, more_packet);
    }




    /**
     * 送信するバイト列を取得します．
     */
    public byte[] getPacket(){
        final byte[] headbyte = header.getBytes();
        // Sized to hold both parts exactly; the body follows the header with no gap, matching how
        // the receiving constructor splits at header_length.
        final byte[] packet = new byte[headbyte.length + body_bytes.length];
        System.arraycopy(headbyte, 0, packet, 0, headbyte.length);
        System.arraycopy(body_bytes, 0, packet, headbyte.length, body_bytes.length);
        return packet;
    }

    public AbstractHeader getHeader() {
        return header;
    }

    
    private static byte[] serialization(Serializable obj)
            throws IOException{
        try(
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
        ){
            oos.writeObject(obj);
            return baos.toByteArray();
        }
    }


    private static Serializable deserialization(byte[] bytes) 
            throws ClassNotFoundException, IOException{
        try(
                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                ObjectInputStream ois = new ObjectInputStream(bais);

        ){
            return (Serializable)ois.readObject();
        }
    }


}
