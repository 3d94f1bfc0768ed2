/*
 * Covers helpers that produce or consume encoded text and markup. QR images are decoded back with
 * ZXing, HTML and XML are parsed and printed in a chosen charset, and directories are transcoded
 * in place or into a mirror tree. It also checks MIME lookup, user-agent sniffing, mobile number
 * generation and checks, Perl5 substitution, and the printed output of a debug main. GBK is the
 * shared charset for writing fixtures and reading results, and the TemporaryFolder rule gives each
 * transcoding test a fresh directory that is removed afterwards.
 */
package com.obrorio.common.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import org.apache.oro.text.regex.Perl5Substitution;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletRequest;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obrorio.common.lang.enums.MobileSystemEnum;

public class TextAndMarkupJobTest {

	private static final Charset GBK = Charset.forName("GBK");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void qrCodePngDecodesBackToTheText() throws Exception {
		// The decoder gets a GBK character-set hint, and decoding must give back the original
		// text, spaces and digits included.
		byte[] png = QrCodeUtils.getImageBytes("订单 42", "png", 200, 200);
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
		Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
		hints.put(DecodeHintType.CHARACTER_SET, "GBK");
		String text = new QRCodeReader().decode(
				new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))), hints).getText();
		assertEquals("订单 42", text);
		// An unknown image format name gives null instead of throwing.
		assertNull(QrCodeUtils.getImageBytes("x", "no-such-type", 100, 100));
	}

	@Test
	public void htmlAndXmlComeOutInTheFormatsEncoding() {
		// The non-breaking space adds nothing to the text content. The DIV lookup in upper case
		// must find the lower-case div in the source.
		Document document = HtmlUtils.parseHtml("<html><body><div id=\"a\">中文&nbsp;内容</div></body></html>");
		Element div = (Element) document.getElementsByTagName("DIV").item(0);
		assertEquals("中文内容", XMLUtils.getTextContent(div));
		assertTrue(HtmlUtils.toHtml(div).contains("中文内容"));
		assertTrue(HtmlUtils.toHtml(div, "UTF-8").contains("中文内容"));

		Document xml = XMLUtils.parseXml("<root><item name=\"n\">值</item></root>");
		Element root = xml.getDocumentElement();
		assertEquals("值", XMLUtils.getChildElementValueByTagName(root, "item"));
		// XML_GBK_FORMAT puts encoding="GBK" in the declaration and leaves the attribute and text
		// content as written.
		String gbk = XMLUtils.toString(root, XMLUtils.XML_GBK_FORMAT);
		assertTrue(gbk, gbk.contains("encoding=\"GBK\"") && gbk.contains("<item name=\"n\">值</item>"));
		assertTrue(XMLUtils.toString(root).contains("值"));

		// Writing to a stream with the same format gives bytes that, decoded as GBK, match the
		// string form exactly.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLUtils.write(root, XMLUtils.XML_GBK_FORMAT, out);
		assertEquals(gbk, new String(out.toByteArray(), GBK));
		// Malformed XML gives null.
		assertNull(XMLUtils.parseXml("<unclosed>"));
	}

	@Test
	public void transcodeInPlaceKeepsATimestampedBackup() throws Exception {
		File dir = folder.newFolder("tree");
		File sub = new File(dir, "sub");
		sub.mkdirs();
		File text = new File(sub, "a.txt");
		Files.write(text.toPath(), "中文".getBytes(GBK));
		File other = new File(sub, "b.bin");
		Files.write(other.toPath(), "中文".getBytes(GBK));

		// In-place mode rewrites only .txt files as UTF-8, while b.bin stays GBK. Each converted
		// file gets a backup holding the old bytes, named with a 14-digit suffix.
		TranscoderUtils.transcodeDir(dir.getPath(), "GBK", "UTF-8", new String[] { "txt" }, true);
		assertEquals("中文", new String(Files.readAllBytes(text.toPath()), "UTF-8"));
		assertEquals("中文", new String(Files.readAllBytes(other.toPath()), GBK));
		String[] names = sub.list();
		// Three entries are expected: a.txt, b.bin and one backup. A second backup, or a backup of
		// b.bin, would change the count.
		assertEquals(3, names.length);
		boolean backupFound = false;
		for (String name : names) {
			if (name.matches("a\\.txt\\.\\d{14}")) {
				backupFound = true;
				assertEquals("中文", new String(Files.readAllBytes(new File(sub, name).toPath()), GBK));
			}
		}
		assertTrue(backupFound);
	}

	@Test
	public void transcodeIntoAMirrorTreeLeavesTheSource() throws Exception {
		File source = folder.newFolder("source");
		new File(source, "doc").mkdirs();
		File text = new File(source, "doc/readme.TXT");
		Files.write(text.toPath(), "编码".getBytes(GBK));
		File output = new File(folder.getRoot(), "out");

		// Mirror mode writes under out at the same relative path. The txt filter still matches the
		// upper-case TXT extension, and the source file stays GBK.
		TranscoderUtils.transcodeDir(source.getPath(), output.getPath(), new String[] { "txt" }, "GBK", "UTF-8");
		byte[] converted = Files.readAllBytes(new File(output, "doc/readme.TXT").toPath());
		assertEquals("编码", new String(converted, "UTF-8"));
		// Two characters at three UTF-8 bytes each make 6 bytes, which also rules out any prefix
		// or trailing bytes.
		assertEquals(6, converted.length);
		assertEquals("编码", new String(Files.readAllBytes(text.toPath()), GBK));
	}

	@Test
	public void mimeTypesByExtensionWithFallback() {
		// Extension matching ignores case and accepts a bare extension. An unknown extension falls
		// back to application/octet-stream.
		assertEquals("image/png", MimeUtils.getMimeType("photo.PNG"));
		assertEquals("application/vnd.ms-excel", MimeUtils.getMimeType("xls"));
		assertEquals("text/html", MimeUtils.getMimeType("index.html"));
		assertEquals("application/octet-stream", MimeUtils.getMimeType("file.unknownext"));
	}

	@Test
	public void userAgents() {
		String iphone = "Mozilla/5.0 (iPhone; CPU iPhone OS 16_0 like Mac OS X) Mobile/15E148 MicroMessenger/8.0";
		String android = "Mozilla/5.0 (Linux; Android 13; Pixel 7) Mobile Safari/537.36";
		String desktop = "Mozilla/5.0 (X11; Linux x86_64) Gecko/20100101 Firefox/120.0";
		// The phone and Android strings count as mobile and the desktop one does not.
		// getTypeSimple maps the three strings to IOS, ANDROID and UNKNOWN.
		assertTrue(UserAgentUtils.isMoblie(iphone));
		assertTrue(UserAgentUtils.isMoblie(android));
		assertFalse(UserAgentUtils.isMoblie(desktop));
		assertEquals(MobileSystemEnum.IOS, UserAgentUtils.getTypeSimple(iphone));
		assertEquals(MobileSystemEnum.ANDROID, UserAgentUtils.getTypeSimple(android));
		assertEquals(MobileSystemEnum.UNKNOWN, UserAgentUtils.getTypeSimple(desktop));
		// isWeixin accepts either a request carrying the User-Agent header or a plain string. The
		// first agent passes and the Android one does not.
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader("User-Agent", iphone);
		assertTrue(UserAgentUtils.isWeixin(request));
		assertFalse(UserAgentUtils.isWeixin(android));
	}

	@Test
	public void mobileNumbers() {
		// Generated numbers are random, so twenty rounds sample several of them. A virtual number
		// passes the format check only when the extra true flag is given.
		for (int i = 0; i < 20; i++) {
			String mobile = MobileUtils.getRandomMobile();
			assertTrue(mobile, MobileUtils.isMobileFormat(mobile));
			String virtual = MobileUtils.getRandomVirtualMobile();
			assertTrue(virtual, MobileUtils.isVirtualMobile(virtual));
			assertTrue(MobileUtils.isMobileFormat(virtual, true));
			assertFalse(MobileUtils.isMobileFormat(virtual));
		}
		// Ten digits is too short, and this 11-digit number starting with 11 is rejected.
		assertFalse(MobileUtils.isMobileFormat("1381234567"));
		assertFalse(MobileUtils.isMobileFormat("11812345678"));
	}

	@Test
	public void perl5SubstitutionReplacesEveryMatch() {
		// Every match is replaced, not only the first one, and $1 inserts the captured digits.
		assertEquals("a-1-, b-22-", Perl5RegexpUtils.substitute("a1, b22", "(\\d+)", new Perl5Substitution("-$1-")));
	}

	@Test
	public void debugMainPrintsTheComparison() {
		// System.out is swapped for a buffer and restored in finally, so a failing main cannot
		// leave output redirected for later tests.
		java.io.PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new java.io.PrintStream(out));
		try {
			Testd.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		// Testd.main must print only false.
		assertEquals("false", out.toString().trim());
	}
}
