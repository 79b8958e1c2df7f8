/*
 * Holds a doc comment node that may contain the node under completion, and turns each scope
 * resolution into a completion result. After class, method or unit resolution, attachNode resolves
 * the target against the scope and works out which method arguments or type parameters still lack
 * a @param tag. It then throws CompletionFoundException carrying the target, its receiver or
 * resolved type, and the scope. The two collectors share one filtering scheme over paramReferences
 * and typeParamReferences, while print renders the comment back as Javadoc text.
 */
package com.veltefen.aar.core;

public class DocComment extends DocCommentBase {
	public Expression2 target;

	public DocComment(int s, int e) {
		super(s, e);
	}

	/**
	 * Whenever target is set, this method ends by throwing, so callers of the resolve methods must
	 * expect a CompletionFoundException; with no target it returns quietly.
	 */
	private void attachNode(Context3 k) {
		if (target != null) {
			if (target instanceof TagCompletion) {
				((TagCompletion) target).filterTags(k);
			} else {
				boolean attach = true;
				// Name completions without a typed token skip type resolution but still get their
				// missing-name lists below.
				if (target instanceof ParamNameCompletion) {
					attach = ((ParamNameCompletion) target).token != null;
				} else if (target instanceof TypeParamNameCompletion) {
					attach = ((TypeParamNameCompletion) target).token != null;
				}
				if (attach) {
					// Kind 2 is treated as an Environment3 holding a method and kind 3 as a
					// ClassBody; any other kind resolves nothing.
					switch (k.kind) {
						case 2:
							target.resolveTypeInMethod((Environment3) k);
							break;

						case 3:
							target.resolveTypeInClass((ClassBody) k);
							break;
					}
				}
				if (target instanceof ParamNameCompletion) {
					ParamNameCompletion a = (ParamNameCompletion) target;
					// Argument names are gathered only in a method scope; in other scopes
					// missingParams is left untouched.
					switch (k.kind) {
						case 2:
							a.missingParams = collectExceptionNames(a.binding, (Environment3) k);
							break;
					}
					// Type parameter names are offered only while the typed token is null or
					// empty.
					if (a.token == null || a.token.length == 0)
						a.missingTypeParams = collectParamNames(a.binding, k);
				} else if (target instanceof TypeParamNameCompletion) {
					TypeParamNameCompletion a = (TypeParamNameCompletion) target;
					a.missingTypeParams = collectParamNames(a.binding, k);
				}
			}
			// q becomes the actual receiver type (falling back to the declared receiver type), a
			// valid qualified type's resolved type, or the allocated type; for other targets it
			// stays null.
			AbstractSymbol q = null;
			if (target instanceof MemberRefCompletion) {
				MemberRefCompletion a = (MemberRefCompletion) target;
				q = a.actualReceiverType;
				if (q == null)
					q = a.receiverType;
			} else if (target instanceof QualifiedTypeCompletion) {
				QualifiedTypeCompletion a = (QualifiedTypeCompletion) target;
				if (!a.typeReference.isInvalid())
					q = a.typeReference.resolvedType;
			} else if (target instanceof AllocationCompletion) {
				AllocationCompletion a = (AllocationCompletion) target;
				q = a.type.resolvedType;
			}
			throw new CompletionFoundException(target, q, k);
		}
	}

	// Names of the method's arguments without a @param tag; the argument being completed counts once.
	private char[][] collectExceptionNames(AbstractSymbol p, Environment3 k) {
		MethodNode g = k.getMethod();
		// Returns null when there is no method or no argument, and when every argument is already
		// documented.
		int length = paramReferences == null ? 0 : paramReferences.length;
		if (g == null)
			return null;
		int count = g.arguments == null ? 0 : g.arguments.length;
		if (count == 0)
			return null;
		char[][] names;
		int actualCount;
		if (length == 0) {
			actualCount = count;
			names = new char[actualCount][];
			for (int i = 0; i < actualCount; i++)
				names[i] = g.arguments[i].name;
		} else {
			actualCount = 0;
			names = new char[count][];
			for (int i = 0; i < count; i++) {
				Declarator x = g.arguments[i];
				boolean duplicate = false;
				int typeFound = 0;
				// Example: for arguments a, b, c, with tags for a and b and p bound to b, a is
				// dropped, b survives its first match and c has no tag, giving {b, c}.
				for (int j = 0; j < length && !duplicate; j++) {
					NameReference m = paramReferences[j];
					if (x.binding == m.binding) {
						duplicate = true;
						if (m.binding == p && ++typeFound <= 1)
							duplicate = false;
					}
				}
				if (!duplicate)
					names[actualCount++] = x.name;
			}
			// The array is trimmed to the kept names, or dropped when none remain.
			if (actualCount <= 0)
				names = null;
			else if (actualCount != count) {
				char[][] tmp = new char[actualCount][];
				System.arraycopy(names, 0, tmp, 0, actualCount);
				names = tmp;
			}
		}
		return names;
	}

