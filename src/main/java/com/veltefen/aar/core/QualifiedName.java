/*
 * Syntax-tree node with three children: a qualifier, a list of items exposed as the TYPE property,
 * and a name. Visiting, tree sizing and cloning all handle them in that order. The qualifier and
 * name are created lazily on first access, and the setters reject null. A single property table,
 * built once in the static block, is shared by every instance.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;
import java.util.List;

public class QualifiedName extends ListOwnerNode {
   public static final ChildProperty QUALIFIER = new ChildProperty(QualifiedName.class, "qualifier", Qualifier.class, true, false);
   /**
    * Backs the inherited items list; getChildList and getListProperty both resolve to it.
    */
   public static final ChildListProperty TYPE = ListOwnerNode.createListProperty(QualifiedName.class);
   public static final ChildProperty NAME = new ChildProperty(QualifiedName.class, "name", Name.class, true, false);

    /**
     * Holds QUALIFIER, TYPE and NAME in that order and is returned for every tag and flags value.
     */
    private static final List fields;
    private Qualifier qualifier = null;
    private Name name = null;

    static {
        ArrayList arrayList = new ArrayList(4);
        Node.beginPropertyList(QualifiedName.class, arrayList);
        Node.addProperty(QUALIFIER, arrayList);
        Node.addProperty(TYPE, arrayList);
        Node.addProperty(NAME, arrayList);
        fields = Node.finishPropertyList(arrayList);
    }

    /**
     * The tag is ignored.
     */
    public static List getFields(int tag) {
        return fields;
    }

    public QualifiedName(SyntaxTree pc) {
        super(pc);
        checkSupported();
    }

    public Qualifier getQualifier() {
        // Checked once without the lock and again inside it, so two threads can't each create a
        // default qualifier.
        if (this.qualifier == null) {
            synchronized (this) {
                if (this.qualifier == null) {
                    beginLazyInit();
                    // The default qualifier is a Name owned by the same tree, so Name must be
                    // assignable to Qualifier.
                    Name tx = new Name(owner);
                    this.qualifier = tx;
                    endLazyInit(tx, QUALIFIER);
                }
            }
        }
        return this.qualifier;
    }

    @Override
    public void acceptVisitor(NodeVisitor xc) {
        // When visit returns false, the children are skipped but endVisit still runs.
        if (xc.visit(this)) {
            // Going through the getters forces lazy creation, so a visit always materializes both
            // children.
            acceptChild(xc, getQualifier());
            acceptChildren(xc, items);
            acceptChild(xc, getName());
        }
        xc.endVisit(this);
    }

    @Override
    public final boolean matchSubtree(NodeMatcher rc, Object last) {
        return rc.match(this, last);
    }

    @Override
    public int treeSize() {
        // Tests the fields rather than the getters so sizing never creates children. For example,
        // a fresh node with no items totals 48 + 0 + 0 + 0 = 48.
        int size = 0 + memSize() + (this.qualifier == null ? 0 : getQualifier().treeSize());
        Node.NodeList list = this.items;
        int size2 = size + (list == null ? 0 : list.listSize());
        return size2 + (this.name != null ? getName().treeSize() : 0);
    }

    @Override
    public Node cloneNode(SyntaxTree tx) {
        QualifiedName txx = new QualifiedName(tx);
        // The getters create any absent child on the source before it is copied, and each child is
        // cloned into tx, the target tree.
        txx.setSourceRange(getStartPosition(), getLength());
        txx.setQualifier((Qualifier) getQualifier().cloneInto(tx));
        txx.getItems().addAll(Node.copyAll(tx, getItems()));
        txx.setName((Name) getName().cloneInto(tx));
        return txx;
    }

    public Name getName() {
        if (this.name == null) {
            synchronized (this) {
                if (this.name == null) {
                    beginLazyInit();
                    Name tx = new Name(owner);
                    this.name = tx;
                    endLazyInit(tx, NAME);
                }
            }
        }
        return this.name;
    }

    // Returns the child for the property when includeAll is set, otherwise replaces it.
    @Override
    public final Node getOrSetChild(ChildProperty wd, boolean includeAll, Node sc) {
        // A non-null sc of the wrong type fails the cast, and a null sc in set mode makes the
        // setter throw IllegalArgumentException.
        if (wd == QUALIFIER) {
            if (includeAll) {
                return getQualifier();
            }
            setQualifier((Qualifier) sc);
            return null;
        } else if (wd == NAME) {
            if (includeAll) {
                return getName();
            }
            setName((Name) sc);
            return null;
        } else {
            // Every other property, including any inherited from the superclass, is handled there.
            return super.getOrSetChild(wd, includeAll, sc);
        }
    }

    @Override
    public final List getChildList(ChildListProperty vd) {
        // Only TYPE is served here; other list properties go to the superclass.
        if (vd == TYPE) {
            return getItems();
        }
        return super.getChildList(vd);
    }

    public void setQualifier(Qualifier qualifier) {
        // Rejecting null keeps the slot non-null once set, which the lazy getter relies on.
        if (qualifier == null) {
            throw new IllegalArgumentException();
        }
        Qualifier q = this.qualifier;
        // q can be null if the getter never ran, so the hooks must accept a null old child.
        beforeReplaceChild(q, qualifier, QUALIFIER);
        this.qualifier = qualifier;
        afterReplaceChild(q, qualifier, QUALIFIER);
    }

    public void setName(Name name) {
        if (name == null) {
            throw new IllegalArgumentException();
        }
        Name prev = this.name;
        beforeReplaceChild(prev, name, NAME);
        this.name = name;
        afterReplaceChild(prev, name, NAME);
    }

    @Override
    public List propertiesForLevel(int flags) {
        // Flags are ignored, as in getFields.
        return getFields(flags);
    }

    @Override
    public int memSize() {
        // This node's own fixed contribution, which treeSize adds to its children's sizes.
        return 48;
    }

    @Override
    public ChildListProperty getListProperty() {
        return TYPE;
    }

    @Override
    public final int getNodeType() {
        return 88;
    }
}
