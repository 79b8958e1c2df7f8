/*
 * Groups rx Subscriptions so they can be unsubscribed together, either for good through
 * unsubscribe or reusably through clear. The list is guarded by this object's monitor, while the
 * volatile unsubscribed flag lets each method skip locking once the composite is terminated and is
 * checked again inside the lock. Inner subscriptions are unsubscribed only after the lock is
 * released. Once the composite is terminated, any later add unsubscribes its argument at once.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import rx.Subscription;
import rx.exceptions.Exceptions;

public final class CompositeSubscription implements Subscription {
    /**
     * Null until the first add and again after clear or unsubscribe; add creates a new list on
     * demand.
     */
    private List<Subscription> subscriptions;
    private volatile boolean unsubscribed;

    public CompositeSubscription() {
    }

    /**
     * Unsubscribes every element even if some throw; failures are collected and rethrown together
     * by throwIfAny after the loop, and a null collection does nothing.
     */
    private static void unsubscribeAll(Collection<Subscription> subs) {
        if (subs == null) {
            return;
        }
        List<Throwable> t = null;
        for (Subscription s : subs) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (t == null) {
                    t = new ArrayList<Throwable>();
                }
                t.add(e);
            }
        }
        Exceptions.throwIfAny(t);
    }

    public CompositeSubscription(Subscription... subscriptions) {
        // Copies the varargs into a mutable LinkedList so later add and remove can change it.
        this.subscriptions = new LinkedList<Subscription>(Arrays.asList(subscriptions));
    }

    public CompositeSubscription(Subscription s) {
        this.subscriptions = new LinkedList<Subscription>();
        this.subscriptions.add(s);
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            List<Subscription> toUnsubscribe;
            synchronized (this) {
                // Second check under the lock so only one thread takes the list and unsubscribes
                // it.
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                toUnsubscribe = this.subscriptions;
                this.subscriptions = null;
            }
            // Runs outside the lock, so inner unsubscribe code never runs while this monitor is
            // held.
            unsubscribeAll(toUnsubscribe);
        }
    }

    /**
     * Adds a subscription to this CompositeSubscription if not unsubscribed.
     *
     * @param subscription A non-null subscription.
     */
    public void add(final Subscription subscription) {
        // An argument that is already unsubscribed is ignored rather than stored.
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    List<Subscription> subs = subscriptions;
                    if (subs == null) {
                        subs = new LinkedList<Subscription>();
                        subscriptions = subs;
                    }
                    subs.add(subscription);
                    return;
                }
            }
        }

        // Reached only when the composite was already unsubscribed; the new subscription is
        // unsubscribed instead of kept.
        subscription.unsubscribe();
    }

    /**
     * Removes a subscription from this composite and unsubscribes it.
     *
     * @param subscription A non-null subscription.
     */
    public void remove(final Subscription subscription) {
        if (!unsubscribed) {
            boolean unsubscribe;
            synchronized (this) {
                List<Subscription> subs = subscriptions;
                if (unsubscribed || subs == null) {
                    return;
                }
                // Only a subscription found in the list is unsubscribed; one that is not there is
                // left alone.
                unsubscribe = subs.remove(subscription);
            }
            if (unsubscribe) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Unsubscribes all currently contained subscriptions and frees the occupied memory,
     * however, allows adding new subscriptions later.
     */
    public void clear() {
        // Unlike unsubscribe, this leaves the flag false, so a later add starts a new list.
        if (!unsubscribed) {
            List<Subscription> toUnsubscribe;
            synchronized (this) {
                toUnsubscribe = subscriptions;
                subscriptions = null;
            }
            unsubscribeAll(toUnsubscribe);
        }
    }

    /**
     * Checks whether this composite is not unsubscribed and holds subscriptions.
     *
     * @return {@code true} if this composite is not unsubscribed and contains subscriptions
     */
    public boolean hasSubscriptions() {
        if (!unsubscribed) {
            synchronized (this) {
                return !unsubscribed && subscriptions != null && !subscriptions.isEmpty();
            }
        }
        return false;
    }
}
