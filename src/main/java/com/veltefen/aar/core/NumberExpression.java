/*
 * Template interpolation that evaluates an expression to a number and writes it with a
 * locale-aware number format. The format uses either fixed minimum and maximum fraction digits or,
 * when unformatted, up to 50 fraction digits, with grouping off in both cases. The formatter is
 * built lazily and cached together with its locale, then rebuilt when the output locale changes.
 * The class also exposes its three parameters by index and renders its canonical source form.
 */
package com.veltefen.aar.core;

import java.io.IOException;
import java.io.Writer;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberExpression extends Interpolation {
    private final Expression expression;
    /**
     * Volatile so the unsynchronized first check in P sees a fully built cache; locale and format
     * are replaced together as one object, so a format is never paired with the wrong locale.
     */
    private volatile FormatCache cachedFormat;
    private final int maxFraction;
    private final int minFraction;
    private final boolean formatted;


    public NumberExpression(Expression value) {
        super();
        this.expression = value;
        this.formatted = false;
        this.minFraction = 0;
        this.maxFraction = 0;
    }

    public NumberExpression(Expression value,
                            int minFraction, int maxFraction) {
        super();
        this.expression = value;
        this.formatted = true;
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
    }

    public int D() {
        return 3;
    }

    /**
     * Index 0 is the expression, and 1 and 2 are the boxed fraction limits, matching the roles E
     * returns; any other index throws.
     */
    public Object F(int i) {
        switch (i) {
            case 0:
                return expression;
            case 1:
                return new Integer(minFraction);
            case 2:
                return new Integer(maxFraction);
            default: throw new IndexOutOfBoundsException();
        }
    }

    public ParameterRole E(int idx) {
        switch (idx) {
            case 0: return ParameterRole.CONTENT;
            case 1: return ParameterRole.MINIMUM_DECIMALS;
            case 2: return ParameterRole.MAXIMUM_DECIMALS;
            default: throw new IndexOutOfBoundsException();
        }
    }

    public String C() {
        return "#{...}";
    }

    public boolean J0() {
        return false;
    }

    public boolean F0() {
        return true;
    }

    public boolean G0() {
        return true;
    }

    /**
     * Example: expression x with minFraction 1 and maxFraction 2 gives "#{x ; m1M2}", and the
     * unformatted form gives "#{x}". With brackets, the canonical form is passed through
     * Names.toStringLiteral with a double quote.
     */
    public String X0(boolean qualified, boolean brackets) {
        StringBuffer sb = new StringBuffer();
        sb.append("#{");
        String qop = expression.getCanonicalForm();
        sb.append(brackets ? Names.toStringLiteral(qop, (char) '"') : qop);
        if (formatted) {
           sb.append(" ; ");
           sb.append("m");
           sb.append(minFraction);
           sb.append("M");
           sb.append(maxFraction);
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void P(Flags flags) throws TemplateException, IOException {
        Number number = this.expression.evalToNumber(flags);
        
        // the format is cached per locale; rebuild it when the locale changes
        FormatCache cf = this.cachedFormat;
        // The locale is checked again inside the lock so that two threads seeing a stale cache
        // build it only once.
        if (cf == null || !cf.locale.equals(flags.getLocale())) {
            synchronized (this) {
                cf = this.cachedFormat;
                if (cf == null || !cf.locale.equals(flags.getLocale())) {
                    NumberFormat ff = NumberFormat.getNumberInstance(flags.getLocale());
                    if (formatted) {
                        ff.setMinimumFractionDigits(minFraction);
                        ff.setMaximumFractionDigits(maxFraction);
                    } else {
                        ff.setMinimumFractionDigits(0);
                        ff.setMaximumFractionDigits(50);
                    }
                    // Grouping is off in both modes: 1234.5 in an English locale with limits 1 and
                    // 2 prints "1234.5", not "1,234.5".
                    ff.setGroupingUsed(false);
                    this.cachedFormat = new FormatCache(ff, flags.getLocale());
                    cf = this.cachedFormat;
                }
            }
        }

        String val;
        // NumberFormat instances are not thread-safe and the cached one is shared by every thread
        // rendering this node, so formatting locks on it.
        synchronized (cf.format) {
            val = cf.format.format(number);
        }
        Writer w = flags.getOut();
        w.write(val);
    }

    public static class FormatCache {
        public final Locale locale;

        public final NumberFormat format;

        public FormatCache(NumberFormat format, Locale locale) {
            this.format = format;
            this.locale = locale;
        }
    }
}
