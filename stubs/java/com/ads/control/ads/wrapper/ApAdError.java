// Stand-in for the ad SDK's error wrapper (com.ads.control.ads.wrapper.ApAdError): carries why no ad came.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
