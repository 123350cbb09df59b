/*
 * Decodes uuencoded sections of a text stream into files and extracts zip archives.
 * decodeFile(InputStream) writes each begin...end section to the file named on its begin line and
 * returns those names; decodeFile(File, File) then unzips the first of them. Decoded names, and
 * zip entry names when no destination is given, pass through resolveOutputFile, which keeps them
 * inside the current working directory.
 */
package com.brilevel.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UUDecoder
{
	
	/**
	 * With no begin section the returned array is empty, so taking [0] throws before unzip runs.
	 */
	public static void decodeFile(File inFile, File outFile) throws IOException
	{
		InputStream inStream = new FileInputStream(inFile);
		String zipName;
		try {
			zipName = (decodeFile(inStream))[0];
		}
		finally {
			inStream.close();
		}
		unzip(zipName, outFile);
	}

	/**
	* Decodes a binary attachment stored in an InputStream
	*
	* @param in InputStream with the encoded attachment data
	* @returns list containing decoded file names
	*/
	
	public static String[] decodeFile(InputStream in) throws IOException {
		BufferedReader breader = new BufferedReader(new InputStreamReader(in));

		boolean done = false;

		String buffer;
		// Group 1, the octal mode, is matched but unused; group 2 is the file name.
		Pattern pp = Pattern.compile("begin ([0-7]{3})\\s+([^\\n\\r]*)");
		java.util.List list = new java.util.ArrayList();

		while (!done && breader.ready()) {
			Matcher mp = null;
			// Read past the prelude
			do {
				buffer = breader.readLine();
				/* Can continue till the end of the stream as it is OK to have a null
				* matcher
				*/
				if (buffer == null) {
					done = true;
					break;
				}
			  
				if (buffer.startsWith("begin ")) {
					mp = pp.matcher(buffer);
				}
				else {
					mp = null;
				}
			} while (!done && (mp == null || !mp.matches()));
		  
			if (done) {
				// we are at the end of the stream with no content.
				break;
			}
			// mp.matches should always match here...
			File outputFile = resolveOutputFile(mp.group(2));
			list.add(mp.group(2));
		  
			// Start reading the encoded component.
			RandomAccessFile fout = new RandomAccessFile(outputFile, "rw");
			// Truncate the existing file
			fout.setLength(0);
			try {
				int lineWidth = 0;
				int octetLen = 0;
				byte[] octetBytes = null;
				do {
					buffer = breader.readLine();
					if (buffer == null) {
						done = true;
						break;
					}
					// Clearing buffer ends this section without setting done, so the outer loop
					// goes on to look for another begin line.
					if(buffer.startsWith("end")) {
						buffer = null;
						break;
					}
					
					byte[] inBytes = buffer.getBytes();
	  			
					// Subtraction binds before &, so this is (c - 32) & 63; the first character is
					// the byte count, e.g. 'M' (77) gives 45.
					inBytes[0] = (byte)(inBytes[0] - 32 & '?');
					octetLen = inBytes[0];
					if(octetLen > lineWidth) {
						lineWidth = octetLen;
						octetBytes = new byte[lineWidth];
					}
	  			
					int outPos = 0;
					// Four 6-bit values yield three bytes; values 16 and 32 give (16<<2)|(32>>4) =
					// 66 as the first byte. The breaks stop at octetLen, so padding in the last
					// group is not written.
					for(int i = 1; i < inBytes.length; i += 4) {
						inBytes[i] = (byte)(inBytes[i] - 32 & '?');
						inBytes[i + 1] = (byte)(inBytes[i + 1] - 32 & '?');
						inBytes[i + 2] = (byte)(inBytes[i + 2] - 32 & '?');
						inBytes[i + 3] = (byte)(inBytes[i + 3] - 32 & '?');
	  					
						octetBytes[outPos++] = (byte)(inBytes[i] << 2 | inBytes[i + 1] >> 4);
						if(outPos == octetLen) break;
	  					
						octetBytes[outPos++] = (byte)(inBytes[i + 1] << 4 | inBytes[i + 2] >> 2);
						if(outPos == octetLen) break;
	  					
						octetBytes[outPos++] = (byte)(inBytes[i + 2] << 6 | inBytes[i + 3]);
	  					
					}
	  			
					fout.write(octetBytes, 0, octetLen);
				} while (buffer != null);
			}
			finally {
				fout.close();
				fout = null;
			}
		}
		return (String[]) list.toArray(new String[list.size()]);
	}

	/**
	 * Canonicalizes name and requires it to lie strictly below the working directory: '../x', an
	 * absolute path elsewhere, or the directory itself throws IOException, since prefix ends with
	 * a separator.
	 */
	private static File resolveOutputFile(String name) throws IOException {
		File target = new File(name).getCanonicalFile();
		String basePath = new File(".").getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!target.getPath().startsWith(prefix)) {
			throw new IOException("Invalid output file name: " + name);
		}
		return target;
	}
	
	public static void unzip(String fileName, File destFile) throws IOException {
		
		ZipFile zip = null;
		zip = new ZipFile(fileName);
		try {
		InputStream in = null;
		byte[] buffer = new byte[100];
		Enumeration list = zip.entries();
		int unnamedCount = 0;
		while (list.hasMoreElements()) {
			ZipEntry entry = (ZipEntry)list.nextElement();
			in = zip.getInputStream(entry);
			String outputFile = entry.getName();
			// Entries named '-' are renamed: the first to configdb.xml, later ones to unnamed1,
			// unnamed2 and so on.
			if ("-".equals(outputFile)) {
				outputFile = "configdb.xml";
				if (unnamedCount > 0)
					outputFile = "unnamed" + unnamedCount;
				unnamedCount++;
			}
			// A non-null destFile receives every entry, each new stream truncating it first; with
			// null, each entry goes to its own name under the working directory.
			File destDir = destFile;
			if (destFile == null)
				destDir = resolveOutputFile(outputFile);

			FileOutputStream out = new FileOutputStream(destDir);
			try {
				while (in.available() != 0) {
					int count = in.read(buffer);
					if (count > 0)
						out.write(buffer, 0, count);
				}
			}
			finally {
				try {
					out.close();
				}
				finally {
					in.close();
				}
			}
		}
		}
		finally {
			zip.close();
		}
	}
}
