package com.obrorio.common.store;

/**
 * Stored data whose payload is text; name, owner and payload handling come from AbstractStoreData.
 */
public class TextData extends AbstractStoreData<String>{
    
    private static final long serialVersionUID = -1523938649466098159L;
    

    public TextData() {
        super();
    }
    
    
    /**
     * @param name 存储名称
     * @param ownerId 存储所有者唯一标识
     * @param data 存储数据
     */
    public TextData(String name, String ownerId, String data) {
        super(name, ownerId, data);
    }
    
    /**
     * @param name 存储名称
     * @param data 存储数据
     */
    public TextData(String name, String data) {
        super(name, data);
    }

}
