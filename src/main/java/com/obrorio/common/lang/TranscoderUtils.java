/*
 * Re-encodes text files from one charset to another. The first transcodeDir pair rewrites matching
 * files in place across a directory tree and can keep the originals. The second pair copies
 * matching files into a mirrored output tree. Both decode with the input charset and re-encode
 * with the output charset, and both log a failing file and go on to the next one.
 */
package com.obrorio.common.lang;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 文本文件转码工具类
 * 
 */
public class TranscoderUtils {

	private static final Logger log = Logger.getLogger(TranscoderUtils.class);

	/**
	 * 转换文件编码
	 * 
	 * @param path
	 *            需要处理的路径（可为目录或文件）
	 * @param inputEncoding
	 * @param outputEncoding
	 * @param includeExtensions
	 *            需要处理的文件后缀，空为全部文件
	 * @param bak
	 *            是否需要备份源文件
	 * @throws IOException
	 */
	public static void transcodeDir(String path, String inputEncoding, String outputEncoding, String[] includeExtensions, boolean bak)
			throws IOException {
		transcodeDir(new File(path), inputEncoding, outputEncoding, includeExtensions, bak);
	}

	/**
	 * Recurses into subdirectories and hands each plain file, or f itself when it is a file, to
	 * transcodeFile; a missing path does nothing.
	 */
	public static void transcodeDir(File f, String inputEncoding, String outputEncoding, String[] includeExtensions, boolean bak) throws IOException {
		if (!f.exists()) {
			return;
		}

		if (f.isDirectory()) {
			File[] files = f.listFiles();
			for (File c : files) {
				if (c.isDirectory()) {
					transcodeDir(c, inputEncoding, outputEncoding, includeExtensions, bak);
				} else {
					transcodeFile(c, inputEncoding, outputEncoding, includeExtensions, bak);
				}
			}
		} else {
			transcodeFile(f, inputEncoding, outputEncoding, includeExtensions, bak);
		}
	}

	/**
	 * 转码单个文件
	 * 
	 * @param f
	 * @param inputEncoding
	 * @param outputEncoding
	 * @param includeExtensions
	 * @param bak
	 * @throws IOException
	 */
	private static void transcodeFile(File f, String inputEncoding, String outputEncoding, String[] includeExtensions, boolean bak) throws IOException {
		// 判断文件后缀是否需要处理
		if (includeExtensions != null) {
			// Only a null array lets every file through; an empty array matches no extension, so
			// nothing is rewritten.
			boolean match = false;
			String oldFileExtension = FilenameUtils.getExtension(f.getName());
			for (String extension : includeExtensions) {
				if (StringUtils.equals(extension, oldFileExtension)) {
					match = true;
					break;
				}
			}
			if (!match) {
				return;
			}
		}

		String newFileName = (f.getName() + "." + DateUtils.getLongDateString(new Date()));// 把新文件名命名成旧文件名+时间戳（之后把旧文件删除或重名名为.chg文件）
		String oldFileName = f.getName();
		File newFile = new File(f.getParent(), newFileName);

		InputStreamReader reader = null;
		OutputStreamWriter writer = null;
		try {
			reader = new InputStreamReader(new FileInputStream(f), inputEncoding);
			writer = new OutputStreamWriter(new FileOutputStream(newFile), outputEncoding);

			IOUtils.copy(reader, writer);

			// Closed here, before the renames and delete, so the files are no longer open when
			// moved; the finally closes again when copy throws.
			IOUtils.closeQuietly(reader);
			IOUtils.closeQuietly(writer);

			// With bak, the original first moves to name.timestamp.chg, then the new file takes
			// the original name, and then the .chg file takes name.timestamp, which is free only
			// after that second step. So a.txt ends up transcoded and a.txt.<timestamp> holds the
			// old content.
			File changeFile = new File(f.getParent(), newFileName + ".chg");
			if (bak) {
				// 修改原文件
				f.renameTo(changeFile);
			} else {
				// 删除原文件
				f.delete();
			}
			// 把新文件重名为旧文件名
			newFile.renameTo(new File(newFile.getParent(), oldFileName));
			if (bak) {
				// 把原文件重名为新文件名
				changeFile.renameTo(new File(changeFile.getParent(), newFileName));
			}

		} catch (Exception e) {
			// Catches any exception from one file so the directory walk carries on with the next
			// file.
			log.error("文件内容转码拷贝异常", e);
		} finally {
			IOUtils.closeQuietly(reader);
			IOUtils.closeQuietly(writer);
		}

	}

