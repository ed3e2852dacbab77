/*
 * Looks an image up in three places in turn: a static memory map of soft references, then a jpg
 * file in CACHE_DIR, then a download on a new thread. Anything found or downloaded is remembered
 * in the map. Downloads are also written to the file, and their result is posted to the main
 * looper.
 */
package ct.bestone.fb.api;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

/**
 * Loads images by URL, kept in memory and as jpg files in the folder that the clear-cache dialog
 * empties.
 */
public class ImageLoader {
	static final String CACHE_DIR = "/sdcard/law-secretary";
	/**
	 * Soft references let the garbage collector drop images under memory pressure, and a cleared
	 * entry falls back to the file. Every access is synchronized because download threads write
	 * here too.
	 */
	private static HashMap<String, SoftReference<Drawable>> imageCache = new HashMap<String, SoftReference<Drawable>>();
	private Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader() {
	}

	/**
	 * Returns the cached image at once, or null after starting a download whose result goes to
	 * callback.onImageLoaded(drawable, imageUrl) on the UI thread.
	 */
	public Drawable loadImage(final String imageUrl, ImageView imageView, final ImageCallback callback) {
		if (imageUrl == null || imageUrl.length() == 0) {
			return null;
		}
		synchronized (imageCache) {
			SoftReference<Drawable> ref = imageCache.get(imageUrl);
			if (ref != null && ref.get() != null) {
				return ref.get();
			}
		}
		final File file = new File(CACHE_DIR, imageUrl.replaceAll("\\W", "_") + ".jpg");
		if (file.exists()) {
			// If the file cannot be decoded, createFromPath gives null and the code falls through
			// to a fresh download that overwrites the file.
			Drawable drawable = Drawable.createFromPath(file.getPath());
			if (drawable != null) {
				remember(imageUrl, drawable);
				return drawable;
			}
		}
		// Each miss starts its own thread, so two requests for one URL made before either finishes
		// download it twice.
		new Thread() {
			public void run() {
				final Drawable drawable = download(imageUrl, file);
				// Posting to the main-looper handler puts the callback on the UI thread, even when
				// the download failed and drawable is null.
				handler.post(new Runnable() {
					public void run() {
						callback.onImageLoaded(drawable, imageUrl);
					}
				});
			}
		}.start();
		return null;
	}

	private static Drawable download(String imageUrl, File file) {
		byte[] data;
		try {
			InputStream in = new URL(imageUrl).openStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			data = bytes.toByteArray();
		} catch (Exception e) {
			// Any failure to open or read the URL returns null, which the callback receives as is.
			return null;
		}
		// 写入缓存目录失败时图片仍然显示
		try {
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			out.write(data);
			out.close();
		} catch (Exception e) {
		}
		Drawable drawable = Drawable.createFromStream(new ByteArrayInputStream(data), imageUrl);
		// Only a decodable image is remembered; bytes that fail to decode have still been written
		// to the file.
		if (drawable != null) {
			remember(imageUrl, drawable);
		}
		return drawable;
	}

	private static void remember(String imageUrl, Drawable drawable) {
		synchronized (imageCache) {
			imageCache.put(imageUrl, new SoftReference<Drawable>(drawable));
		}
	}
}
