/*
 * Stores and reads keyed string values in two kinds of named store. The Context overloads go
 * through k5 by name and key. The context-free overloads read one JSON object from h5 by name and
 * pick the key from it. Values pass through z4.b with z4.a() before they are written and through
 * z4.e with z4.a() after they are read. When a5.d is true for the name or the key, the readers
 * return null and the writers do nothing, and each method swallows any Throwable.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import com.veltefen.aar.core.a5;
import com.veltefen.aar.core.h5;
import com.veltefen.aar.core.i5;
import com.veltefen.aar.core.k5;
import com.veltefen.aar.core.z4;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a
{
  /**
   * Reads through k5 and returns null when the context is null, when a5.d is true for the name,
   * key or stored value, or when any step throws, so callers cannot tell "absent" from "failed".
   */
  public static String a(Context context, String name, String key)
  {
    if (context == null) {
      return null;
    }
    if ((a5.d(name)) || (a5.d(key))) {
      return null;
    }
    try
    {
      String stored = k5.a(context, name, key, "");
      if (a5.d(stored)) {
        return null;
      }
      return z4.e(z4.a(), stored);
    }
    catch (Throwable e)
    {
      return null;
    }
  }
  
  /**
   * Synchronized on the class, like the writer below, so a read here never overlaps that writer's
   * clear-and-delete steps.
   */
  public static synchronized String a(String name, String key)
  {
    if ((a5.d(name)) || (a5.d(key))) {
      return null;
    }
    try
    {
      String content = h5.a(name);
      if (a5.d(content)) {
        return null;
      }
      // org.json's getString throws when the key is absent, and the catch below turns that into
      // null.
      String stored = new JSONObject(content).getString(key);
      if (a5.d(stored)) {
        return null;
      }
      return z4.e(z4.a(), stored);
    }
    catch (Throwable e)
    {
      return null;
    }
  }
  
  /**
   * Nothing is written for a null context or when a5.d is true for the name or key; the stored
   * entry is the z4.b result under the key.
   */
  public static void a(Context context, String name, String key, String value)
  {
    if (a5.d(name)) {
      return;
    }
    if (a5.d(key)) {
      return;
    }
    if (context == null) {
      return;
    }
    try
    {
      String encrypted = z4.b(z4.a(), value);
      Map<String, String> map = new HashMap<String, String>();
      map.put(key, encrypted);
      // Hands k5 a one-entry map, so only this key goes to the named store.
      k5.b(context, name, map);
    }
    catch (Throwable e) {}
  }
  
  public static synchronized void a(String name, String key, String value)
  {
    if ((a5.d(name)) || (a5.d(key))) {
      return;
    }
    try
    {
      String content = h5.a(name);
      JSONObject json = new JSONObject();
      // Content that a5.g rejects, or that fails to parse, leaves an empty object, so the new key
      // never merges with broken data.
      if (a5.g(content)) {
        try
        {
          json = new JSONObject(content);
        }
        catch (Exception e)
        {
          json = new JSONObject();
        }
      }
      json.put(key, z4.b(z4.a(), value));
      json.toString();
      // The updated JSON is not persisted; the system property and the external copy are cleared instead.
      try
      {
        System.clearProperty(name);
      }
      catch (Throwable e) {}
      if (i5.b())
      {
        String path = ".SystemConfig" + File.separator + name;
        try
        {
          if (i5.b())
          {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            // Only an existing regular file is deleted, so a directory at that path is left in
            // place.
            if ((file.exists()) && (file.isFile())) {
              file.delete();
            }
          }
        }
        catch (Exception e) {}
      }
    }
    catch (Throwable e) {}
  }
}
