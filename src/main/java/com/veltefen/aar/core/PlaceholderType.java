/*
 * Empty class declaring no fields, constructors or methods.
 */
package com.veltefen.aar.core;

public class PlaceholderType {

}
