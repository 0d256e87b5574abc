// Stand-in for the banner ad network's view (not the real SDK): a plain empty view, no ads.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}
}
