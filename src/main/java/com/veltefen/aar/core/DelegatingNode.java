/*
 * Wraps an existing Block under new scopes, copying its modifiers, name, types, parameters and
 * owner, and forwards original() to the wrapped block so a chain of wrappers resolves to the
 * innermost one.
 */
package com.veltefen.aar.core;

public class DelegatingNode extends Block {

    private Block delegate;

    public DelegatingNode(Block delegate, BlockScope[] scopes) {
        super(delegate.modifiers, delegate.name, delegate.returnType, delegate.parameters, scopes, delegate.owner);
        this.delegate = delegate;
        // These fields are not constructor arguments, so they are copied after super runs.
        super.typeParameters = delegate.typeParameters;
        super.flags = delegate.flags;
    }

    @Override
    public Block original() {
        return delegate.original();
    }
}
