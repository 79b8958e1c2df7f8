/*
 * A deprecated contract for evaluating Expression objects into an EvalResult, singly or in
 * batches.
 */
package com.veltefen.aar.core;

@Deprecated
public interface Evaluator {
    EvalResult evaluateAll(Expression[] expressionArr, Object obj);

    EvalResult evaluate(Expression expression);
}
