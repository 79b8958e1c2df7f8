/*
 * Models a character literal node whose only instance state is its source text, with quotes and
 * escapes included. Text enters through setLiteral. It scans the text with the ast's shared
 * scanner and rejects anything whose first token is not the expected one, then wraps the
 * assignment in preValueChange and postValueChange. setCharValue, copy and the generic
 * accessProperty setter all pass through it. parseCharValue drives the same scanner one character
 * at a time to turn the stored text back into a char, handling single-letter escapes and octal
 * escapes. A static descriptor list exposes escapedValue to AstNode's generic property machinery.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;
import java.util.List;

public class CharLiteral extends Expression {
    public static final PropertyDescriptor escapedValueProperty;
    private static final List propertyDescriptors;
    /**
     * Holds the full source form, quotes and escapes included; it starts as 'X' and changes only
     * through setLiteral or setEscapedValue.
     */
    private String literalText;

    static {
        PropertyDescriptor descriptor = new PropertyDescriptor(CharLiteral.class, "escapedValue", String.class, true);
        escapedValueProperty = descriptor;
        ArrayList propertyList = new ArrayList(2);
        AstNode.createPropertyList(CharLiteral.class, propertyList);
        AstNode.addProperty(descriptor, propertyList);
        propertyDescriptors = AstNode.reapPropertyList(propertyList);
    }

    public CharLiteral(Ast ast) {
        super(ast);
        // The default is assigned directly, skipping both the scanner check and the change
        // notifications that setLiteral performs.
        this.literalText = "'X'";
    }

    /**
     * The argument is ignored; every call returns the same list built once in the static block.
     */
    public static List getPropertyList(int i) {
        return propertyDescriptors;
    }

    @Override
    public final Object accessProperty(PropertyDescriptor property, boolean get, Object value) {
        if (property != escapedValueProperty) {
            return super.accessProperty(property, get, value);
        }
        // Reads return the stored text, while writes go through setLiteral, so an invalid value
        // throws IllegalArgumentException instead of being stored.
        if (get) {
            return getEscapedValue();
        }
        setLiteral((String) value);
        return null;
    }

    @Override
    public final List getPropertyDescriptors(int i) {
        return getPropertyList(i);
    }

    @Override
    public int calculateLength() {
        return AstNode.stringSize(this.literalText) + 44;
    }

    @Override
    public void acceptVisitor(AstVisitor visitor) {
        // There are no child nodes, so visit is followed directly by endVisit and visit's return
        // value is not used.
        visitor.visit(this);
        visitor.endVisit(this);
    }

    @Override
    public final boolean visitWith(AstMatcher matcher, Object other) {
        return matcher.match(this, other);
    }

    /**
     * Reports the same value as calculateLength: the string size of the text plus a fixed 44.
     */
    @Override
    public int getSize() {
        return calculateLength();
    }

    @Override
    public AstNode copy(Ast target) {
        CharLiteral charLiteral = new CharLiteral(target);
        // The source range is copied first, then setLiteral rescans the text with the target ast's
        // scanner, so text that target rejects makes the copy throw.
        charLiteral.setSourceRange(getStartPosition(), getLength());
        charLiteral.setLiteral(getEscapedValue());
        return charLiteral;
    }

    public char parseCharValue() {
        // Reuses the ast's scanner, the same one setLiteral drives, and points it at this text
        // from offset 0 to its end.
        ParserState parserState = ast.scanner;
        char[] charArray = this.literalText.toCharArray();
        parserState.setSource(charArray);
        parserState.resetTo(0, charArray.length);
        // Both leading characters are read before the opening quote is checked; 39 is the code of
        // a single quote.
        int openingQuote = parserState.getNextChar();
        int firstChar = parserState.getNextChar();
        if (openingQuote == -1 || openingQuote != 39) {
            throw new IllegalArgumentException("illegal character literal");
        }
        // For an unescaped literal such as 'a' this is already the result, and the next read must
        // then be the closing quote.
        char c = (char) firstChar;
        int next = parserState.getNextChar();
        // 92 is a backslash. The nested tests compare against the codes of the double quote,
        // single quote, backslash, b, f, n, r and t (34, 39, 92, 98, 102, 110, 114, 116), and each
        // maps to its escaped character.
        if (firstChar == 92) {
            if (next == -1) {
                throw new IllegalArgumentException("illegal character literal");
            }
            // This preset serves the double-quote escape, which passes the first test and keeps
            // this value.
            c = '\"';
            if (next != 34) {
                if (next != 39) {
                    if (next != 92) {
                        if (next != 98) {
                            if (next != 102) {
                                if (next != 110) {
                                    if (next != 114) {
                                        if (next != 116) {
                                            // octal escape of up to three digits
                                            char firstDigit = (char) next;
                                            try {
                                                // Any other escape character must be a digit. Each
                                                // further digit multiplies the running code by 8
                                                // before adding its value, so digits valued 1, 0 and
                                                // 1 give 1, then 8, then 65.
                                                if (!RadixDigits.isDigit(firstDigit)) {
                                                    throw new IllegalArgumentException("illegal character literal");
                                                }
                                                int code = RadixDigits.getNumericValue(firstDigit);
                                                int secondRead = parserState.getNextChar();
                                                if (secondRead == -1) {
                                                    throw new IllegalArgumentException("illegal character literal");
                                                }
                                                // A quote after the first or second digit ends the
                                                // escape early and returns the code built so far.
                                                // After a third digit the method returns without
                                                // reading further.
                                                if (secondRead != 39) {
                                                    char secondDigit = (char) secondRead;
                                                    if (!RadixDigits.isDigit(secondDigit)) {
                                                        throw new IllegalArgumentException("illegal character literal");
                                                    }
                                                    code = (code * 8) + RadixDigits.getNumericValue(secondDigit);
                                                    int thirdRead = parserState.getNextChar();
                                                    if (thirdRead == -1) {
                                                        throw new IllegalArgumentException("illegal character literal");
                                                    }
                                                    if (thirdRead != 39) {
                                                        char thirdDigit = (char) thirdRead;
                                                        if (!RadixDigits.isDigit(thirdDigit)) {
                                                            throw new IllegalArgumentException("illegal character literal");
                                                        }
                                                        code = (code * 8) + RadixDigits.getNumericValue(thirdDigit);
                                                    }
                                                }
                                                return (char) code;
                                            } catch (ScannerException e) {
                                                throw new IllegalArgumentException("illegal character literal");
                                            }
                                        }
                                        c = '\t';
                                    } else {
                                        c = '\r';
                                    }
                                } else {
                                    c = '\n';
                                }
                            } else {
                                c = '\f';
                            }
                        } else {
                            c = '\b';
                        }
                    } else {
                        c = '\\';
                    }
                } else {
                    c = '\'';
                }
            }
            // A single-letter escape consumes one more character, and the check below requires it
            // to be the closing quote.
            next = parserState.getNextChar();
            if (next == -1) {
                throw new IllegalArgumentException("illegal character literal");
            }
        }
        // For 'a', next is 39 and 'a' is returned; for 'ab', next is the letter b and the literal
        // is rejected.
        if (next == -1 || next != 39) {
            throw new IllegalArgumentException("illegal character literal");
        }
        return c;
    }

    @Override
    public final int getTypeCode() {
        return 13;
    }

    public String getEscapedValue() {
        return this.literalText;
    }

    /**
     * Stores the text with change notifications, but unlike setLiteral it does not scan the text
     * first.
     */
    public void setEscapedValue(String literal) {
        PropertyDescriptor property = escapedValueProperty;
        preValueChange(property);
        this.literalText = literal;
        postValueChange(property);
    }

    public void setCharValue(char c) {
        // Wraps the escaped form of c in single quotes, then stores it through setLiteral so it is
        // scanned like any other input.
        StringBuffer stringBuffer = new StringBuffer(3);
        stringBuffer.append('\'');
        LookupTable.appendEscapedChar(stringBuffer, c, false);
        stringBuffer.append('\'');
        setLiteral(stringBuffer.toString());
    }

    public void setLiteral(String literal) {
        if (literal == null) {
            throw new IllegalArgumentException();
        }
        // Only the first token of the text is scanned, using the ast's shared scanner; a
        // ScannerException is also reported as IllegalArgumentException.
        ParserState parserState = ast.scanner;
        char[] charArray = literal.toCharArray();
        parserState.setSource(charArray);
        parserState.resetTo(0, charArray.length);
        try {
            // 47 is the token code expected for a character literal
            if (parserState.getNextToken() != 47) {
                throw new IllegalArgumentException();
            }
        } catch (ScannerException e) {
            throw new IllegalArgumentException();
        }
        PropertyDescriptor property = escapedValueProperty;
        // preValueChange runs while the old text is still stored, and postValueChange runs once
        // the new text is in place.
        preValueChange(property);
        this.literalText = literal;
        postValueChange(property);
    }
}
