/*
 * Looks up classpath resources through Spring, either one path or every match of a location
 * pattern; the pattern lookups return null instead of throwing when resolution fails.
 */
package com.obrorio.common.lang;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * classpath资源的工具类
 */
public class ResourceUtils extends org.apache.commons.discovery.tools.ResourceUtils {

	/**
	 * 获取classpath下的单个资源文件
	 * 
	 * @param resourcePath
	 */
	public static Resource getResource(String resourcePath) {
		// The resource is built without checking that it exists; callers learn that through the
		// returned Resource.
		return new ClassPathResource(resourcePath);
	}

	/**
	 * 获得指定目录下的资源文件
	 * 
	 * @param resourceDir
	 * @return
	 */
	public static Resource[] getResources(String resourceDir) {
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		try {
			return resolver.getResources(resourceDir);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 获得指定目录下的资源文件
	 * 
	 * @param resourceDir
	 *            目录
	 * @param fileExtension
	 *            文件扩展名
	 * @param includeChild
	 *            是否包含子目录
	 * @return 资源文件数组
	 */
	public static Resource[] getResources(String resourceDir, String fileExtension, boolean includeChild) {
		if (includeChild) {
			if (!resourceDir.endsWith("/")) {
				resourceDir += "/";
			}
			resourceDir += "**";
		}
		resourceDir += "/*." + fileExtension;

		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		try {
			return resolver.getResources(resourceDir);
		} catch (Exception e) {
			return null;
		}
	}
}
