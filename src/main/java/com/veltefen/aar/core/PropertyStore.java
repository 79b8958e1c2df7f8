package com.veltefen.aar.core;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public abstract class PropertyStore {

	public abstract String[] listKeys(String arg1) throws CodecException;

	public abstract void write(String arg1, Properties arg2) throws CodecException;

	public abstract Properties read(String arg1) throws CodecException;

	public abstract void remove(String arg1);

	/**
	 * Loads properties file contents from a stream
	 * 
	 * @param is stream
	 * @return filled properties
	 * @throws CodecException
	 */
	public Properties load(InputStream is) throws CodecException {
		// Closing the buffered wrapper in the finally block also closes the caller's stream, so
		// the stream cannot be reused after loading.
		final Properties properties = new Properties();
		final InputStream in = new BufferedInputStream(is);
		try {
			properties.load(in);
		}
		catch (final IOException e) {
			throw new CodecException(ErrorCodes.PROPERTIES_LOAD_FAILED, e);
		}
		catch (final IllegalArgumentException e) {
			throw new CodecException(ErrorCodes.PROPERTIES_LOAD_FAILED, e);
		}
		finally {
			try {
				in.close();
			}
			catch (final IOException e) {
				// Do nothing
			}
		}
		return properties;
	}

	/**
	 * Saves properties file contents to a stream
	 * 
	 * @param os         stream
	 * @param properties filled properties
	 * @throws CodecException
	 */
	public void store(OutputStream os, Properties properties) throws CodecException {
		final OutputStream out = new BufferedOutputStream(os);
		try {
			properties.store(out, null);
			// Flushing inside the try lets write errors reach the catch block, because failures on
			// close are ignored.
			out.flush();
		}
		catch (final IOException e) {
			throw new CodecException(ErrorCodes.PROPERTIES_STORE_FAILED, e);
		}
		finally {
			try {
				out.close();
			}
			catch (final IOException e) {
				// Do nothing
			}
		}
	}
}
