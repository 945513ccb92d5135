// Stand-in for the advertising SDK's banner view, which no registry reached here serves. It shows
// no ad and makes no request: it only holds the banner's place in the layouts.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request, whereas the SDK's AdView fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