	/**
	 * 文件内容拷贝方法，避免乱码
	 * 
	 * @param sourceDir
	 *            源文件目录
	 * @param outputDir
	 *            输出目录
	 * @param fileExtensions
	 *            文件扩展名，如“doc”、“txt”,限定只处理这些扩展名的文件
	 * @param inputCharset
	 *            源文件码编码
	 * @param outputCharset
	 *            目标文件编码
	 */
	public static void transcodeDir(String sourceDir, String outputDir, String[] fileExtensions, String inputCharset, String outputCharset) {
		// Returns quietly when the source is missing, and creates the output directory, with its
		// parents, when it is absent.
		File sourceFile = new File(sourceDir);
		if (sourceFile == null || !sourceFile.exists()) {
			return;
		}
		File outputFile = new File(outputDir);
		if (outputFile == null || !outputFile.exists()) {// 不存在则去新建一个，避免npe
			outputFile.mkdirs();
		}
		transcodeDir(sourceFile, outputFile, fileExtensions, inputCharset, outputCharset);
	}

	/**
	 * Mirrors the source tree under outputDir: each subdirectory maps to outputDir plus its own
	 * name, and matching files are copied under the same name, overwriting any existing file.
	 */
	public static void transcodeDir(File sourceDir, File outputDir, String[] fileExtensions, String inputCharset, String outputCharset) {

		File[] sourceFiles = sourceDir.listFiles();
		// A plain file or an unreadable directory has no listing, and is skipped like a missing one.
		if (sourceFiles == null) {
			return;
		}
		for (File child : sourceFiles) {
			if (child.isDirectory()) {
				// The child's own name is the text after the last separator; a path whose only
				// separator is at position 0 is skipped.
				if (child.getPath().lastIndexOf(File.separator) > 0) {
					File newOutputDir = new File(outputDir, child.getPath().substring(child.getPath().lastIndexOf(File.separator) + 1, child.getPath()
							.length()));
					// 如果子文件夹改名后不存在，该方法会去创建一个新的
					transcodeDir(child, newOutputDir, fileExtensions, inputCharset, outputCharset);
				}
			} else if (fileExtensions == null || ArrayUtils.containsIgnoreCase(fileExtensions, FilenameUtils.getExtension(child.getName()))) { 
				// 判断扩展名是否需要处理--如果fileExtensions==null则处理所有文件,若fileExtensions!=null则判断扩展名是否需要处理												
				if (!outputDir.exists()) {// 目录不存在则去创建一个不存在的目录
					// Output directories are made only when a matching file is about to be
					// written, so source folders without matching files leave no folder behind.
					outputDir.mkdirs();
				}
				File newFile = new File(outputDir, child.getName());

				InputStreamReader reader = null;
				OutputStreamWriter writer = null;
				try {
					reader = new InputStreamReader(new FileInputStream(child), inputCharset);
					writer = new OutputStreamWriter(new FileOutputStream(newFile), outputCharset);

					IOUtils.copy(reader, writer);

					IOUtils.closeQuietly(reader);
					IOUtils.closeQuietly(writer);
				} catch (Exception e) {
					log.error("文件内容转码拷贝异常", e);
				} finally {
					IOUtils.closeQuietly(reader);
					IOUtils.closeQuietly(writer);
				}
			}
		}
	}
}
