// Stand-in for the ad SDK's request builder: a(keyword), b(test device), then a() builds.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class f {
    private final Set<String> keywords = new LinkedHashSet<>();
    private final Set<String> testDevices = new LinkedHashSet<>();

    public f a(String keyword) {
        keywords.add(keyword);
        return this;
    }

    public f b(String testDevice) {
        testDevices.add(testDevice);
        return this;
    }

    public d_2 a() {
        return new d_2(keywords, testDevices);
    }
}
