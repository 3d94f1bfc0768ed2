/*
 * Holds a phone number split into country, district, number and extension, and converts between
 * that form and a dash-separated string. parseFromString assigns the pieces by their count and by
 * the cell flag. toFormatString joins them back, leaving out district and extension for cell
 * numbers.
 */
package com.obrorio.common.model;

import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.ToStringBuilder;

/**
 * 电话
 */
public class PhoneNumber {
	/**
	 * 是否移动电话
	 */
	private boolean cell;
	
	/**
	 * 国家区号
	 */
	private String country;
	
	/**
	 * 地区区号
	 */
	private String district;
	
	/**
	 * 电话号码
	 */
	private String phone;
	
	/**
	 * 分机号码
	 */
	private String extension;
	
	public boolean isCell() {
		return cell;
	}
	
	public void setCell(boolean cell) {
		this.cell = cell;
	}
	
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
	
	public String toFormatString() {
		// An empty phone gives an empty string even when the other parts are set.
		if(StringUtils.isEmpty(this.phone)) {
			return "";
		}
	
		StringBuffer buf = new StringBuffer();
		if(!StringUtils.isEmpty(this.country)) {
			buf.append(StringUtils.defaultString(this.country));
		}
		
		// Cell numbers skip the district. For example, landline 86, 10, 1234, 5 formats as
		// 86-10-1234-5, while cell 86, 139 formats as 86-139.
		if(!this.cell) {
			if(buf.length() > 0) {
				buf.append("-");
			}
			buf.append(StringUtils.defaultString(this.district));
		}
		
		if(buf.length() > 0) {
			buf.append("-");
		}
		buf.append(this.phone);
		
		if(!this.cell) {
			if(!StringUtils.isEmpty(this.extension)) {
				buf.append("-").append(this.extension);
			}
		}
		
		return buf.toString();
	}
	
	/**
	 * 将特定格式的电话号码字符串解析为电话对象. 当无法解析电话号码字符串时返回null.
	 * 
	 * @return 电话号码对象
	 */
	public static PhoneNumber parseFromString(String string, boolean cell) {
		if(StringUtils.isEmpty(string)) {
			return null;
		}
		
		String[] parts =StringUtils.splitPreserveAllTokens(string, "-");
		PhoneNumber phone = new PhoneNumber();
		phone.cell = cell;
		if(cell) {
			// Cell strings accept either one piece or a country plus number. Any other count
			// returns null.
			switch (parts.length) {
				case 0:
					return null;
				case 1:
					phone.phone = parts[0];
					break;
				case 2:
					phone.country = parts[0];
					phone.phone = parts[1];
					break;
				default:
					return null;
			}
		} else {
			// A landline string with one piece is the number alone. Two pieces add a district,
			// three add an extension, and four lead with a country. Three pieces are always read
			// as district, number and extension, never with a country.
			switch (parts.length) {
				case 0:
					return null;
				case 1:
					phone.phone = parts[0];
					break;
				case 2:
					phone.district = parts[0];
					phone.phone = parts[1];
					break;
				case 3:				
					phone.district = parts[0];
					phone.phone = parts[1];
					phone.extension = parts[2];
					break;
				case 4:
					phone.country = parts[0];
					phone.district = parts[1];
					phone.phone = parts[2];
					phone.extension = parts[3];
					break;
				default:
					return null;
			}
		}
		
		return phone;
	}
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
