package com.obrorio.common.store;

/**
 * Stored data whose payload is a raw byte array; name, owner and payload handling come from
 * AbstractStoreData.
 */
public class ByteData extends AbstractStoreData<byte[]> {
    
    private static final long serialVersionUID = -5541153992521237534L;


    public ByteData() {
        super();
    }

    /**
     * @param name 存储名称
     * @param data 存储数据
     */
    public ByteData(String name, byte[] data) {
        super(name, data);
    }
    
    
    /**
     * @param name 存储名称
     * @param ownerId 存储所有者唯一标识
     * @param data 存储数据
     */
    public ByteData(String name, String ownerId, byte[] data) {
        super(name, ownerId, data);
    }
}
