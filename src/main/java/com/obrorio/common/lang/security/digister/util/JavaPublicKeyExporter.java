/*
 * Converts a DSA public key, stored as Base64 text of its X.509 encoding, into a DSAKeyValue XML
 * file. main canonicalizes the two paths, stores them in the instance fields and then calls run,
 * so run needs both fields set first. run decodes the file into a JDK DSA key. parse copies that
 * key's domain parameters and public value into a JavaKey as Base64 strings. savePublicKey lays
 * those strings out as XML elements and writes them to the output file.
 */
package com.obrorio.common.lang.security.digister.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * Exports a Base64 encoded X.509 DSA public key as a .NET DSAKeyValue XML file.
 */
public class JavaPublicKeyExporter {
	/**
	 * Source of the Base64 key text, in the same form DSAKeyPairGenerator writes its public key
	 * file.
	 */
	private File publicKeyFile;
	/**
	 * Destination of the XML; an existing file is overwritten, because the stream is opened
	 * without append.
	 */
	private File dotNetPublicKeyFile;
	
	public static void main(String[] args) {
		
		// Both paths are required; any further arguments are ignored.
		if (args.length < 2) {
			System.err.println("Usage: JavaPublicKeyExporter pubkey.dat dotnetkey.xml ");
			System.exit(-1);
		}
		
		JavaPublicKeyExporter exporter = new JavaPublicKeyExporter();
		
		try {
			exporter.publicKeyFile = new File(args[0]).getCanonicalFile();
			exporter.dotNetPublicKeyFile = new File(args[1]).getCanonicalFile();
			exporter.run();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}

	public void run() throws Exception {
		InputStream istream = new FileInputStream(publicKeyFile);

		ByteArrayOutputStream baos =  new ByteArrayOutputStream();
		// The whole file is buffered in memory before decoding, so the input stream can be closed
		// right after the copy.
		IOUtils.copy(istream, baos);
		if(istream!=null){
			istream.close();
		}
		
		KeyFactory keyFactory = KeyFactory.getInstance("DSA");
		byte[] encodedKey = baos.toByteArray();
		// Commons Codec decoding skips characters outside the Base64 alphabet, so the line breaks
		// in chunked input need no stripping first.
		encodedKey = Base64.decodeBase64(encodedKey);
		EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
		// Throws if the decoded bytes are not a valid X.509 encoding of a DSA key; run passes that
		// exception up to main.
		Key pubKey=keyFactory.generatePublic(keySpec);
		JavaKey javaKey = parse(pubKey);
		savePublicKey(javaKey);
		
	}
	
	private void savePublicKey(JavaKey javaKey)throws IOException {
		StringBuffer content = new StringBuffer();
		content.append("<DSAKeyValue>");
		// Elements are emitted in the order P, Q, G, Y, J, Seed, PgenCounter, with no whitespace
		// or XML declaration. Every value is already Base64 text, so none needs XML escaping.
		content.append("<P>"+javaKey.getP()+"</P>");
		content.append("<Q>"+javaKey.getQ()+"</Q>");
		content.append("<G>"+javaKey.getG()+"</G>");
		content.append("<Y>"+javaKey.getY()+"</Y>");
		content.append("<J>"+javaKey.getJ()+"</J>");
		content.append("<Seed>"+javaKey.getSeed()+"</Seed>");
		content.append("<PgenCounter>"+javaKey.getPgenCounter()+"</PgenCounter>");
		content.append("</DSAKeyValue>");
		
		Reader reader = null;
		Writer writer = null;
		try{
			reader =  new StringReader(content.toString());  
	        // The XML is encoded as GB18030; since every character in it is ASCII, the bytes match
	        // plain ASCII output.
	        writer =  new OutputStreamWriter(new FileOutputStream(dotNetPublicKeyFile.getAbsolutePath()),"GB18030"); 
	        IOUtils.copy(reader, writer);
		}catch(IOException e){
			throw new IOException(e);
		}finally{
			try{
				if(writer != null){
					writer.flush();
					writer.close();
				}
				reader.close();
			}catch(IOException e){
				throw new IOException(e);
			}
		}
	 }
	
	/**
	 * Holds DSA values as Base64 text of their minimal unsigned big-endian bytes, as XML-DSig
	 * expects, with no leading zero byte for a value whose top bit is set.
	 */
	private static class JavaKey{
		private String p;
		private String g;
		private String q;
		private String y;
		private String x;
		private String j;
		
		/**
		 * Example: BigInteger 255 gives the byte FF, which encodes as "/w==".
		 */
		private String BigIntegerToBase64(BigInteger bigInteger){
			try {
				// Base64 output bytes are all ASCII, which GB18030 decodes one byte per character,
				// so the string matches the encoded text.
				return new String(Base64.encodeInteger(bigInteger),"GB18030");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return null;
		}
		public String getSeed() {
			try {
				// Seed and PgenCounter do not depend on the key: both return the Base64 form of
				// the fixed text "0", taken in the platform default charset.
				return new String(Base64.encodeBase64(("0").getBytes()),"GB18030");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return null;
		}
		public String getPgenCounter() {
			try {
				return new String(Base64.encodeBase64(("0").getBytes()),"GB18030");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return null;
		}
		public String getG() {
			return g;
		}
		public void setG(BigInteger g) {
			this.g = BigIntegerToBase64(g);
		}
		public String getP() {
			return p;
		}
		public void setP(BigInteger p) {
			this.p = BigIntegerToBase64(p);
		}
		public String getQ() {
			return q;
		}
		public void setQ(BigInteger q) {
			this.q = BigIntegerToBase64(q);
		}
		public String getX() {
			return x;
		}
		public void setX(BigInteger x) {
			this.x = BigIntegerToBase64(x);
		}
		public String getY() {
			return y;
		}
		public void setY(BigInteger y) {
			this.y = BigIntegerToBase64(y);
		}
		public void setJ(BigInteger p, BigInteger q) {
			// J is the integer quotient (p - 1) / q. For example, p = 23 and q = 11 give 22 / 11 =
			// 2, stored as "Ag==", the Base64 of the single byte 02.
			this.j = BigIntegerToBase64(p.subtract(BigInteger.ONE).divide(q));
		}
		public String getJ() {
			return j;
		}
	}
	
	
	private JavaKey parse(Key key) throws Exception {
		DSAPublicKey DSAPubKey = null;
		// Only a DSAPublicKey is cast; the KeyFactory in run was created for DSA.
		if (key instanceof DSAPublicKey) {
			DSAPubKey = (DSAPublicKey) key;
		}
		JavaKey javaKey = new JavaKey();
		javaKey.setG(DSAPubKey.getParams().getG());
		javaKey.setP(DSAPubKey.getParams().getP());
		javaKey.setQ(DSAPubKey.getParams().getQ());
		javaKey.setY(DSAPubKey.getY());
		// J is derived from p and q rather than read from the key, because a DSAPublicKey carries
		// only P, Q, G and Y.
		javaKey.setJ(DSAPubKey.getParams().getP(), DSAPubKey.getParams().getQ());
		return javaKey;
	}
	
}
