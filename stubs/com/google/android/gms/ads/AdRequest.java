// Stand-in for the ad SDK's ad request: the keywords and test devices its builder was given.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequest {
    public final Set<String> keywords;
    public final Set<String> testDevices;

    AdRequest(Set<String> keywords, Set<String> testDevices) {
        this.keywords = keywords;
        this.testDevices = testDevices;
    }

    public static final class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();
        private final Set<String> testDevices = new LinkedHashSet<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        /**
         * Only stores the id; the ad SDK serves test ads to listed devices.
         */
        public Builder addTestDevice(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(keywords, testDevices);
        }
    }
}
