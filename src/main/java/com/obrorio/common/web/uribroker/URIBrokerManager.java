/*
 * Keeps a name-keyed registry of URI brokers built from an XML resource. The resource must be set
 * with setUriBrokerConfigFile before loadUriBrokers reads and parses it. Parsed sets are merged
 * through addUriBrokerSet, which also stamps the manager's running mode on each broker. Lookups
 * hand out clones of single brokers, or new maps filtered by each broker's expose flag.
 */
package com.obrorio.common.web.uribroker;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.springframework.core.io.Resource;

/**
 * URIBrokerManager可以集中管理项目中可能需要生成的URI的规则，
 * 并通过xml格式的配置文件让用户方便地维护这些规则。<br>
 * URIBrokerManager的创建步骤：<br>
 * URIBrokerManager.setUriBrokerConfigFile - 用来指定包含了URI规则的配置文件。<br>
 * URIBrokerManager.loadUriBrokers - 使用setUriBrokerConfigFile注入的配置文件来创建规则。<br>
 * 
 */
public class URIBrokerManager {
    /**
     * Shared by all loads; a later broker with an existing name replaces the earlier one.
     */
    private Map<String, URIBroker> uriBrokersMap = new HashMap<String, URIBroker>();

    private Resource uriBrokerConfigFile;
    
    private String runningMode;

    public URIBrokerManager() throws URIBrokerException {
        // The no-argument form uses the running mode "default".
        this("default");
    }

    public URIBrokerManager(String runningMode) throws URIBrokerException {
        setUriBrokerConfigFile(uriBrokerConfigFile);
        this.runningMode = runningMode;
    }

    /**
     * 从配置文件加载URIBroker，执行后，可通过{@link #getUriBroker(String)}或{@link #getAllExposableUriBrokers()}得到所加载的UriBroker。
     * 
     * @return 加载的uriBroker数量
     */
    public int loadUriBrokers() throws URIBrokerException {
        // Any failure, including an unset config file, is wrapped into a URIBrokerException naming
        // the resource; the stream is closed either way.
        try (InputStream in = uriBrokerConfigFile.getInputStream()) {
            // The whole resource is read into one string before parsing, so the full file is held
            // in memory at once.
            URIBrokerSet brokerSet = URIBrokerFileParser.parse(IOUtils.toString(in));
            addUriBrokerSet(brokerSet);
        } catch (Exception e) {
            throw new URIBrokerException("解析配置文件时发生异常,uriBrokerConfigFile=" + uriBrokerConfigFile, e);
        }
        // The count covers every broker held, not only those from this file, since each load
        // merges into the same map.
        return uriBrokersMap.size();
    }

    public void addUriBrokerSet(URIBrokerSet brokerSet) {
        uriBrokersMap.putAll(brokerSet.getUriBrokersMap());
        for (URIBroker uriBroker: brokerSet.getUriBrokersMap().values()) {
            // These values are the same instances just stored in the manager's map, so the mode
            // lands on the registered brokers.
            uriBroker.setRunningMode(runningMode);
        }
    }

    /**
     * 通过名字得到一个URIBroker的Clone对象，不存在时返回null。
     */
    public URIBroker getUriBroker(String name) {
        URIBroker uriBroker = uriBrokersMap.get(name);
        // Cloning keeps a caller's changes from reaching the stored broker.
        return uriBroker == null ? null : uriBroker.clone();
    }

    /**
     * 
     * @param includeInexposable 是否包含expose属性为"false"的uribroker
     * @return uri map
     */
    public Map<String, URIBroker> getAllUriBrokers(boolean includeInexposable) {
        // The map is new, but its values are the stored brokers themselves, not clones.
        Map<String, URIBroker> map = new HashMap<String, URIBroker>();
        for (String name: uriBrokersMap.keySet()) {
            if (uriBrokersMap.get(name).isExpose() || includeInexposable) {
                map.put(name, uriBrokersMap.get(name));
            }
        }
        return map;
    }

    public Map<String, URIBroker> getAllExposableUriBrokers() {
        return getAllUriBrokers(false);
    }

    public void setUriBrokerConfigFile(Resource uriBrokerConfigFile) {
        this.uriBrokerConfigFile = uriBrokerConfigFile;
    }

    public Resource getUriBrokerConfigFile() {
        return uriBrokerConfigFile;
    }

    public String getRunningMode() {
        return runningMode;
    }
}
