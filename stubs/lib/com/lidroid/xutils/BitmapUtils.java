/*
 * Stand-in for xUtils 2's BitmapUtils, which no registry serves: only the members this app calls.
 * display() fetches the picture as HttpUtils fetches, decodes it with the configured Bitmap.Config
 * and sets it on the ImageView, unless the view has been given another url meanwhile.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class BitmapUtils {
	private final BitmapFactory.Options options = new BitmapFactory.Options();

	public BitmapUtils(Context context) {
	}

	public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
		options.inPreferredConfig = config;
		return this;
	}

	public void display(final ImageView view, final String url) {
		view.setTag(url);
		view.setImageDrawable(null);
		HttpUtils.request("GET", url, null, true, new RequestCallBack<byte[]>() {

			@Override
			public void onSuccess(ResponseInfo<byte[]> info) {
				if (url.equals(view.getTag())) {
					view.setImageBitmap(BitmapFactory.decodeByteArray(info.result, 0,
							info.result.length, options));
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
			}
		});
	}
}
