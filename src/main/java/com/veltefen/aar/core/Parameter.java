/*
 * Exposes a parameter's type, varargs flag and name through static property descriptors backed by
 * typed getters and setters. Two property lists are built once in the static block: API level 2
 * gets type and name only, and every other level also gets varargs between them. Generic property
 * access, copying, visiting and size estimation all go through the typed accessors, which bracket
 * each change with the tree's pre and post hooks.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Syntax node made of a type, a varargs flag and a name.
 */
public class Parameter extends ASTNode {
    public static final ChildPropertyDescriptor typeField = new ChildPropertyDescriptor(
            Parameter.class, "type", Type.class, true, false);

    public static final SimplePropertyDescriptor varargsField = new SimplePropertyDescriptor(
            Parameter.class, "varargs", boolean.class, true);

    public static final ChildPropertyDescriptor nameField = new ChildPropertyDescriptor(
            Parameter.class, "name", Name.class, false, false);

    /* properties for API level 2, which has no varargs property */
    private static final List baseFields;

    /* properties for the other API levels */
    private static final List extendedFields;

    private Type type = null;

    /** Is this parameter varargs? */
    private boolean varargs = false;

    private Name name = null;

    /**
     * Any version other than 2 gets the extended list, so fieldsFor(3) yields type, varargs and
     * name in that order.
     */
    public static List fieldsFor(int version) {
        List answer;
        if (2 == version) {
            answer = baseFields;
        } else {
            answer = extendedFields;
        }

        return answer;
    }

    static {
        ArrayList accum = new ArrayList(3);

        ASTNode.createPropertyList(Parameter.class, accum);
        ASTNode.addProperty(typeField, accum);
        ASTNode.addProperty(nameField, accum);

        baseFields = ASTNode.reapPropertyList(accum);

        accum = new ArrayList(3);
        ASTNode.createPropertyList(Parameter.class, accum);
        ASTNode.addProperty(typeField, accum);
        ASTNode.addProperty(varargsField, accum);
        ASTNode.addProperty(nameField, accum);

        extendedFields = ASTNode.reapPropertyList(accum);
    }

    public Parameter(AST owner) {
        super(owner);
    }

    @Override
    public final boolean C(
            SimplePropertyDescriptor field, boolean isGetter, boolean value) {
        // The setter path returns false whatever the new flag is; descriptors other than varargs
        // go to the superclass.
        if (field == varargsField) {
            if (isGetter) {
                return isVarargs();
            }

            setVarargs(value);

            return false;
        }

        return super.C(field, isGetter, value);
    }

    @Override
    public final List G(int version) {
        return fieldsFor(version);
    }

    @Override
    public final ASTNode D(ChildPropertyDescriptor field,
                              boolean isGetter, ASTNode value) {
        // Type and name are matched by identity with the static descriptors; setters return null,
        // and the type setter still rejects a null value.
        if (field == typeField) {
            if (isGetter) {
                return getType();
            }

            setType((Type) value);

            return null;
        } else if (field == nameField) {
            if (isGetter) {
                return getName();
            }

            setName((Name) value);

            return null;
        }

        return super.D(field,
                isGetter, value);
    }

    @Override
    public ASTNode l(AST context) {
        Parameter copy = new Parameter(context);

        copy.setSourceRange(getStartPosition(),
                getLength());
        copy.setType((Type) ASTNode.copySubtree(context, getType()));

        // Varargs is copied only when this node's own tree is at level 3 or higher; the check
        // reads this node's tree, not the target context.
        if (ast.apiLevel >= 3) {
            copy.setVarargs(isVarargs());
        }

        copy.setName((Name) ASTNode.copySubtree(context, getName()));

        return copy;
    }

    @Override
    public void c(ASTVisitor visitor) {
        // Children are visited only if visit returns true, type before name; endVisit runs either
        // way.
        if (visitor.visit(this)) {
            acceptChild(visitor, getType());
            acceptChild(visitor, getName());
        }

        visitor.endVisit(this);
    }

    @Override
    public final boolean c0(ASTMatcher linkVisitor,
                                   Object storage) {
        return linkVisitor.match(this, storage);
    }

    @Override
    public int f0() {
        // The size is the fixed base from H, which is 50, plus each present child's own estimate;
        // a missing name adds nothing.
        int suSize = H();
        suSize += ((type == null) ? 0 : getType().f0());
        suSize += ((name != null) ? getName().f0() : 0);

        return suSize;
    }

    public Name getName() {
        return name;
    }

    /**
     * Creates a default type on first access.
     */
    public Type getType() {
        if (type == null) {
            // The null check is repeated under the lock so that concurrent first reads create only
            // one default type, with the lazy-init hooks around the assignment.
            synchronized (this) {
            if (type == null) {
                preLazyInit();

                Type rawType = ast.newPrimitiveType(PrimitiveType.INT);

                type = rawType;

                postLazyInit(rawType, typeField);
            }
            }
        }

        return type;
    }

    public boolean isVarargs() {
        unsupportedIn2();

        return varargs;
    }

    public void setName(Name value) {
        // The old child is captured before the pre hook so both hooks get the same old and new
        // pair; a null name is accepted.
        Name old = name;

        preReplaceChild(old, value, nameField);
        name = value;
        postReplaceChild(old, value, nameField);
    }

    public void setType(Type va) {
        // Unlike the name, the type can never be cleared to null through this setter.
        if (va == null) {
            throw new IllegalArgumentException();
        }

        Type old = type;

        preReplaceChild(old, va, typeField);

        type = va;

        postReplaceChild(old, va, typeField);
    }

    public void setVarargs(boolean va) {
        unsupportedIn2();

        // The pre hook runs before the field changes and the post hook after, so the hooks see the
        // value on each side of the change.
        preValueChange(varargsField);
        varargs = va;
        postValueChange(varargsField);
    }

    @Override
    public final int v() {
        return 69;
    }

    @Override
    public int H() {
        return 50;
    }
}
