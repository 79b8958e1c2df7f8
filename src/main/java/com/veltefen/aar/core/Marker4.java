/*
 * Empty interface with no members; implementing it adds only the type.
 */
package com.veltefen.aar.core;

public interface Marker4
{

}
