package protocol;

/**
 * Protocolの種別です．序数がヘッダのtypeになります．
 */
public enum ProtocolType {
    /** 1つのパケットに収まるメッセージ */
    PLAIN,
    /** 本体が複数のパケットに分割され得るメッセージ(more_packetで後続を示す) */
    SPLITABLE
}
