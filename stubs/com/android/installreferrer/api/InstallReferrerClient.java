// Stand-in for the Play Install Referrer library (attribution, a service). There is no Play Store
// referrer service here, so reading the referrer fails.
package com.android.installreferrer.api;

import android.os.RemoteException;

public class InstallReferrerClient {
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new RemoteException("No install referrer service");
    }
}
