/*
 * Wraps an array of de5 items as an e85 value. getInstance returns an existing DerSequence
 * unchanged, null for null, and otherwise builds one from the l85 that l85.y returns. g() copies
 * the items in order into a v75 and wraps it in an ha5.
 */
package com.veltefen.aar.core;

import com.veltefen.aar.core.de5;
import com.veltefen.aar.core.e85;
import com.veltefen.aar.core.ha5;
import com.veltefen.aar.core.k85;
import com.veltefen.aar.core.l85;
import com.veltefen.aar.core.r85;
import com.veltefen.aar.core.v75;

import java.util.Enumeration;

public class DerSequence
    extends e85
{
    private de5[] items;

    public DerSequence(
        de5 item)
    {
        this.items = new de5[1];
        items[0] = item;
    }

    public DerSequence(
        de5[] items)
    {
        // The array is kept by reference, so changes made through it or through getItems show up
        // in later g() calls.
        this.items = items;
    }

    public static DerSequence getInstance(
        Object obj)
    {
        if (obj instanceof DerSequence)
        {
            return (DerSequence)obj;
        }
        else if (obj != null)
        {
            return new DerSequence(l85.y(obj));
        }

        return null;
    }

    public static DerSequence getTagged(r85 obj, boolean explicit)
    {
        return getInstance(l85.z(obj, explicit));
    }

    @Override
    public k85 g()
    {
        v75 v = new v75();

        for (int i = 0; i != items.length; i++)
        {
            v.a(items[i]);
        }

        return new ha5(v);
    }

    public de5[] getItems()
    {
        return this.items;
    }
    
    private DerSequence(l85 seq)
    {
        // Sized from seq.size() and filled in enumeration order, each element passed through
        // de5.t.
        items = new de5[seq.size()];

        int count = 0;

        Enumeration en = seq.C();
        while (en.hasMoreElements())
        {
            items[count++] = de5.t(en.nextElement());
        }
    }

}
