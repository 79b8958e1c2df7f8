package com.veltefen.aar.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
	
	/**
	 * Capitalize the first character of a string
	 * 
	 * @param value String to modify
	 * @return modified string
	 */
	public static String capitalize(String value) {
		// Throws on an empty or null value, because charAt(0) needs at least one character.
		return Character.toUpperCase(value.charAt(0)) + (value.length() > 1 ? value.substring(1) : "");
	}

	/**
	 * Formats the parameter to make little javadoc
	 * @param value javadoc text
	 * @param intend intend
	 * @return makes javadoc from the input value
	 */
	public static String formatJavadoc(String value, String intend) {
		if(value == null || value.trim().startsWith("/**")) {
			return value;
		}
		return intend + "/**\n" + intend + " * " + value.replace("\n", "\n" + intend + " * ") + "\n" + intend + " */";
	}

	/**
	 * Copy data from one stream to another
	 * 
	 * @param is source stream
	 * @param os destination stream
	 * @return the number of bytes copied
	 * @throws IOException for any io error
	 */
	public static int copy(InputStream is, OutputStream os) throws IOException {
		final byte[] buffer = new byte[4096];
		int total = 0;
	    int count;
	    while((count = is.read(buffer)) != -1) {
	    	os.write(buffer, 0, count);
	    	total += count;
	    }
		return total;
	}

	/**
	 * Translate a string into constant name.
	 * 
	 * @param value string to translate
	 * @return translated string
	 */
	public static String toConstantName(String value) {
	    final StringBuilder sb = new StringBuilder(value);
	    // An underscore goes before each uppercase letter that follows a non-uppercase character,
	    // so "fooBarURL" becomes "FOO_BAR_URL".
	    for(int i = 1; i < sb.length(); i++) {
	      final boolean u = Character.isUpperCase(sb.charAt(i - 1));
	      if(Character.isUpperCase(sb.charAt(i)) && !u) {
	        sb.insert(i, '_');
	        // Skips the inserted underscore, so the same uppercase letter is not checked twice.
	        i++;
	      }
	    }
	    return sb.toString().toUpperCase();
	  }

	/**
	 * Extracts simple class name from the qualified class name
	 * @param value full qualified class name
	 * @return simple class name
	 */
	public static String simpleName(String value) {
		final int periodPosition = value.lastIndexOf('.');
		if(periodPosition != -1) {
			// A name without a period is returned as is.
			value = value.substring(periodPosition + 1);
		}
		return value;
	}

	public static String packageOf(String value) {
		final int periodPosition = value.lastIndexOf('.');
		if(periodPosition != -1) {
			return value.substring(0, periodPosition);
		}
		// Returns null, not an empty string, when there is no package part.
		return null;
	}
	

	/**
	 * Reads all contents from a file
	 * @param file file to read
	 * @return contents
	 * @throws IOException
	 */
	public static byte[] readFile(File file) throws IOException {
		final FileInputStream is = new FileInputStream(file);
		try {
			// The stream is closed in the finally block even if reading fails.
			return readStream(is);
		}
		finally {
			is.close();
		}
	}
	
	/**
	 * Reads all content from a stream
	 * @param is stream to read
	 * @return contents
	 * @throws IOException
	 */
	public static byte[] readStream(InputStream is) throws IOException {
	    // Reads until end of stream and does not close the stream, which stays owned by the
	    // caller.
	    final ByteArrayOutputStream os = new ByteArrayOutputStream();
	    copy(is, os);
		return os.toByteArray();
	}

	/**
	 * Reads all content from a file
	 * @param fileName name of a file to read
	 * @return contents
	 * @throws IOException
	 */
	public static byte[] readFileBytes(String fileName) throws IOException {
		final FileInputStream is = new FileInputStream(fileName);
		try {
			return readStream(is);
		}
		finally {
			is.close();
		}
	}

}
