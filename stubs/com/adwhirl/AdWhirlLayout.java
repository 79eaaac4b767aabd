// Stand-in for the AdWhirl ad service's banner layout: an empty layout that shows no ad.
package com.adwhirl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {

	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}

	public AdWhirlLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignored, unlike AdWhirl, which keeps it.
	 */
	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
	}

	public void setMaxWidth(int maxWidth) {
	}

	public void setMaxHeight(int maxHeight) {
	}
}
