// Stand-in for the advertising SDK's ad request, which no registry reached here serves. It
// carries nothing: the stand-in AdView loads no ads.
package com.google.android.gms.ads;

/**
 * Holds no data, unlike the SDK's request, which carries targeting and extras.
 */
public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
