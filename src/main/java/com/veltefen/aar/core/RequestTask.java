/*
 * Runs one request as an asynchronous task: when the engine reports state 0 for the request, it
 * detaches and removes a space-typed token, then submits a new Responder that either prepares a
 * bodiless reply, after which the request is completed, or sends a complete or partial body.
 */
package com.veltefen.aar.core;

/**
 * This class implements request processing task
 */
public class RequestTask extends BaseTask {
	
	/**
	 * Constructor
	 * @param context request context
	 */
	public RequestTask(Context4 context) {
		// getRequest casts the context back to Request3, so callers must pass one.
		super(new Context4[]{context});
	}
	
	/**
	 * Returns request context
	 * @return request context
	 */
	public Request3 getRequest() {
		return (Request3)getContext();
	}
	
	/* (non-Javadoc)
	 * @see com.veltefen.aar.core.BaseTask#isAsync()
	 */
	@Override
	public boolean isAsync() {
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.veltefen.aar.core.BaseTask#execute()
	 */
	@Override
	public void execute() throws ServiceException {
		final Request3 request = getRequest();
		final Engine engine = Engine.getInstance();
		
		// Any nonzero state makes execute do nothing.
		if(engine.getState(request) == 0) {
			final Token token = request.getToken();
			if(" ".equals(token.getType())) {
				final Element element = (Element)token;
				engine.detach(element, true);
				engine.remove(token);
			}
			
			if(!request.hasBody()) {
				final Responder responder = new Responder(getExecutor());
				responder.prepare(request);
				submit(responder);
				complete(request);
			}
			else {
				// When getBody returns null, no responder is submitted.
				Body2 body = request.getBody();
				if(body != null) {
					if(body.isComplete()) {
						final Responder responder = new Responder(getExecutor());
						responder.sendComplete(request, 65536);
						submit(responder);
					}
					else {
						final Responder responder = new Responder(getExecutor());
						responder.sendPartial(request, 65536);
						submit(responder);
					}
				}
			}
		}
	}
}
