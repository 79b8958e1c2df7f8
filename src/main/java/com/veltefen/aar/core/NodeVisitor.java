/*
 * Callback given a node's name, binding, parent settings and element, returning a boolean.
 */
package com.veltefen.aar.core;

public abstract class NodeVisitor {
	public abstract boolean visitNode(String name,Binding binding,ExecutionSettings parentSettings, NodeElement node);
}
