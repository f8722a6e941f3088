// Stand-in for Google Mobile Ads' banner view: an empty view that keeps its unit id and size, takes
// the room of a 50dp high banner of that size, and loads nothing, since no ad service is reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = this.getResources().getDisplayMetrics().density;
        int width = this.adSize == null ? 0 : Math.round(this.adSize.getWidth() * density);
        this.setMeasuredDimension(width, this.adSize == null ? 0 : Math.round(50 * density));
    }

    /**
     * This stub loads nothing, while the Google Mobile Ads AdView requests and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
