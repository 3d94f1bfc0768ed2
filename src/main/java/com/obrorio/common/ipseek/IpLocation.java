/*
 * Carries the result of locating an IP address: the region levels from country to district, a
 * type, a description, the network operator and the start and end of the address segment. Every
 * field is a string set by whatever does the lookup; the class converts nothing, and because the
 * segment bounds are kept as text, comparing them is up to callers.
 */
package com.obrorio.common.ipseek;

/**
 * IP所在地区信息
 * @see com.obrorio.common.ipseek
 */
public class IpLocation {
    /** 国家 */
    private String country;
    /** 省份 */
    private String province;
    /** 城市 */
    private String city;
    /** 区县 */
    private String district;
    /** 类型 */
    private String type;
    /** 描述 */
    private String desc;
    /** 运营商 */
    private String isp;
    /** IP段起始 */
    private String ipStart;
    /** IP段结束 */
    private String ipEnd;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    /**
     * Start and end are returned as stored, with no check that the start comes before the end.
     */
    public String getIpStart() {
        return ipStart;
    }

    public void setIpStart(String ipStart) {
        this.ipStart = ipStart;
    }

    public String getIpEnd() {
        return ipEnd;
    }

    public void setIpEnd(String ipEnd) {
        this.ipEnd = ipEnd;
    }
}
