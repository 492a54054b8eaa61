// Stand-in for the missing runtime: the memory cache of bitmaps, on the given LRU cache, its size
// counted in bytes.
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.LruCache;

final class LruBitmapCache extends LruCache<String, Bitmap> {
	LruBitmapCache(BitmapCache<Bitmap> owner, int maxBytes) {
		super(maxBytes);
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		return bitmap.getByteCount();
	}
}
