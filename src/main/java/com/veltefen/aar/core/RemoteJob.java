/*
 * Remote contract to start, stop and identify a job; every call may throw RemoteException.
 */
package com.veltefen.aar.core;

import java.rmi.RemoteException;

public interface RemoteJob extends Service {
    void start() throws RemoteException;

    long getId() throws RemoteException;

    void stop() throws RemoteException;
}
