/*
 * Stores and loads values in Android SharedPreferences. StoredValue objects are Java-serialized,
 * Base64-encoded and kept as strings in a caller-named file opened through the application
 * context. The int, boolean and string helpers always use the fixed "tts_config" file and the
 * context they are given. Writes go through apply, and failures in the object path are printed and
 * then swallowed.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class PreferenceHelper {
	/**
	 * load the StoredValue object bound under a given key.
	 * 
	 * @param context
	 *            any available Context object
	 * @param fileName
	 *            the name of the preferences file
	 * @param key
	 *            a unique identifier in app scope
	 * @return the stored value as object, or null
	 */
	public static StoredValue loadObject(Context context, String fileName, String key) {
		// Any Throwable is caught, including a missing class or a failed cast in deserialize, so a
		// null result can mean either that nothing is stored or that the stored data is
		// unreadable.
		try {
			String result = null;
			Context appContext = context.getApplicationContext();
			SharedPreferences prefs = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
			// When the key is absent, the default null skips deserialization entirely.
			result = prefs.getString(key, null);
			StoredValue sv = null;
			if (result != null) {
				sv = deserialize(result);
			}
			return sv;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reverses serialize: Base64 text becomes bytes, then readObject rebuilds the object; a wrong
	 * stored type fails the cast and returns null.
	 */
	private static StoredValue deserialize(String str) {
		try {
			byte[] buff = Base64.decode(str.getBytes("utf-8"), Base64.DEFAULT);
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buff);
			ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
			StoredValue sv = (StoredValue) objectInputStream.readObject();
			objectInputStream.close();
			return sv;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Unlike loadObject, this uses the given context directly and returns null for an absent key.
	 */
	public static String getString2(Context context, String key) {
		String result = null;
		SharedPreferences prefs = context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
		result = prefs.getString(key, null);
		return result;
	}

	/**
	 * writeObject needs the whole StoredValue graph to be serializable; otherwise the IOException
	 * is caught and null is returned.
	 */
	private static String serialize(StoredValue sv) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		String result = null;

		try {
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(bos);
			objectOutputStream.writeObject(sv);
			// Base64 output is plain ASCII, so reading it as UTF-8 is lossless and matches the
			// getBytes("utf-8") in deserialize.
			byte[] buff = Base64.encode(bos.toByteArray(), Base64.DEFAULT);
			result = new String(buff, "utf-8");
			objectOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static void putInt(Context context, String key, int val) {
		SharedPreferences prefs = context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, val);
		// apply updates the in-memory preferences at once and writes to disk asynchronously, so a
		// read that follows sees the new value.
		editor.apply();
	}

	/**
	 * bind a StoredValue object under a given key.
	 * 
	 * @param context
	 *            any available Context object
	 * @param fileName
	 *            the name of the preferences file
	 * @param key
	 *            a unique identifier in app scope
	 * @param storedValue
	 *            the StoredValue object to bind.
	 */
	public static void saveObject(Context context, String fileName, String key, StoredValue storedValue) {
		try {
			Context appContext = context.getApplicationContext();
			SharedPreferences prefs = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			// If serialize returned null, putString with null removes the key instead of storing
			// anything.
			editor.putString(key, serialize(storedValue));
			editor.apply();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static void putBoolean(Context context, String key, boolean val) {
		SharedPreferences prefs = context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, val);
		editor.apply();
	}

	/**
	 * SharedPreferences throws ClassCastException if the key holds a non-int value, and nothing
	 * here catches it.
	 */
	public static int getInt2(Context context, String key, int defaultV) {
		int result = defaultV;
		SharedPreferences prefs = context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
		result = prefs.getInt(key, defaultV);
		return result;
	}

	public static void putString(Context context, String key, String val) {
		SharedPreferences prefs = context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// A null val removes the key.
		editor.putString(key, val);
		editor.apply();

	}

	public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
		boolean result = defaultValue;
		SharedPreferences prefs = context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
		// defaultValue is returned only when the key is absent.
		result = prefs.getBoolean(key, defaultValue);
		return result;
	}

}
