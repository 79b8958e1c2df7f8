/*
 * Runs a subclass's execute step inside a bracket on the InputSource that was current at
 * construction: prepare, begin, lock acquire, execute, then always release and end. A
 * TransactionFailure cancels the lock and yields Results.CANCEL. A ParseError ends the call with
 * its own result.
 */
package com.veltefen.aar.core;

public abstract class TransactionTemplate extends Job {
    private InputSource source;

    public TransactionTemplate(String fakeName) {
        super(fakeName);
        this.source = (InputSource) Environment.current();
    }

    @Override
    public final EvalResult runTransaction(Request sessionKey){
        sessionKey = Requests.orDefault(sessionKey);
        EvalResult result = null;
        int depth = -1;
        try {
            try {
                source.prepare(null, sessionKey);
                source.begin(true);
                depth = this.source.getLock().acquire();
                result = this.execute(sessionKey);
            } catch (TransactionFailure e) {
                this.source.getLock().cancel();
                result = Results.CANCEL;
            } finally {
                // depth stays -1 unless acquire returned, so release runs only after a successful
                // acquire.
                if (depth >= 0) {
                    this.source.getLock().release(depth);
                }

                this.source.end(null, false, sessionKey);
            }
        } catch (ParseError e) {
            return e.getResult();
        }

        return result;
    }

    public abstract EvalResult execute(Request request) throws ParseError;
}
