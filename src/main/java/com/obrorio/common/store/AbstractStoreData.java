/*
 * Serializable base for stored data: a name, an owner id, a typed payload and an optional property
 * map. Name, owner and data are set only through the constructors, and the three-argument
 * constructor delegates to the two-argument one. Only properties has a setter; it stays null until
 * set, and the map reference is kept exactly as given.
 */
package com.obrorio.common.store;

import java.io.Serializable;
import java.util.Map;

/**
 * 存储的数据：名称、所有者、数据本身以及附带的属性
 *
 * @param <T> 数据的类型
 */
public abstract class AbstractStoreData<T> implements Serializable {

    private static final long serialVersionUID = 3419860137526488714L;

    /** 存储名称 */
    private String name;

    /** 存储所有者唯一标识 */
    private String ownerId;

    /** 存储数据 */
    private T data;

    /** 附带的属性 */
    private Map<String, Object> properties;

    public AbstractStoreData() {
    }

    public AbstractStoreData(String name, T data) {
        this.name = name;
        this.data = data;
    }

    public AbstractStoreData(String name, String ownerId, T data) {
        this(name, data);
        this.ownerId = ownerId;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public T getData() {
        return data;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }
}
