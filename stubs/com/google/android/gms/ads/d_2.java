// Stand-in for the ad SDK's ad request: the keywords and test devices it was built with.
package com.google.android.gms.ads;

import java.util.Set;

public final class d_2 {
    public final Set<String> keywords;
    public final Set<String> testDevices;

    d_2(Set<String> keywords, Set<String> testDevices) {
        this.keywords = keywords;
        this.testDevices = testDevices;
    }
}
