// Stand-in for Google Mobile Ads' AdRequest (real name; also stands for the renamed adrequest.AdRequest).
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
