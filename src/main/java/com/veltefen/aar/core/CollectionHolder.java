/*
 * StoreSpi backed by a CollectionStore: init must run first, accepts only CollectionParameters and
 * wraps their collection, and getMatches then forwards each selector to that store's match method.
 */
package com.veltefen.aar.core;

import java.util.Collection;

public class CollectionHolder extends StoreSpi {

    private CollectionStore delegate;

    @Override
    public Collection getMatches(MatchSelector projection) {
        return delegate.match(projection);
    }

    @Override
    public void init(Marker4 obj) {
        if(!(obj instanceof CollectionParameters)){
            throw new IllegalArgumentException(obj.toString());
        }
        delegate = new CollectionStore(((CollectionParameters)obj).getCollection());
    }
}
