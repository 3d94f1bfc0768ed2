/*
 * Maps file extensions to MIME types from a properties resource loaded once at class
 * initialization; a missing or unreadable resource makes class loading fail.
 */
package com.obrorio.common.lang;

import com.obrorio.common.lang.exception.BenchRuntimeException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.core.io.Resource;

public class MimeUtils {
	
    private final static String  FILE_PATH    = "/com/obrorio/common/mime.properties";
	
	private static final Map<String, String> mimeMap = new HashMap<String, String>();
	
	/**
	 * 初始化
	 */
	static {
    	try {
    		Resource resource = ResourceUtils.getResource(FILE_PATH);
			if(resource==null || !resource.exists()) {
				throw new BenchRuntimeException("无法找到资源" + FILE_PATH);
			}
    	 	mimeMap.putAll(PropertiesUtils.restoreMap(IOUtils.toString(resource.getInputStream())));
    	} catch(Exception e) {
    		throw new BenchRuntimeException("无法加载资源" + FILE_PATH, e);
    	}
	}
	
	/**
	 * 根据后缀名找到MIME
	 *
	 * @param extension
	 * @return
	 */
	public static String getMimeType(String extension) {
		
		// 小写转换
		if (StringUtils.contains(extension, ".")) {
			// Only input containing a dot is cut to its extension and lowercased: "Photo.JPG"
			// looks up "jpg", but a bare "JPG" is looked up as given.
			extension = FilenameUtils.getExtension(extension).toLowerCase();
		}
		
		// 找到minetypes
		String mimeType = mimeMap.get(extension);
		if(!StringUtils.isEmpty(mimeType)) {
			return mimeType;
		}
		// Missing or empty entries fall back to the "*" key.
		return mimeMap.get("*");
	}
	
}
