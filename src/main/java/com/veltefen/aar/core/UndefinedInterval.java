/*
 * Placeholder interval whose position is not known up front. Until resolved, start and length are
 * derived from its children instead of the stored span, contains accepts any interval, and length
 * or end adjustments are ignored. resolveAt fixes the span once, from the origin's located
 * position when there is one, after which it behaves like an ordinary Interval.
 */
package com.veltefen.aar.core;

import java.util.List;

public class UndefinedInterval extends Interval {

    private boolean resolved;

    public UndefinedInterval() {
        // The stored 0 and Integer.MAX_VALUE stay hidden behind the overridden getters while
        // unresolved.
        super(0, Integer.MAX_VALUE);
        resolved = false;
    }

    /**
     * Starts resolved, so the given position and length are used as they are and resolveAt has no
     * effect.
     */
    public UndefinedInterval(int position, int length) {
        super(position, length);
        resolved = true;
    }

    public UndefinedInterval(UndefinedInterval other) {
        super(other);
        resolved = other.resolved;
    }

    @Override
    public final boolean isEmpty() {
        if (resolved) return true;
        return hasOrigin();
    }

    @Override
    public void resolve(Scope scope, Expression expression) throws ResolutionException {
        // Only runs the onResolve hook; it does not mark this interval resolved.
        onResolve();
    }

    public void onResolve() throws ResolutionException {

    };

    @Override
    public int computeOffset(Expression baseExpression) throws EvaluationException {
        computedOffset = 0;
        return 0;
    };


    @Override
    public void attachTo(Interval other) {
        // Resolves at the other interval's start, for example 42 with no origin gives start 42 and
        // length 0.
        resolveAt(other.getStart());
    }

    @Override
    public void accept(IntervalVisitor converter) {
        if (converter.visit(this)) {
            acceptChildren(converter);
        }
    }

    @Override
    public void adjustLength(int length) {
        if (resolved) super.adjustLength(length);
    }

    public void resolveAt(int start) {
        // Resolution happens once; later calls keep the first result.
        if (resolved) return;
        if (hasOrigin()) {
            SourcePosition info = Interval.locate(getOrigin());
            setStart(info.getOffset());
            setLength(info.getLength());
        } else {
            setStart(start);
            setLength(0);
        }
        resolved = true;
    }

    @Override
    public void adjustEnd(int end) {
        if (resolved) super.adjustEnd(end);
    }


    @Override
    public boolean isPlaceholder() {
        return true;
    }


    @Override
    public final boolean contains(Interval other) {
        if (resolved) return super.contains(other);
        return true;
    }

    @Override
    public void describe(StringBuffer output, int indent) {
        super.describe(output, indent);
        if (!resolved) {
            output.append(" [undefined]");
        }
    }

    @Override
    public Interval copy0() {
        Class clazz = getClass();
        // Copying through this constructor would lose a subclass's type, hence the exact-class
        // check.
        Preconditions.check(UndefinedInterval.class == clazz,
                "Subclasses must reimplement copy0");
        return new UndefinedInterval(this);

    }

    @Override
    public boolean isFixed() {
        return false;
    }

    @Override
    public final int getStart() {
        if (resolved) return super.getStart();
        List<Interval> children = getChildren();
        if (children == null || children.size()==0) {
            return 0;
        }
        return children.get(0).getStart();
    }

    @Override
    public final int getLength() {
        if (resolved) return super.getLength();
        List<Interval> children = getChildren();
        if (children == null || children.size()==0) {
            return 0;
        }
        // Span runs from the first child's start to the last child's end in list order, for
        // example children at 10 and at 30 with length 5 give 30 + 5 - 10 = 25.
        int lastIndex = children.size()-1;
        Interval firstChild = children.get(0);
        Interval lastChild = children.get(lastIndex);
        int length = lastChild.getStart() + lastChild.getLength() - firstChild.getStart();
        return length;
    }

}
