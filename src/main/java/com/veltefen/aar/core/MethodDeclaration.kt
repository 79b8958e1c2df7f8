/*
 * Records a method's name, parameters, node and hint, and checks it against a name plus either
 * parameters or parameter type names.
 */
package com.veltefen.aar.core

/**
 * Method declaration.
 */
data class MethodDeclaration(
		val name: String,
		val parameters: List<Parameter2>,
		override val node: Node,
		override val hint: Hint?
) : Hintable<Node> {

	fun matchesSignature(name: String, params: List<Parameter2>): Boolean {
		return (this.name == name) && (this.parameters == params)
	}

	fun matchesParamTypes(name: String, paramsTypes: List<String>): Boolean {
		if (this.name == name) {
			// Types match when every type's name, or every type's simpleName, equals the list in
			// order; mixing the two forms fails.
			if (
					(parameters.map { it.type.name } == paramsTypes) ||
					(parameters.map { it.type.simpleName } == paramsTypes)
			) {
				return true
			}
		}

		return false
	}

	override fun toString(): String {
		return "Method(name=$name, parameters=$parameters, node=$node, hint=$hint)"
	}
}
