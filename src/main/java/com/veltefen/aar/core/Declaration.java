/*
 * Declares the contract for a declaration that is both a Body2 and a SourceElement. It covers
 * finding members by name or PathContext, reaching children, members and expressions by index,
 * renaming, and reading signature or text. The index-based and text methods may throw ParseError,
 * while the PathContext lookups declare no checked exception.
 */
package com.veltefen.aar.core;

public interface Declaration extends Body2, SourceElement {

    /**
     * Each FLAG constant is a single distinct bit (1, 2, 4, 8, 16), so several can be OR'ed into
     * one int without overlapping.
     */
    int FLAG_1 = 0x01;

    int FLAG_2 = 0x02;

    int FLAG_4 = 0x04;

    int FLAG_8 = 0x08;

    int FLAG_16 = 0x10;

    Body2 findMemberNamed(String name, boolean exact);

    @Deprecated
    void update(String value) throws ParseError;

    Body2 resolveChild(PathContext context, boolean b);

    MemberEntry getEntry(PathContext context);

    ChildNode[] getChildren() throws ParseError;

    void rename(String name, Request request) throws ParseError;

    ChildNode createChild(int index, CheckKind checkingType, int reportMissing, Request request) throws ParseError;

    Body2[] getMembers(int index) throws ParseError;

    Expression[] getExpressions(int index, Request request) throws ParseError;

    Body2[] listMembers(boolean b) throws ParseError;

    Body2[] getAllMembers() throws ParseError;

    Body2 resolveMember(PathContext context);

    Body2 getMemberNamed(String name);

    String getSignature(boolean forConstructor) throws ParseError;

    Expression getExpression(PathContext context);

    String getText() throws ParseError;

    boolean containsContext(PathContext context);
}