	// Names of the type parameters without a @param tag; the one being completed counts once.
	private char[][] collectParamNames(AbstractSymbol p, Context3 k) {
		int length = typeParamReferences == null ? 0 : typeParamReferences.length;
		TypeParamNode[] args = null;
		TypeVariableSymbol[] types = null;
		// Type parameters come from the enclosing method for kind 2 and from the ClassBody's
		// declaration for kind 3; any other kind leaves types null and yields null.
		switch (k.kind) {
			case 2: {
				MethodNode gd = ((Environment3) k).getMethod();
				if (gd == null)
					return null;
				args = gd.getTypeParameters();
				types = gd.binding.typeVariables;
			}
			break;

			case 3: {
				MethodScope md = ((ClassBody) k).declaration;
				args = md.typeParameters;
				types = md.binding.typeVariables;
			}
			break;
		}
		if (types == null || types.length == 0)
			return null;
		if (args == null)
			return null;
		int count = args.length;
		char[][] names;
		int actualCount;
		if (length == 0) {
			actualCount = count;
			names = new char[actualCount][];
			for (int i = 0; i < actualCount; i++)
				names[i] = args[i].name;
		} else {
			actualCount = 0;
			names = new char[count][];
			for (int i = 0; i < count; i++) {
				TypeParamNode x = args[i];
				boolean duplicate = false;
				int typeFound = 0;
				for (int j = 0; j < length && !duplicate; j++) {
					// A type parameter's binding is matched to a tag's resolved type through
					// Symbol.areSame, while the completed one is recognized by identity with p.
					if (Symbol.areSame(x.binding, typeParamReferences[j].resolvedType)) {
						duplicate = true;
						if (x.binding == p && ++typeFound <= 1)
							duplicate = false;
					}
				}
				if (!duplicate)
					names[actualCount++] = x.name;
			}
			if (actualCount <= 0)
				names = null;
			else if (actualCount != count) {
				char[][] tmp = new char[actualCount][];
				System.arraycopy(names, 0, tmp, 0, actualCount);
				names = tmp;
			}
		}
		return names;
	}

	@Override
	public StringBuffer print(int tab, StringBuffer output) {
		Resolver2.printIndent(tab, output).append("/**\n");
		// Stays true until a printed tag reference is the target itself, so a target found among
		// the tags is not printed twice.
		boolean targetWasNotSet = true;
		if (paramReferences != null) {
			for (int i = 0, length = paramReferences.length; i < length; i++) {
				Resolver2.printIndent(tab, output).append(" * @param ");
				paramReferences[i].print(tab, output).append('\n');
				if (targetWasNotSet)
					targetWasNotSet = target == null || target != paramReferences[i];
			}
		}
		if (typeParamReferences != null) {
			for (int i = 0, length = typeParamReferences.length; i < length; i++) {
				Resolver2.printIndent(tab, output).append(" * @param <");
				typeParamReferences[i].print(tab, output).append(">\n");
				if (targetWasNotSet)
					targetWasNotSet = target == null || target != typeParamReferences[i];
			}
		}
		if (returnTag != null) {
			Resolver2.printIndent(tab, output).append(" * @");
			returnTag.print(tab, output).append('\n');
		}
		if (exceptionReferences != null) {
			for (int i = 0, length = exceptionReferences.length; i < length; i++) {
				Resolver2.printIndent(tab, output).append(" * @throws ");
				exceptionReferences[i].print(tab, output).append('\n');
				if (targetWasNotSet)
					targetWasNotSet = target == null || target != exceptionReferences[i];
			}
		}
		if (seeReferences != null) {
			for (int i = 0, length = seeReferences.length; i < length; i++) {
				Resolver2.printIndent(tab, output).append(" * @see ");
				seeReferences[i].print(tab, output).append('\n');
				if (targetWasNotSet)
					targetWasNotSet = target == null || target != seeReferences[i];
			}
		}
		// A target not among the printed tag references gets its own line just before the closing
		// marker.
		if (targetWasNotSet && target != null) {
			Resolver2.printIndent(tab, output).append(" * ");
			target.print(tab, output).append('\n');
		}
		Resolver2.printIndent(tab, output).append(" */\n");
		return output;
	}

	@Override
	public void resolveClassScope(ClassBody k) {
		// The superclass resolution runs before attachNode, which may throw and end the call.
		super.resolveClassScope(k);
		attachNode(k);
	}

	@Override
	public void resolveUnitScope(Context2 k) {
		attachNode(k);
	}

	@Override
	public void resolveMethodScope(Environment3 k) {
		super.resolveMethodScope(k);
		attachNode(k);
	}

    /**
     * Returns the node being completed in this comment.
     * @return the completion node, or null.
     */
    public Expression2 getTarget() {
		return target;
	}
}
