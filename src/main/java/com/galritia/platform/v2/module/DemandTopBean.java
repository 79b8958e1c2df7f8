/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.galritia.platform.v2.module;

public class DemandTopBean
{
}
