/*
 * Renders text as a QR code image with ZXing and returns the image bytes, or null after logging
 * when encoding or writing fails.
 */
package com.obrorio.common.lang;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class QrCodeUtils {
	private static final Logger log = Logger.getLogger(QrCodeUtils.class);

	/**
	 * Encodes at error-correction level H, the highest QR level, with the text read as GBK. Width
	 * and height go to ZXing as the requested size in pixels, and imageType names the output
	 * format, with "png" given to StringUtils.defaultString as the fallback.
	 */
	public static byte[] getImageBytes(String text, String imageType, int width, int height) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			imageType = StringUtils.defaultString(imageType, "png");

			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hints.put(EncodeHintType.CHARACTER_SET, "GBK");
			BitMatrix bitMatrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
			MatrixToImageWriter.writeToStream(bitMatrix, imageType, bos);
			bos.flush();
			return bos.toByteArray();
		} catch (Exception e) {
			log.error("构造二维码图像数据异常,text=" + text + ",imageType=" + imageType + ",width=" + width + ",height=" + height, e);
		} finally {
			IOUtils.closeQuietly(bos);
		}
		return null;
	}

}
