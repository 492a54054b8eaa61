// Stand-in for the missing runtime: what the loader reads of an image before decoding it: the radius of
// its rounded corners, here half its smaller side (the image is cut round); 0 when it can't be read.
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.file.PathUtils;

final class ImageInfo {
	private ImageInfo() {
	}

	static int read(String path) {
		BitmapFactory.Options options = bounds();
		BitmapFactory.decodeFile(PathUtils.getFile(path).getPath(), options);
		return radius(options);
	}

	static int read(byte[] bytes) {
		BitmapFactory.Options options = bounds();
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		return radius(options);
	}

	private static BitmapFactory.Options bounds() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		return options;
	}

	private static int radius(BitmapFactory.Options options) {
		return Math.max(0, Math.min(options.outWidth, options.outHeight) / 2);
	}
}
