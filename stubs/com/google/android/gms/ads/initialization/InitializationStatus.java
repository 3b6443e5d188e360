// A plain stand-in for the Google Mobile Ads SDK, which loads no ad.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
